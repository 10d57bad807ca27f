package unnamed;

import java.util.List;

/**
 * Looks up form fields by name, either one or all matches.
 */
public interface RecordLookup
{
    public FormPanel findField( String name );
    public List findFields( String name );
}
