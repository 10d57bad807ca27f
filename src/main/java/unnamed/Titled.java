package unnamed;

/**
 * Implemented by anything whose title text a caller can set.
 */
public interface Titled {
	public void setTitle(String title);
}
