package unnamed;

/**
 * Platform constants shared by the writers and the HTTP code.
 */
public class SystemParameters {

	public static final String LINE_SEPARATOR = System.getProperty("line.separator");

	/**
	 * Size of the blocks in which files and streams are buffered and read.
	 */
	public static final int FILE_BLOCK_SIZE = 8192;

	private SystemParameters() {
	}
}
