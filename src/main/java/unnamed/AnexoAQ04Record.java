package unnamed;

import java.util.Map;

/**
 * Reads the number of occurrences of table 04 of Anexo A from a fixed-width record.
 */
public class AnexoAQ04Record {

    /**
     * The raw string is stored without parsing. A null value returns before the map check, so a
     * null map throws only when there is a value to store.
     */
    public void storeNOcorrenciasQ04(String totalValues, Map fileData){
		if (totalValues == null) {
			return;
		}
		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}
		fileData.put("nOcorrenciasQ04", totalValues);
	}

	/**
	 * Reads one 4-character field. derramaForm is not used here. Any failure is reported as field
	 * 1.
	 */
	public void readFrom(FieldReader reader, DerramaForm derramaForm, Map fileData) {
		int field = 0;
		try {
			field++;
			String totalD2 = reader.read(4);
			if (!StringUtils.isBlank(totalD2)) {
				storeNOcorrenciasQ04(totalD2, fileData);
			} else {
				storeNOcorrenciasQ04(null, fileData);
			}
			return;
		} catch (Exception exc) {
			String tmp = (exc.getMessage() != null ? exc.getMessage() : exc.toString());
			throw new RecordException("Error parsing field '" + field + "' in record 'IRCOpensoftRegisto_AnexoA_NumOccQ04' : " + tmp);
		}


	}


}
