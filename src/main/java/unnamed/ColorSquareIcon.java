/*
 * Swing icon that draws the outline of a square in one color; with a null color it paints nothing
 * but still reports its full size.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

public class ColorSquareIcon
    implements Icon
{
    private Color color;
    private int size;

    public ColorSquareIcon() {
        // With no color, this gives a blank 11 by 11 icon.
        this(null, 11);
    }

    public ColorSquareIcon(Color color, int size) {
        this.color = color;
        this.size = size;
    }

    public void paintIcon(Component component, Graphics g, int x, int y) {
        if(color != null) {
            g.setColor(color);
            // drawRect covers width + 1 pixels, so size - 1 keeps the outline inside the icon; a
            // size of 11 spans pixels x to x + 10.
            g.drawRect(x, y, size - 1, size - 1);
        }
    }

    public int getIconWidth() {
        return size;
    }

    public int getIconHeight() {
        return size;
    }

}
