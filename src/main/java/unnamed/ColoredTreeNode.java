/*
 * Builds a titled panel: a header across the top shows an icon and title, with an optional toolbar
 * and close button at its right, and content goes below it through addComponent. The header's
 * background is a gradient from the given colour to the panel background, and label is kept so
 * setLabel can retitle the panel later.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;

/**
 * A titled panel: a header in a colour gradient with an icon, a title, an optional toolbar and an
 * optional close button, above the panel's content.
 */
public class ColoredTreeNode extends JPanel {

    private JLabel label;

    public ColoredTreeNode(Icon icon, String title, Color color) {
        this(icon, title, null, color, null);
    }

    public ColoredTreeNode(Icon icon, String title, NamedAction closeAction, Color color, JToolBar toolBar) {
        this(icon, title, closeAction, color, toolBar, new Insets(2, 4, 2, 2));
    }

    public ColoredTreeNode(Icon icon, String title, NamedAction closeAction, final Color color,
            JToolBar toolBar, Insets insets) {
        super(new BorderLayout());
        JPanel header = new JPanel(new BorderLayout()) {
            // Fills the whole header with the gradient instead of the usual background.
            public void paintComponent(Graphics g) {
                ((Graphics2D) g).setPaint(new TwoColorPaint(color, getBackground(), false));
                g.fillRect(0, 0, getWidth(), getHeight());
            }
        };
        header.setBorder(BorderFactory.createEmptyBorder(insets.top, insets.left, insets.bottom, insets.right));
        label = new JLabel(title, icon, JLabel.LEADING);
        header.add(label, BorderLayout.CENTER);
        JPanel right = new JPanel(new BorderLayout());
        // Left transparent so the gradient shows behind the toolbar and close button.
        right.setOpaque(false);
        if (toolBar != null) {
            toolBar.setOpaque(false);
            right.add(toolBar, BorderLayout.CENTER);
        }
        if (closeAction != null) {
            right.add(new HoverBorderButton(closeAction), BorderLayout.EAST);
            // The close key works while focus is anywhere inside this panel, and the action is its
            // own key in both maps.
            getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(closeAction.getKeyStroke(), closeAction);
            getActionMap().put(closeAction, closeAction);
        }
        header.add(right, BorderLayout.EAST);
        add(header, BorderLayout.NORTH);
    }

    public void setLabel(String text) {
        label.setText(text);
    }

    /**
     * The header holds BorderLayout.NORTH, so content should use another region such as CENTER.
     */
    public void addComponent(Component component, Object constraints) {
        add(component, constraints);
    }
}
