/*
 * Reads and writes the trailer record of a fixed-width file: two characters of type "99", three of
 * record count and 166 of filler. The count is not kept in this object. It passes as a string
 * through the shared fileData map under "numRegistos", so read and write must be given the same
 * map. Parse and build failures come out as a RecordException naming the field number.
 */
package unnamed;

import java.util.Map;

public class Record99 {
		public String getTipoRegisto() {
				return "99";
		}
		public short getNumRegistos(Map fileData) {
				if (fileData.get("numRegistos") == null)
						return 0;
				// The stored text is parsed only here, so a non-numeric count fails at this point
				// with NumberFormatException.
				return Short.parseShort((String) fileData.get("numRegistos"));
		}
		public String getFiller() {
				return StringUtils.padRight(null, 166);
		}
		public void setTipoRegisto(String str) {
				// Blank input is accepted and changes nothing; apart from that, only exactly "99"
				// passes.
				if (str == null || str.length() == 0) {
						return;
				}
				if (str.equals("99"))  // nothing to change!
						return;
				throw new RecordException("tipoRegisto tem valor fixo = 99 diferente do que se tentou atribuir: " + str);
		}
		public void setNumRegistos(String strQty, Map fileData) {
				// A null count leaves any earlier map entry in place.
				if (strQty == null) {
						return;
				}
				if (fileData == null) {
						throw new RuntimeException("fileData is null!!");
				}
				fileData.put("numRegistos", strQty);
		}
		public void read(FieldReader reader, Map fileData) {
				int field = 0;
				String tempstr; // temp string variable used for current parse
				try {
						// Parse tipoRegisto
						field++;
						tempstr = reader.read(2);
						if (!StringUtils.isBlank(tempstr)) {
								setTipoRegisto(tempstr);
						} else {
								setTipoRegisto((String) null);
						}
						// Parse numRegistos
						field++;
						tempstr = reader.read(3);
						if (!StringUtils.isBlank(tempstr)) {
								setNumRegistos(tempstr, fileData);
						} else {
								setNumRegistos((String) null, fileData);
						}
						// Parse filler
						field++;
						tempstr = reader.read(166);
						if (!StringUtils.padRight("", 166).equals(tempstr)) {
								throw new Exception("Filler errado.");
						}
				} catch (Exception ex) {
						String exMsg = ((ex.getMessage() != null) ? ex.getMessage() : ex.toString());
						throw new RecordException("Error parsing field '"
								+ field + "' in record 'IRCFileRegisto99' : " + exMsg);
				}
		}
		public void write(FixedWidthWriter writer, Map fileData) {
				int field = 0;
				try {
						// Print Field 'tipoRegisto'
						field++;   // Field 1
						writer.writeLeft(getTipoRegisto(), 2);
						field++;   // Field 2
						if (fileData.get("numRegistos") == null) {
								writer.writeZeroPadded("", 3);
						} else {
								// Print Field 'numRegistos'
								writer.writeNumber(Math.abs(getNumRegistos(fileData)), 3);
						}
						// Filler
						field++;   // Field 3
						writer.writeLeft(getFiller(), 166);
				} catch (Exception ex) {
						throw new RecordException("Error constructing string [" + field + "]: " + ex.toString());
				}
		}
}
