package unnamed;

/**
 * When not case-sensitive, the value is stored upper-cased, so "abc" and "ABC" both become "ABC"
 * and compare equal. hashCode upper-cases again to match.
 */
public class CaseInsensitiveKey {
	public String value = null;
	public boolean caseSensitive = false;
	
	public CaseInsensitiveKey(String value)
	{
		this.setValue(value);
	}
	
	/**
	 * The flag is set before the value, so the value is upper-cased only when matching is
	 * case-insensitive.
	 */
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
			return this.getValue().equals(cik.getValue());
		}
		
		return this.getValue().equals(cik.getValue());
		
	}

	public String getValue() {
		return value;
	}
	
	
	
	public int hashCode()
	{
		
		if(this.caseSensitive == true)
		{
			return this.getValue().hashCode();
		}
	
		return this.getValue().toUpperCase().hashCode();
	}

	/**
	 * Changing the flag later does not recase the value already stored.
	 */
	public void setCaseSensitive(boolean caseSensitive) {
		this.caseSensitive = caseSensitive;
	}

	/**
	 * A null value throws NullPointerException when matching is case-insensitive.
	 */
	public void setValue(String value) {
		if(!this.caseSensitive)
		{
			value = value.toUpperCase();
		}
		
		this.value = value;
	}
	
	public void setValueAndCase(String value,boolean caseSensitive)
	{
		this.setCaseSensitive(caseSensitive);
		this.setValue(value);
	}
	
	public String toString()
	{
	    StringBuffer out = new StringBuffer();
	    out.append(this.getValue());
	    
	    return out.toString();
	}
}
