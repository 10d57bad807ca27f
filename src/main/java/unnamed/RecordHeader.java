/*
 * Reads and writes the three fixed-width fields of record 88 in the same order, counting fields as
 * it goes so that any failure is rethrown as a RecordException naming the field reached.
 */
package unnamed;

import java.util.Map;

/**
 * Record 88, the trailer of the declaration: 2 + 3 + 166 = 171 characters, the number of records
 * counted kept in fileData under "numRegistos". Laid out like record 99.
 */
public class RecordHeader {
		public void read(FieldReader reader, Map fileData) {
				int field = 0;
				String tempstr;
				try {
						// Parse tipoRegisto
						field++;
						tempstr = reader.read(2);
						// A blank record type is accepted; any other text must be exactly 88.
						if (!StringUtils.isBlank(tempstr) && !tempstr.equals("88")) {
								throw new RecordException("tipoRegisto tem valor fixo = 88 diferente do que se tentou atribuir: " + tempstr);
						}
						// Parse numRegistos
						field++;
						tempstr = reader.read(3);
						if (!StringUtils.isBlank(tempstr)) {
								// A blank count leaves numRegistos out of fileData, and write then
								// puts a zero-padded empty field in its place.
								fileData.put("numRegistos", tempstr);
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
								+ field + "' in record 'IRCFileRegisto88' : " + exMsg);
				}
		}
		public void write(FixedWidthWriter writer, Map fileData) {
				int field = 0;
				try {
						field++;   // Field 1
						writer.writeLeft("88", 2);
						field++;   // Field 2
						if (fileData.get("numRegistos") == null) {
								writer.writeZeroPadded("", 3);
						} else {
								// The count is parsed as a short and written without its sign, so
								// "-12" is written as 12; non-numeric text throws and is reported
								// as field 2.
								writer.writeNumber(Math.abs(Short.parseShort((String) fileData.get("numRegistos"))), 3);
						}
						field++;   // Field 3
						writer.writeLeft(StringUtils.padRight(null, 166), 166);
				} catch (Exception ex) {
						throw new RecordException("Error constructing string [" + field + "]: " + ex.toString());
				}
		}
}
