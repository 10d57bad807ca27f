package unnamed;

import java.util.List;

/**
 * Looks up forms by name, either one or all matches.
 */
public interface RecordLookup
{
    public FormPanel findForm( String name );
    public List findForms( String name );
}
