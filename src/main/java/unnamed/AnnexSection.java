/*
 * The contract annex tables share: item access, clearing, a list form and a name.
 */
package unnamed;

import java.util.List;

public interface AnnexSection
{

    public abstract boolean hasItems();

    public abstract List getItems();

    public abstract void clearItems();

    public abstract List toList();

    public abstract String getName();
}
