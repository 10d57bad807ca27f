package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Quadro 12: items holds one NullableLong row per withholding entity. hasItems, getItems and
 * clearItems act on the error list, not on items, which feeds only hashCode. toList always
 * returns null.
 */
public class AnnexQuadro12
    implements AnnexSection
{

    public AnnexQuadro12()
    {
        items = new ArrayList();
    }

    /**
     * The hash depends on element order, and a null element would throw.
     */
    public int hashCode()
    {
        int result = 17;
        for(Iterator iterator = items.iterator(); iterator.hasNext();)
        {
            Object obj = iterator.next();
            result = 29 * result + obj.hashCode();
        }

        return result;
    }

    public void addError(ValidationMessage item)
    {
        if(errors == null)
            errors = new ArrayList();
        errors.add(item);
    }

    public boolean hasItems()
    {
        return errors != null && !errors.isEmpty();
    }

    public List getItems()
    {
        return errors;
    }

    public void clearItems()
    {
        if(errors != null)
            errors.clear();
    }

    public String getName()
    {
        return "Quadro 12";
    }

    public List toList()
    {
        return null;
    }

    private List errors;
    public List items;
}
