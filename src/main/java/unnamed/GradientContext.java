package unnamed;

import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

/**
 * Paints TwoColorPaint's gradient: from the start colour at the left edge of the painted area to
 * the end colour at its right edge (back to the start colour at the right edge when cyclic).
 */
public class GradientContext implements PaintContext {

    private Rectangle bounds;
    private int startRgb, endRgb;
    private boolean cyclic;
    private ColorModel colorModel = ColorModel.getRGBdefault();

    public GradientContext(ColorModel cm, Rectangle r, int startRgb, int endRgb, boolean cyclic) {
        this.bounds = r;
        this.startRgb = startRgb;
        this.endRgb = endRgb;
        this.cyclic = cyclic;
    }

    public void dispose() {
    }

    public ColorModel getColorModel() {
        return colorModel;
    }

    public Raster getRaster(int x, int y, int w, int h) {
        WritableRaster raster = colorModel.createCompatibleWritableRaster(w, h);
        int[] line = new int[w];
        for (int i = 0; i < w; i++) {
            float t = Math.min(1f, Math.max(0f, (x + i - bounds.x) / (float) Math.max(1, bounds.width)));
            if (cyclic) {
                t = t < 0.5f ? 2 * t : 2 - 2 * t;
            }
            line[i] = mix(24, t) | mix(16, t) | mix(8, t) | mix(0, t);
        }
        for (int j = 0; j < h; j++) {
            raster.setDataElements(0, j, w, 1, line);
        }
        return raster;
    }

    /**
     * The channel at this bit shift, between the start and end colours.
     */
    private int mix(int shift, float t) {
        int a = (startRgb >> shift) & 0xff;
        int b = (endRgb >> shift) & 0xff;
        return ((int) (a + (b - a) * t) & 0xff) << shift;
    }
}
