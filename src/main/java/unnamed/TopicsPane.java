package unnamed;

import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * The "Ajuda por Temas" page. Its links open the help pages of the same folder.
 */
public class TopicsPane extends JEditorPane implements HyperlinkListener {

	private String pageLocation;

	public TopicsPane(String pageLocation, String pageName, String initialHtml) {
		super("text/html", initialHtml);
		this.pageLocation = pageLocation;
		addHyperlinkListener(this);
	}

	/**
	 * A link "page.htm#anchor" opens page.htm at that anchor.
	 */
	public void hyperlinkUpdate(HyperlinkEvent e) {
		if (e.getEventType() != HyperlinkEvent.EventType.ACTIVATED) {
			return;
		}
		String link = e.getDescription();
		int hash = link.indexOf('#');
		try {
			ResourceLoader.showPageAt(this, pageLocation + (hash < 0 ? link : link.substring(0, hash)),
					hash < 0 ? null : link.substring(hash + 1));
		} catch (IOException ex) {
			setText("<html><p><i>Página não disponível</i></p></html>");
		}
	}
}
