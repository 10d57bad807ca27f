package unnamed;

/**
 * Base class for a simple character text buffer. The initial size of the
 * buffer is given by the size parameter provided in the constructors,
 * or by the size of the initiating String.
 */
public abstract class AbstractCharBuffer implements TextAppender {

    /**
     * Kept only so the String constructor can pass it to initWith.
     */
    private String initialValue = null;

    /**
     * Buffer default capacity
     */
    private int capacity = 2048;

    /**
     * Creates a buffer with the default capacity
     */
    public AbstractCharBuffer() {
        // 2048 is the default capacity; it matches the field initializer.
        this(2048);
    }

    /**
     * Creates a buffer with the specified capacity
     *
     * @param size buffer capacity
     */
    public AbstractCharBuffer(int size) {
        // You must start with a buffer of at least 1 character
        if (size < 1) throw new IllegalArgumentException("size must be > 0");

        this.capacity = size;  // Remember the buffer size
        // This call runs during construction, so a subclass override of ensureCapacity executes
        // before the subclass's own fields are initialized.
        this.ensureCapacity(capacity); // Allocate the buffer
    }

    /**
     * Creates a buffer holding the given initial value
     *
     * @param initialValue initial String value for the buffer
     */
    public AbstractCharBuffer(String initialValue) {
        // A null initialValue throws NullPointerException here. An empty string gives size 0,
        // which the int constructor rejects with IllegalArgumentException.
        this(initialValue.length()); // Initialize size to that of initial value
        this.initialValue = initialValue; // Remember initial value
        this.initWith(this.initialValue);  // Initialize value
    }

    /**
     * Ensures buffer capacity, re-adjusting it if necessary
     *
     * @param capacity target capacity
     */
    public abstract void ensureCapacity(int capacity);

    /**
     * Appends the given char to the buffer
     *
     * @param c char to be appended
     * @return the current buffer to support concatenations
     */
    public abstract TextAppender append(char c);

    /**
     * Appends chars of the given char[] to the end of the buffer, always
     * starting at index 0
     *
     * @param chars The char array
     * @param start not used
     * @param count number of chars to append
     * @return the current buffer to support concatenations
     */
    public TextAppender append(char[] chars, int start, int count) {
        // Example: append("abc".toCharArray(), 1, 2) appends "ab", not "bc". A count larger
        // than chars.length throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < count; i++) {
            append(chars[i]);
        }
        return this;
    }

    /**
     * Appends the given (value != null) String to the end of the buffer
     *
     * @param value The String value to be appended to the buffer
     * @return the current buffer to support concatenations
     */
    public TextAppender append(String value) {
        return append(value.toCharArray(), 0, value.length());
    }

    /**
     * Initializes the buffer with some value
     *
     * @param value String with which to init the buffer
     */
    public void initWith(String value) {
        // Get the length of the string if not null
        int size = (value == null ? 0 : value.length());

        // Ensure the buffer size is at least as large as the value
        this.ensureCapacity(Math.max(this.capacity, size));

        // initWith appends to whatever the buffer already holds; it does not empty it first.
        if (value != null) {
            // Append the String to the buffer
            this.append(value);
        }
    }

    /**
     * Appends the LINE_SEPARATOR value defined by TextAppender
     *
     * @return the current buffer to support concatenations
     */
    public TextAppender newLine() {
        // This appends LINE_SEPARATOR, so its effect depends on what TextAppender defines as
        // LINE_SEPARATOR.
        return append(LINE_SEPARATOR);
    }
}
