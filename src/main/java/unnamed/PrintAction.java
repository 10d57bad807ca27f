/*
 * Abstract print action with a Ctrl+P shortcut that keeps the DocumentModel given at construction
 * in a public field, for subclasses to use when printing.
 */
package unnamed;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public abstract class PrintAction extends NamedAction {

  public DocumentModel document;

  public PrintAction(DocumentModel document) {
    super("Imprimir",
          ActionResources.getIcon(ActionKeys.PRINT),
          ActionResources.getAltIcon(ActionKeys.PRINT),
          "Imprimir declara\u00e7\u00e3o",
          KeyStroke.getKeyStroke(KeyEvent.VK_P, KeyEvent.CTRL_MASK));
    this.document = document;
  }
}
