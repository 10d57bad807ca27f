package unnamed;

import java.util.Iterator;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JButton;

/**
 * A custom button group where one can only select 1 button.
 */
public class SingleSelectButtonGroup extends ButtonGroup {

  // a placeholder button added to the super group.
  private static final AbstractButton placeholder = new JButton();

  // the selected button.
  private AbstractButton selectedButton;

  /**
   * Every group holds the shared static placeholder. Selecting it makes the group appear to have
   * no selection.
   */
  public SingleSelectButtonGroup() {
    add(placeholder);
  }

  /**
   * Adds the button to the group.
   * <code>null</code> and buttons already in the group are ignored.
   *
   * @see javax.swing.ButtonGroup#add(javax.swing.AbstractButton)
   *
   * @param b
   *     the button.
   */
  public void add(final AbstractButton b) {
    // buttons is ButtonGroup's own list. Adding a button twice is ignored, and a button that is
    // already selected becomes the tracked selection.
    if(b != null && !buttons.contains(b)) {
      super.add(b);
      if(getSelection() == b.getModel()) {
        selectedButton = b;
      }
    }
  }

  /*
   * (non-Javadoc)
   *
   * @see javax.swing.ButtonGroup#remove(javax.swing.AbstractButton)
   */
  public void remove(final AbstractButton b) {
    if(b != null) {
      // Removing the tracked button clears the tracking before the super group drops it.
      if(selectedButton == b) {
        selectedButton = null;
      }
      super.remove(b);
    }
  }

  /**
   * Programatically (un)selects the button.
   *
   * @param b
   *     the button.
   * @param flag
   *     (un)select.
   */
  public void selectButton(final AbstractButton b, final boolean flag) {
    if(b != null && buttons.contains(b)) {
      setSelected(b.getModel(), flag);
      if(getSelection() == b.getModel()) {
        selectedButton = b;
      }
    }
  }

  /*
   * (non-Javadoc)
   *
   * @see javax.swing.ButtonGroup#setSelected(javax.swing.ButtonModel, boolean)
   */
  public void setSelected(final ButtonModel m, final boolean b) {
    AbstractButton button = findButton(m);
    // A model with no button in this group gives findButton null and is ignored.
    if(buttons.contains(button)) {
      super.setSelected(m, b);
      // Selecting the placeholder here does not change selectedButton. selectButton records it
      // afterwards through getSelection.
      if(b && m != placeholder.getModel()) {
        selectedButton = button;
      }
    }
  }

  /**
   * Finds the button associated with a {@link javax.swing.ButtonModel}.
   *
   * @param m
   *     the model we want the button of.
   * @return the {@link AbstractButton}, <code>null</code> if not found.
   */
  public AbstractButton findButton(final ButtonModel m) {
    for(Iterator i = buttons.iterator(); i.hasNext();) {
      AbstractButton button = (AbstractButton) i.next();
      // we cant do button.getModel().equals(m) because some models are equal
      // while they're not the same.
      if(button.getModel() == m) {
        return button;
      }
    }
    return null;
  }

  /*
   * (non-Javadoc)
   *
   * @see javax.swing.ButtonGroup#getSelection()
   */
  public ButtonModel getSelection() {
    // While the placeholder is tracked, callers see no selection.
    if(selectedButton == placeholder) {
      return null;
    } else {
      return super.getSelection();
    }
  }

  /**
   * Selects the placeholder button ... giving the impression no button is
   * selected.
   */
  public void selectPlaceholder() {
    // After this call selectedButton is the placeholder, so getSelection returns null.
    selectButton(placeholder, true);
  }

}
