/*
 * Reads and writes Anexo B record 60, a fixed-width line of 2 + 9 + 4 + 156 = 171 characters: the
 * type "60", the NIF, the exercise year and a filler of spaces. readFrom checks the type and the
 * filler and keeps the NIF and the year as raw strings in the shared fileData map. writeTo takes
 * them back from that map, parses them as numbers and writes them, so the map is the only state
 * that passes between the two.
 */
package unnamed;

import java.util.Map;

public class AnexoBRecord60 {


	public String getTipoRegisto()  {
		return "60";
	}

	/**
	 * Returns 0 when the key is absent; a stored string that is not a number makes Long.parseLong
	 * throw NumberFormatException.
	 */
	public long getNifAnexoB(Map fileData)  {
		if (fileData.get("nifAnexoB") == null)
			return 0L;

		return Long.parseLong((String) fileData.get("nifAnexoB"));
	}

	public short getExercicioAnexoB(Map fileData)  {
		if (fileData.get("exercicioAnexoB") == null)
			return (short) 0;

		return Short.parseShort((String) fileData.get("exercicioAnexoB"));
	}

	public String getFiller()  {
		return StringUtils.padRight(null, 156);
	}


	public void setTipoRegisto(String tipoRegisto)  {
		String value = tipoRegisto;
		// A null or empty type is accepted without a check; any other value must be exactly "60".
		if (value == null || value.length() == 0) {
			return;
		}

		if (value == null || !value.equals("60")) {
			throw new RecordException("tipoRegisto tem valor fixo = 60 diferente do que se tentou atribuir: " + value);
		}
		return;
	}

	public void storeNifAnexoB(String nifAnexoB, Map fileData)  {
		if (nifAnexoB == null) {
			return;
		}
		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}
		fileData.put("nifAnexoB", nifAnexoB);
	}

	public void storeExercicioAnexoB(String exercicioAnexoB, Map fileData)  {
		if (exercicioAnexoB == null) {
			return;
		}
		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}
		fileData.put("exercicioAnexoB", exercicioAnexoB);
	}

	public void readFrom(FieldReader reader, AnexoBRecord record, Map fileData) {

		int field = 0;
		try {
			field++;
			String tipoRegisto = reader.read(2);
			if (!StringUtils.isBlank(tipoRegisto)) {
				setTipoRegisto(tipoRegisto);
			} else {
				setTipoRegisto(null);
			}
			field++;
			String nifAnexoB = reader.read(9);
			if (!StringUtils.isBlank(nifAnexoB)) {
				storeNifAnexoB(nifAnexoB, fileData);
			} else {
				storeNifAnexoB(null, fileData);
			}
			field++;
			String exercicioAnexoB = reader.read(4);
			if (!StringUtils.isBlank(exercicioAnexoB)) {
				storeExercicioAnexoB(exercicioAnexoB, fileData);
			} else {
				storeExercicioAnexoB(null, fileData);
			}
			field++;
			String fillerTmp = reader.read(156);
			// The filler must equal padRight("", 156); any other content aborts the record.
			if (!StringUtils.padRight("", 156).equals(fillerTmp)) {
				throw new Exception("Filler errado.");
			}
			return ;
		} catch (Exception exc) {

			String tmp = (exc.getMessage() != null ? exc.getMessage() : exc.toString());
			throw new RecordException("Error parsing field \'" + field + "\' in record \'IRCFileRegisto60\' : " + tmp);
		}
	}





	public void writeTo(FixedWidthWriter writer, AnexoBRecord record, Map fileData){
		int field = 0;
		try {
			field++;
			writer.writeLeft(getTipoRegisto(), 2);
			field++;
			// An absent value goes through writeZeroPadded at width 9; a present one is made
			// non-negative by Math.abs before writeNumber.
			if (fileData.get("nifAnexoB") == null) {
				writer.writeZeroPadded("", 9);
			} else {
				writer.writeNumber(Math.abs(getNifAnexoB(fileData)), 9);
			}
			field++;
			if (fileData.get("exercicioAnexoB") == null) {
				writer.writeZeroPadded("", 4);
			} else {
				writer.writeNumber(Math.abs(getExercicioAnexoB(fileData)), 4);
			}
			field++;
			writer.writeLeft(getFiller(), 156);
			return ;
		} catch (Exception exc) {
			throw new RecordException("Error constructing string [" + field + "]: " + exc.toString());
		}
	}
}
