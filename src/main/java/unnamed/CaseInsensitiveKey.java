/*
 * Name wrapper for use as a key: unless case-sensitive, the name is upper-cased when set, so "abc"
 * and "ABC" give equal keys with equal hash codes. equals compares the stored names exactly in
 * both modes.
 */
package unnamed;

public class CaseInsensitiveKey {
	public String name = null;
	public boolean caseSensitive = false;
	
	public CaseInsensitiveKey(String value)
	{
		this.setName(value);
	}
	
	public CaseInsensitiveKey(String value,boolean caseSensitive)
	{
		this.setValueAndCase(value, caseSensitive);
	}
	
	public boolean equals(Object obj)
	{
		if(obj == null)
			return false;
		
		if(!(obj instanceof CaseInsensitiveKey))
			return false;
		
		CaseInsensitiveKey cik = (CaseInsensitiveKey)obj;
		
		if(this.caseSensitive == true)
		{
			return this.getName().equals(cik.getName());
		}
		
		return this.getName().equals(cik.getName());
		
	}

	public String getName() {
		return name;
	}
	
	
	
	public int hashCode()
	{
		
		if(this.caseSensitive == true)
		{
			return this.getName().hashCode();
		}
	
		return this.getName().toUpperCase().hashCode();
	}

	public void setCaseSensitive(boolean caseSensitive) {
		this.caseSensitive = caseSensitive;
	}

	public void setName(String value) {
		if(!this.caseSensitive)
		{
			// A null value throws NullPointerException here, and the single-argument constructor
			// always takes this path.
			value = value.toUpperCase();
		}
		
		this.name = value;
	}
	
	public void setValueAndCase(String value,boolean caseSensitive)
	{
		// The flag is set before the name, so setName upper-cases according to the new flag.
		this.setCaseSensitive(caseSensitive);
		this.setName(value);
	}
	
	public String toString()
	{
	    StringBuffer out = new StringBuffer();
	    out.append(this.getName());
	    
	    return out.toString();
	}
}
