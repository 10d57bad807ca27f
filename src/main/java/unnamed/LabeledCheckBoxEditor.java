/*
 * Edits a table cell through a check box: the editor wraps the given JCheckBox and swaps in a
 * delegate that turns the cell's Byte into the box's state and back.
 */
package unnamed;

import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;

/**
 * Table cell editor of a LabeledCheckBox column: the box's own check box, read and written as the
 * Byte values LabeledCheckBox.SELECTED and NOT_SELECTED.
 */
public class LabeledCheckBoxEditor extends DefaultCellEditor {

    public LabeledCheckBoxEditor(LabeledCheckBox labeledCheckBox, JCheckBox checkBox) {
        super(checkBox);
        // Replaces the delegate that super installed, so setValue and getCellEditorValue go
        // through CheckBoxCellEditor.
        delegate = new CheckBoxCellEditor(this, labeledCheckBox, checkBox);
    }

    public static class CheckBoxCellEditor extends DefaultCellEditor.EditorDelegate {
      private final LabeledCheckBox labeledCheckBox;
      private final JCheckBox checkBox;
    private final LabeledCheckBoxEditor owner;

      public CheckBoxCellEditor(LabeledCheckBoxEditor owner, LabeledCheckBox labeledCheckBox, JCheckBox checkBox) {
      	// EditorDelegate is an inner class of DefaultCellEditor, so it must be bound to owner as
      	// its enclosing instance.
      	owner.super();
        this.owner = owner;
      	this.labeledCheckBox = labeledCheckBox;
        this.checkBox = checkBox;
      }

        public void setValue(Object value) {
          if(value != null){
            // Only a byte of 1 checks the box; a value that is not a Byte throws
            // ClassCastException.
            checkBox.setSelected(((Byte)value).byteValue() == 1);
          }
          else {
            checkBox.setSelected(false);
          }
        }

        public Object getCellEditorValue() {
          if(checkBox.isSelected()) return LabeledCheckBox.SELECTED;
          return LabeledCheckBox.NOT_SELECTED;
        }

      /**
       * Any event starts editing, including a single click.
       */
      public boolean isCellEditable(EventObject evt) {
        return true;
      }
    }
}
