package unnamed;

import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;

/**
 * A JEditorPane that moves the caret back to the start whenever its text is
 * replaced, so that new documents are shown from the beginning.
 */
public class ResettingEditorPane extends JEditorPane {

   public ResettingEditorPane() {
   }

   public ResettingEditorPane(String source) throws IOException {
      super(source);
   }

   public ResettingEditorPane(URL initialPage) throws IOException {
      super(initialPage);
   }

   public ResettingEditorPane(String type, String text) {
      super(type, text);
   }

   /**
    * validate runs before the text is replaced. The caret is moved back to 0 afterwards so the new
    * document shows from the top; position 0 is valid even for empty text.
    */
   public void setText(String string) {
      validate();
      super.setText(string);
      setCaretPosition(0);
   }
}
