/*
 * A named TextAction that makes the inherited getFocusedComponent lookup public, so callers can
 * reach the text component that last had focus.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.text.JTextComponent;
import javax.swing.text.TextAction;

public class TextEditAction extends TextAction{

   public TextEditAction(String action){
      super(action);
      
   }
   public void actionPerformed(ActionEvent ae) {
        
   }
   
   public JTextComponent focusedTextComponent() {
      return getFocusedComponent();
    }
}
