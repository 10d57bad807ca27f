/*
 * Reads one 4-character field from a FieldReader and stores it in the shared fileData map under
 * "nOcorrenciasQ04". A blank field stores nothing.
 */
package unnamed;

import java.util.Map;

/**
 * Reads the number of occurrences of table 04 of Anexo A from a fixed-width record.
 */
public class AnexoAQ04Record {

    /**
     * Null means the field was blank, so the method returns before checking fileData, and a null
     * map is accepted in that case.
     */
    public void storeNOcorrenciasQ04(String nOcorrenciasQ04, Map fileData){
		if (nOcorrenciasQ04 == null) {
			return;
		}
		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}
		fileData.put("nOcorrenciasQ04", nOcorrenciasQ04);
	}

	public void readFrom(FieldReader reader, DerramaForm derramaForm, Map fileData) {
		int field = 0;
		try {
			field++;
			String nOcorrenciasQ04 = reader.read(4);
			if (!StringUtils.isBlank(nOcorrenciasQ04)) {
				storeNOcorrenciasQ04(nOcorrenciasQ04, fileData);
			} else {
				storeNOcorrenciasQ04(null, fileData);
			}
			return;
		} catch (Exception exc) {
			// Any failure, including one thrown by the reader, is rethrown as RecordException with
			// the field number, which is always 1 here.
			String tmp = (exc.getMessage() != null ? exc.getMessage() : exc.toString());
			throw new RecordException("Error parsing field '" + field + "' in record 'IRCOpensoftRegisto_AnexoA_NumOccQ04' : " + tmp);
		}


	}


}
