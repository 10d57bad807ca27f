package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * The "Erros" page: the code and the fields of each error the validation left in the document's
 * quadros. Choosing a field shows its form, through the form listeners, and then its quadro and
 * field, through the navigator.
 */
public class ErrorsPane extends JEditorPane implements HyperlinkListener {

	private FormNavigator navigator;
	private List listeners = new ArrayList();

	public ErrorsPane() {
		setEditable(false);
		addHyperlinkListener(this);
	}

	public void setNavigator(FormNavigator navigator) {
		this.navigator = navigator;
	}

	/**
	 * Adds a listener told of the form to show.
	 */
	public void addFormListener(FormTypeVisitor listener) {
		listeners.add(listener);
	}

	public void showErrors(DocumentModel document, int numErrors, int numWarnings) {
		StringBuffer html = new StringBuffer("<html><body><p><b>");
		if (numErrors == 0) {
			html.append("A declaração não tem erros.");
		} else {
			html.append("A declaração tem " + numErrors + " erro(s).");
		}
		html.append("</b></p>");
		for (int i = 0; i < DeclarationSlot.ALL.length; i++) {
			AnnexSection form = (AnnexSection) document.get(DeclarationSlot.ALL[i]);
			if (form == null) {
				continue;
			}
			for (Iterator sections = form.toList().iterator(); sections.hasNext();) {
				AnnexSection section = (AnnexSection) sections.next();
				if (!section.hasItems()) {
					continue;
				}
				for (Iterator items = section.getItems().iterator(); items.hasNext();) {
					ValidationMessage error = (ValidationMessage) items.next();
					html.append("<p>" + error.getCode() + ":");
					// Z84 names no field.
					for (int f = 0; error.getFields() != null && f < error.getFields().length; f++) {
						html.append(" <a href=\"" + error.getFields()[f] + "\">" + error.getFields()[f] + "</a>");
					}
					html.append("</p>");
				}
			}
		}
		setText(html.append("</body></html>").toString());
		setCaretPosition(0);
	}

	/**
	 * A field id is "Form.tQuadro.fField", or "Form.tQuadro.lRow.fField.cColumn" for a cell of a
	 * quadro's list ("Form.tQuadro.lRow" for a whole row, which shows only the quadro).
	 */
	public void hyperlinkUpdate(HyperlinkEvent e) {
		if (e.getEventType() != HyperlinkEvent.EventType.ACTIVATED) {
			return;
		}
		final String fieldId = e.getDescription();
		final String[] parts = fieldId.split("\\.");
		for (int i = 0; i < DeclarationSlot.ALL.length; i++) {
			if (DeclarationSlot.ALL[i].getName().equals(parts[0])) {
				for (Iterator it = listeners.iterator(); it.hasNext();) {
					((FormTypeVisitor) it.next()).visit(DeclarationSlot.ALL[i]);
				}
			}
		}
		// The listeners show the form on a later turn of the event queue; the field after that.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				String table = parts[1].substring(1);
				boolean inList = parts[2].startsWith("l");
				String field = !inList ? parts[2] : parts.length > 3 ? parts[3] : null;
				if (field == null) {
					navigator.getCurrentPanel().focusTable(table, fieldId);
				} else {
					navigator.getCurrentPanel().focusCell(table, null,
							inList ? Integer.parseInt(parts[2].substring(1)) : 0, field, fieldId);
				}
			}
		});
	}
}
