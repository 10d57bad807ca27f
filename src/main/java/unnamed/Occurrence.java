package unnamed;

import java.util.Map;

/**
 * Reads one row of quadro 04 of Anexo A in the Opensoft import format: código (4), massa salarial
 * (12), taxa (4) and produto (12), back to back. The row takes its place in the quadro's rows.
 */
public class Occurrence {

	private int index;

	public Occurrence(int index) {
		this.index = index;
	}

	/**
	 * An all-blank field leaves its value unset; the numbers must be unsigned. Any failure is
	 * reported with the number of the field.
	 */
	public void readFrom(FieldReader reader, DerramaForm derramaForm, Map fileData) {
		int field = 0;
		try {
			DerramaLine line = new DerramaLine();
			field++;
			String value = reader.read(4);
			if (!StringUtils.isBlank(value)) {
				line.setCode(value.trim());
			}
			field++;
			value = reader.read(12);
			if (!StringUtils.isBlank(value)) {
				line.setAmount(Long.parseLong(checkUnsigned(value, "massaSalarial")));
			}
			field++;
			value = reader.read(4);
			if (!StringUtils.isBlank(value)) {
				line.setRate(Short.parseShort(checkUnsigned(value, "taxa")));
			}
			field++;
			value = reader.read(12);
			if (!StringUtils.isBlank(value)) {
				line.setProduct(Long.parseLong(checkUnsigned(value, "produto")));
			}
			derramaForm.quadro04.items.add(index, line);
		} catch (Exception exc) {
			throw new RecordException("Error parsing field '" + field + "' in record 'IRCOpensoftRegisto_AnexoA_OccQ04' : " + (exc.getMessage() != null ? exc.getMessage() : exc.toString()));
		}
	}

	private static String checkUnsigned(String value, String name) {
		if (!StringUtils.isUnsignedNumber(value)) {
			if (StringUtils.isSignedNumber(value))
				throw new RecordException(name + " - Valor indicado com sinal em campo sem sinal",
						"IRCOpensoftRegisto_AnexoA_OccQ04", name);
			else
				throw new RecordException(name + " contém um número inválido:" + value);
		}
		return value;
	}
}
