package unnamed;

/**
 * The category of a log line, printed by its initial.
 */
public class LogCategory {

	private String name;

	public LogCategory(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
