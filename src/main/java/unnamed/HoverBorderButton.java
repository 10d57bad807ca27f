/*
 * Swing button that shows an etched border and a hand cursor while the pointer is over it, and a
 * plain empty border otherwise. Its text, icon and tooltip come from a NamedAction.
 */
package unnamed;

import java.awt.Cursor;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
 * Button which changes its border on MOUSE_OVER
 */
public class HoverBorderButton extends JButton {
    public HoverBorderButton(NamedAction action) {
        super(action);
        // EtchedBorder insets are 2 pixels per side, so 2 + 3 gives 5, the same as the resting
        // EmptyBorder. Because of this the button keeps its size when the borders swap.
        this.hoverBorder = new CompoundBorder(new EtchedBorder(EtchedBorder.LOWERED), new EmptyBorder(3, 3, 3, 3));
        this.restingBorder = new EmptyBorder(5, 5, 5, 5);
        setBorder(this.restingBorder);
        setToolTipText(action != null ? action.getLabelWithShortcut() : null);
        setOpaque(false);
        // icon-only button when the action has a small icon
        Icon icon = action != null ? (Icon) action.getValue(AbstractAction.SMALL_ICON) : null;
        if (icon != null) {
            setText(null);
        }
        // Turns on mouse-event delivery so processMouseEvent runs even when no mouse listener is
        // registered.
        enableEvents(MouseEvent.MOUSE_EVENT_MASK);
    }

    public void processMouseEvent(MouseEvent e) {
        switch (e.getID()) {
            case MouseEvent.MOUSE_ENTERED:
                setBorder(hoverBorder);
                setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                break;
            case MouseEvent.MOUSE_EXITED:
                setBorder(restingBorder);
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                break;
            default:
                break;
        }
        // Forwarded after the border change so the normal press, release and click handling still
        // takes place.
        super.processMouseEvent(e);
    }

    public Border hoverBorder;

    public Border restingBorder;
}
