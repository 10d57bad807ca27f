package unnamed;

/**
 * A menu entry that follows its action's enabled state.
 */
public interface Refreshable {

	void updateEnabledState();
}
