package unnamed;

/**
 * Implementations pad a string on the left or on the right.
 */
public interface FieldPadder {
    String padLeft(String str, int ch, int i);

    String padRight(String str, int size, int maxlen);
}
