package unnamed;

/**
 * Text output interface
 */
public interface TextAppender {

    /**
     * Holds SystemParameters.LINE_SEPARATOR, so appending LINE_SEPARATOR appends that
     * separator.
     */
    public static final String LINE_SEPARATOR =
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
     * Appends LINE_SEPARATOR to the text
     */
    public TextAppender newLine();

    public TextAppender append(char theChar);
}
