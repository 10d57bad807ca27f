package unnamed;

import java.awt.Color;

public class ColorUtils
{

    public ColorUtils()
    {
    }

    /**
     * Scales each RGB channel by factor, which must be in 0..1. For example, 200 at 0.5 gives 100.
     * The result is opaque, so any alpha is dropped.
     */
    public static Color darken(Color color, double factor)
    {
        if(factor < 0.0D || factor > 1.0D)
            throw new IllegalArgumentException("factor must be between 0.0 and 1.0");
        else
            return new Color(Math.max((int)(color.getRed() * factor), 0), Math.max((int)(color.getGreen() * factor), 0), Math.max((int)(color.getBlue() * factor), 0));
    }
}
