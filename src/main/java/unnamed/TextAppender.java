package unnamed;

/**
 * Text output interface
 */
public interface TextAppender {

    /**
     * Holds SystemParameters.LINE_SEPARATOR rather than an empty string, so appending EMPTY
     * appends that separator, not nothing.
     */
    public static final String EMPTY =
        SystemParameters.LINE_SEPARATOR;


    /**
     * Appends a portion of characters to the text handled by this
     * implementation
     * @param chars the characters to append
     * @param position the start of the interval to append
     * @param number the number of characters to append
     * @return a TextAppender
     */
	public TextAppender append(char[] chars,
                               int position,
                               int number);

    /**
     * Appends a string to the text handled by this
     * implementation
     * @param string the string to append
     * @return a TextAppender
     */
	public TextAppender append(String string);
    
    /**
     * Clears the text
     */
    public TextAppender clear();

    public TextAppender append(char theChar);
}
