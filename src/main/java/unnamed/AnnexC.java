/*
 * Wraps a single TaxDeclaration as annex C. toList returns it in a new one-element list, hashCode
 * depends only on it, and getName and toString both give the fixed name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AnnexC
    implements AnnexSection
{

    public AnnexC()
    {
        data = new TaxDeclaration();
    }

    public boolean hasItems()
    {
        return items != null && !items.isEmpty();
    }

    public List getItems()
    {
        return items;
    }

    public void clearItems()
    {
        if(items != null)
            items.clear();
    }

    public List toList()
    {
        List list = new ArrayList();
        list.add(data);
        return list;
    }

    public String getName()
    {
        return "AnexoC";
    }

    public String toString()
    {
        return "AnexoC";
    }

    public int hashCode()
    {
        // 29 * 0 is zero, so the hash is exactly the hash of data.
        return 29 * 0 + data.hashCode();
    }

    private List items;
    public TaxDeclaration data;
}
