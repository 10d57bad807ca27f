package unnamed;

/**
 * Thrown by an action when the focused field refuses to let the focus go; the action does
 * nothing then.
 */
public class CancelException extends RuntimeException {
}
