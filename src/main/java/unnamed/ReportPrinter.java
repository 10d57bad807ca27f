package unnamed;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Imports a declaration from a file in the Opensoft import format (launch property Impressos).
 * The file holds one line for the Rosto and then one line for each annex the Rosto announces, in
 * the order A, B, C; the fields of a line follow one another without separators.
 */
public class ReportPrinter {

	private DocumentModel form;

	public ReportPrinter(DocumentModel form) {
		this.form = form;
	}

	/**
	 * The launch properties Exerc, RepFin, Nif and Nome replace what the file says, as on Abrir.
	 */
	public void load(String path, Map properties) throws Exception {
		Map data = new HashMap();
		BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), "ISO-8859-1"));
		try {
			SectionBundle declaration = new SectionBundle();
			new RecordParser().parseRecord(new FieldReader(reader.readLine()), declaration, data);
			IrcHeaderRecord.fill(declaration, properties);
			DerramaForm annexA = null;
			if ("1".equals(data.get("anexoA"))) {
				annexA = new DerramaForm();
				new OccurrenceHandler().parseRecord(new FieldReader(reader.readLine()), annexA, data);
			}
			AnexoBRecord annexB = null;
			if ("2".equals(data.get("anexoB"))) {
				annexB = new AnexoBRecord();
				new AnexoBRecordParser().parseRecord(new FieldReader(reader.readLine()), annexB, data);
			}
			AnnexC annexC = null;
			if ("3".equals(data.get("anexoC"))) {
				annexC = new AnnexC();
				new AnexoCFieldParser().parseRecord(new FieldReader(reader.readLine()), annexC, data);
			}

			form.put(DeclarationSlot.ROSTO, declaration);
			if (annexA != null) {
				form.put(DeclarationSlot.ANEXO_A, annexA);
			}
			if (annexB != null) {
				form.put(DeclarationSlot.ANEXO_B, annexB);
			}
			if (annexC != null) {
				form.put(DeclarationSlot.ANEXO_C, annexC);
			}
			form.setModelName("Modelo 22");
			form.setDate((DateTime) data.get("dataRecepcao"));
		} finally {
			reader.close();
		}
	}
}
