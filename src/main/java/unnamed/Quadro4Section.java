/*
 * Annex section named "Quadro 4" that collects validation messages in a list created on first use.
 * getItems returns that list, which is null until the first error, and clearItems empties it but
 * keeps it. hashCode depends only on the public items list, not on the messages.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Quadro4Section
  implements AnnexSection
{
  private List errors;
  public List items = new ArrayList();
  
  public int hashCode()
  {
    // Order-sensitive hash that starts at 17, then multiplies by 29 and adds each element's hash.
    // An empty list gives 17, and one element with hash 5 gives 29 * 17 + 5 = 498.
    int result = 17;
    for (Iterator i = items.iterator(); i.hasNext();) {
      result = 29 * result + i.next().hashCode();
    }
    return result;
  }
  
  public void addError(ValidationMessage error)
  {
    // The list is created on the first error, so a section with no errors keeps a null list.
    if (errors == null) {
      errors = new ArrayList();
    }
    errors.add(error);
  }
  
  public boolean hasItems()
  {
    return (errors != null) && (!errors.isEmpty());
  }
  

  public List getItems()
  {
    return errors;
  }
  
  public void clearItems()
  {
    // The null check lets clearing run before any error was added.
    if (errors != null) {
      errors.clear();
    }
  }
  
  public String getName()
  {
    return "Quadro 4";
  }
  
  public List toList()
  {
    return null;
  }
}
