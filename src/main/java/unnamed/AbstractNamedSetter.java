/*
 * Abstract PropertyStore2 subclass that forwards a name, defaulting to "NamedSetter", and an
 * optional case-sensitivity flag.
 */
package unnamed;

public abstract class AbstractNamedSetter extends PropertyStore2
{



    
    public AbstractNamedSetter()
    {
        super( "NamedSetter" );
    }

	
	public AbstractNamedSetter( String name )
	{
		super( name );
	}

	
	public AbstractNamedSetter( String name, boolean caseSensitive )
	{
		super( name, caseSensitive );
	}










}
