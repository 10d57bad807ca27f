package unnamed;

/**
 * An action with an empty name and no icons or keystroke.
 */
public class BlankEntry extends BaseAction {
  public BlankEntry(){
    super("", null, null, null);
  }
}
