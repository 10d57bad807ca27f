package unnamed;

import javax.swing.JPanel;

/**
 * The panel that holds the form cards.
 */
public class TabContainer extends JPanel {
}
