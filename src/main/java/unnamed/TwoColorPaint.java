package unnamed;

import java.awt.Color;
import java.awt.Paint;
import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.ColorModel;

/**
 * Paint that hands its two colours to a gradient paint context.
 */

public class TwoColorPaint implements Paint {

    public int startRgb, endRgb;
    public boolean cyclic;

    /**
     * Constructor.
     *
     * @param start  starting colour.
     * @param end    end colour.
     * @param cyclic cyclic flag passed on to the paint context.
     */
    public TwoColorPaint(Color start, Color end, boolean cyclic) {
        super();
        // Colours are stored as packed ARGB ints, and a null colour throws here.
        this.startRgb = start.getRGB();
        this.endRgb = end.getRGB();
        this.cyclic = cyclic;
    }

    public synchronized PaintContext createContext(ColorModel cm, Rectangle r,
                                      Rectangle2D r2d, AffineTransform xform,
                                      RenderingHints hints) {
        // Every call builds a new context from the stored colours.
        return new GradientContext(cm, r, startRgb, endRgb, cyclic);
    }

    public int getTransparency() {
        int alpha1 = (startRgb >> 24) & 0xff;
        int alpha2 = (endRgb >> 24) & 0xff;
        // Opaque only when both alpha bytes are 0xff. ANDing them gives 0xff only in that case.
        return (alpha1 & alpha2) == 0xff ? OPAQUE: TRANSLUCENT;
    }
}
