/*
 * Reads and writes a fixed-width record of type "79" that holds one total. The total is not kept
 * in a section but as text under the key "totaal" in the shared fileData map. The field widths 2,
 * 14 and 155 add up to 171 characters, and format must mirror parse's order and widths.
 */
package unnamed;

import java.util.Map;

public class IrcRecord79Codec
{
	public String getRecordType()
	{
		return "79";
	}
	
	public long getTotal( Map fileData)
	{
		// A missing key gives 0. Stored text that is not a plain number makes Long.parseLong throw
		// NumberFormatException, which format wraps in a RecordException.
		if( null == fileData.get("totaal"))
			return 0;
		else
			return Long.parseLong((String)fileData.get("totaal"));
	}
	
	public String getFiller()
	{
		return StringUtils.padRight(
			null,
			155);
	}
	
	public void setRecordType( String s)
	{
		if (s == null || s.length() == 0) return;
		if ((s != null && (!s.equals("79"))))
			throw new RecordException("tipoRegisto tem valor fixo = 79 diferente do que se tentou atribuir: " + s);
	}
	
	/**
	 * Stores the raw text with no numeric check, so bad digits only show up when getTotal parses
	 * them. A blank field arrives as null and leaves the map untouched.
	 */
	public void setTotal( String s, Map fileData)
	{
		if(null == s)
			return;
		
		if(null == fileData)
			throw new RuntimeException("fileData is null!!");
		fileData.put("totaal", s);
		
	}
	
	public void parse(
		FieldReader r,
		Map fileData)
	{
		int i = 0;
		try
		{
			//  Campo 0:
			i++;
			String recordType = r.read(2);
			setRecordType(!StringUtils.isBlank(recordType) ? recordType : null);
			
			//  Campo 1:
			i++;
			String total = r.read(14);
			setTotal(!StringUtils.isBlank(total) ? total : null, fileData);
			
			//  Campo 2:
			i++;
			String filler = r.read(155);
			if(!StringUtils.padRight("", 155).equals(filler))
				throw new Exception("Filler errado.");
		}
		catch(Exception e)
		{
			throw new RecordException("Error parsing field '" + i + "' in record 'IRCFileRegisto79' : " + ((e.getMessage() != null) ? e.getMessage(): e.toString()));
		}
	}
	
	public void format(
		FixedWidthWriter w,
		Map fileData)
	{
		int i = 0;
		try
		{
			//  Campo 0:
			i++;
			w.writeLeft(getRecordType(), 2);
			
			//  Campo 1:
			i++;
			if(null == fileData.get("totaal"))
				w.writeZeroPadded("", 14);
			else
				w.writeNumber(Math.abs(getTotal(fileData)), 14);
			
			//  Campo 2:
			i++;
			w.writeLeft(getFiller(), 155);
		}
		catch(Exception e)
		{
			throw new RecordException("Error constructing string [" + i + "]: " + e.toString());
		}
	}
}
