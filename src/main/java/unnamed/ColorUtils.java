package unnamed;

import java.awt.Color;

public class ColorUtils
{

    public ColorUtils()
    {
    }

    /**
     * Scales each RGB channel by d, which must be in 0..1. For example, 200 at 0.5 gives 100. The
     * result is opaque, so any alpha is dropped.
     */
    public static Color darken(Color color, double d)
    {
        if(d < 0.0D || d > 1.0D)
            throw new IllegalArgumentException("factor must be between 0.0 and 1.0");
        else
            return new Color(Math.max((int)(color.getRed() * d), 0), Math.max((int)(color.getGreen() * d), 0), Math.max((int)(color.getBlue() * d), 0));
    }
}
