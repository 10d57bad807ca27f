package unnamed;

/**
 * A record of a declaration file that cannot be read or written. It may name the record and the
 * field at fault.
 */
public class RecordException extends RuntimeException {

	private String record;
	private String field;

	public RecordException(String message) {
		super(message);
	}

	public RecordException(String message, String record, String field) {
		super(message);
		this.record = record;
		this.field = field;
	}

	public String getRecord() {
		return record;
	}

	public String getField() {
		return field;
	}
}
