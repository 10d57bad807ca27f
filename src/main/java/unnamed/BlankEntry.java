/*
 * Named action with an empty name and null icons and key stroke.
 */
package unnamed;

public class BlankEntry extends NamedAction {
  public BlankEntry(){
    super("", null, null, null);
  }
}
