/*
 * Contract for padding a string to a width, on the left or right, given a decimal count.
 */
package unnamed;

public interface FieldPadder {
    String padLeft(String str, int width, int decimals);

    String padRight(String str, int width, int decimals);
}
