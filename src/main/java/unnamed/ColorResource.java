/*
 * Wraps an arbitrary java.awt.Color as a Swing ColorUIResource. Each constructor builds or takes
 * the wrapped colour, and each overridden method forwards to it. Components, RGB, derived colours,
 * equality, hashing and paint contexts therefore all come from the wrapped colour, not from the
 * value passed to the superclass.
 */
package unnamed;

import java.awt.Color;
import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.color.ColorSpace;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.ColorModel;

import javax.swing.plaf.ColorUIResource;

public class ColorResource extends ColorUIResource {

  /**
   * The colour every method reads. It is stored as given, so a null from the Color constructor
   * makes each forwarding method throw NullPointerException.
   */
  private Color color;

  //Constructors
  public ColorResource(Color c) {
    // The superclass only receives black here; the values that callers see live in color.
    super(0, 0, 0);
    this.color = c;
  }

  public ColorResource(int r, int g, int b) {
    super(0, 0, 0);
    color = new Color(r, g, b);
  }

  public ColorResource(int r, int g, int b, int a) {
    super(0, 0, 0);
    color = new Color(r, g, b, a);
  }

  public ColorResource(int rgb) {
    super(0, 0, 0);
    color = new Color(rgb);
  }

  public ColorResource(int rgba, boolean hasalpha) {
    super(0, 0, 0);
    color = new Color(rgba, hasalpha);
  }

  public ColorResource(float r, float g, float b) {
    super(0, 0, 0);
    color = new Color(r, g, b);
  }

  public ColorResource(float r, float g, float b, float a) {
    super(0, 0, 0);
    color = new Color(r, g, b, a);
  }

  //Methods
  public int getRed() {
    return color.getRed();
  }

  public int getGreen() {
    return color.getGreen();
  }
  public int getBlue() {
    return color.getBlue();
  }

  public int getAlpha() {
    return color.getAlpha();
  }

  public int getRGB() {
    return color.getRGB();
  }

  /**
   * Returns a plain Color, not a ColorResource, so the brighter or darker result no longer carries
   * the UIResource type.
   */
  public Color brighter() {
    return color.brighter();
  }

  public Color darker() {
    return color.darker();
  }

  public int hashCode() {
    return color.hashCode();
  }

  public boolean equals(Object obj) {
    // Color.equals compares the ARGB value of any Color argument, so this equals a plain Color of
    // the same value, and hashCode agrees with it.
    return color.equals(obj);
  }

  public String toString() {
    return color.toString();
  }


  public float[] getRGBComponents(float[] compArray) {
    return color.getRGBComponents(compArray);
  }

  public float[] getRGBColorComponents(float[] compArray) {
    return color.getRGBColorComponents(compArray);
  }

  public float[] getComponents(float[] compArray) {
    return color.getComponents(compArray);
  }

  public float[] getColorComponents(float[] compArray) {
    return color.getColorComponents(compArray);
  }

  public float[] getComponents(ColorSpace cspace, float[] compArray) {
    return color.getComponents(cspace, compArray);
  }

  public float[] getColorComponents(ColorSpace cspace, float[] compArray) {
    return color.getColorComponents(cspace, compArray);
  }

  public ColorSpace getColorSpace() {
    return color.getColorSpace();
  }

  public PaintContext createContext(ColorModel cm, Rectangle r,
                     Rectangle2D r2d, AffineTransform xform,
                     RenderingHints hints) {
    return color.createContext(cm, r, r2d, xform, hints);
  }

  public int getTransparency() {
    return color.getTransparency();
  }

}
