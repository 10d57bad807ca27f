package unnamed;

/**
 * Knows which form panel is shown, so the help and the errors can reach its quadros and fields.
 */
public interface FormNavigator {

	FormPanel getCurrentPanel();
}
