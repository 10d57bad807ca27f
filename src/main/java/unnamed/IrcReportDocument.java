/*
 * Save-as action that titles its output "IRC - Modelo 22" and writes the current document model to
 * the chosen file as declaration text through DeclarationIO.
 */
package unnamed;

import java.io.FileWriter;
import java.io.IOException;

public class IrcReportDocument extends SaveAsAction
{
  public IrcReportDocument(Titled window, DocumentModel document)
  {
    super(window, document);
  }
  
  public String getTitleBase()
  {
    return "IRC - Modelo 22";
  }
  
  public void writeContent(FileWriter writer)
    throws IOException
  {
    new DeclarationIO(document).write(writer);
  }
}
