/*
 * Supplies fonts, packed RGB colors and drawing routines for title bars, option rows, boxes, the
 * background and a scrollbar, nearly all painted line by line through drawGradient. Subclasses can
 * override the fill, shadow, focus and selection getters, and those values feed the final helpers:
 * getLineColor and getSeparatorColor follow getShadowColor, and getBarLightColor follows
 * getFillColor. Fonts are fixed at construction from the device default font's face and size. Each
 * draw method sets the Graphics color and font it needs and leaves them set afterwards.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class ThemePainter
{
  /**
   * Built once in the constructor; font and textFont are both plain, and boldFont differs only in
   * style.
   */
  private final Font font;
  
  private final Font textFont;
  
  private final Font boldFont;
  
  public ThemePainter()
  {
    // Face and size come from the device default, so only the style varies between the three
    // fonts.
    Font defaultFont = Font.getDefaultFont();
    int face = defaultFont.getFace();
    int size = defaultFont.getSize();
    font = Font.getFont(face, Font.STYLE_PLAIN, size);
    textFont = Font.getFont(face, Font.STYLE_PLAIN, size);
    boldFont = Font.getFont(face, Font.STYLE_BOLD, size);
  }
  
  public Font getFont()
  {
    return font;
  }
  
  public Font getTextFont()
  {
    return textFont;
  }
  
  public Font getBoldFont()
  {
    return boldFont;
  }
  
  public int getShadowColor()
  {
    return 128;
  }
  
  public static int getWhite()
  {
    return 16777215;
  }
  
  public static int getGray()
  {
    return 12632256;
  }
  
  /**
   * Final and based on a static value, so text is white under every theme, whatever the subclass
   * overrides.
   */
  public final int getTextColor()
  {
    return getWhite();
  }
  
  public int getFillColor()
  {
    return 128;
  }
  
  public static int getBackdropColor()
  {
    return 16777215;
  }
  
  public int getFocusColor()
  {
    return 33023;
  }
  
  public int getSelectionColor()
  {
    return 33023;
  }
  
  public static int getDefaultWidth()
  {
    return 197;
  }
  
  public final int getSeparatorColor()
  {
    return getLineColor();
  }
  
  public final int getFrameStartColor()
  {
    return getScrollStartColor();
  }
  
  public final int getFrameEndColor()
  {
    return getScrollEndColor();
  }
  
  public final int getLineColor()
  {
    return getShadowColor();
  }
  
  public static int getScrollStartColor()
  {
    return 128;
  }
  
  public static int getScrollEndColor()
  {
    return 33023;
  }
  
  public final int getBoldHeight()
  {
    // Adds two pixels of spacing; a 14-pixel bold font gives 16.
    return getBoldFont().getHeight() + 2;
  }
  
  public final void drawTitleBar(Graphics graphics, String text, int width, int height)
  {
    // The frame goes first so the separator and text land on top of it; the separator uses the
    // bottom row, height - 1, which is the last row inside the area.
    drawFrame(graphics, width, height);
    graphics.setColor(getSeparatorColor());
    graphics.drawLine(0, height - 1, width, height - 1);
    
    graphics.setFont(getBoldFont());
    graphics.setColor(getTextColor());
    // Anchored at its top center, one pixel below the top edge.
    graphics.drawString(text, width / 2, 1, Graphics.TOP | Graphics.HCENTER);
  }
  
  public final void drawFrame(Graphics graphics, int width, int height)
  {
    // Horizontal lines, with the end color strongest 60% of the way down.
    drawGradient(graphics, 0, 0, width, height, true, getFrameStartColor(), getFrameEndColor(), 0.6D);
  }
  
  public final int getTextHeight()
  {
    return getTextFont().getHeight() + 2;
  }
  
  /**
   * Draws a row with a left and a right label; a set flag grays its label.
   */
  public final void drawOptionRow(Graphics graphics, String leftText, boolean leftGrayed, String rightText, boolean rightGrayed, int width, int height)
  {
    drawBox(graphics, 0, 0, width, height);
    graphics.setColor(getLineColor());
    graphics.drawLine(0, 0, width, 0);
    int white = getWhite();
    int gray = getGray();
    
    Font optionFont = getTextFont();
    graphics.setFont(optionFont);
    // Half a space's width, so a 4-pixel space gives 2 pixels of inset on each side.
    int padding = optionFont.charWidth(' ') / 2;
    graphics.setColor(leftGrayed ? gray : white);
    // Both labels are anchored to the bottom edge of the row, one from the left and one from the
    // right.
    graphics.drawString(leftText, padding, height, Graphics.BOTTOM | Graphics.LEFT);
    graphics.setColor(rightGrayed ? gray : white);
    graphics.drawString(rightText, width - padding, height, Graphics.BOTTOM | Graphics.RIGHT);
  }
  
  public final void drawBox(Graphics graphics, int x, int y, int width, int height)
  {
    // The end color peaks near the top, 10% of the way down.
    drawGradient(graphics, x, y, width, height, true, getScrollStartColor(), getScrollEndColor(), 0.1D);
  }
  
  public static String getOkLabel()
  {
    return "OK";
  }
  
  public static String getCancelLabel()
  {
    return "Cancel";
  }
  
  public final void fillBackground(Graphics graphics)
  {
    // Fills only the current clip rectangle, so repaints outside the clip are not touched.
    int backdropColor = getBackdropColor();
    int clipX = graphics.getClipX();
    int clipY = graphics.getClipY();
    int clipWidth = graphics.getClipWidth();
    int clipHeight = graphics.getClipHeight();
    graphics.setColor(backdropColor);
    graphics.fillRect(clipX, clipY, clipWidth, clipHeight);
  }
  
  /**
   * Draws a scrollbar at the right edge of the given area; the thumb size follows
   * the visible part of trackSize and its place follows thumbPosition.
   */
  public final void drawScrollbar(Graphics graphics, int x, int y, int width, int height, int thumbPosition, int trackSize)
  {
    int barWidth = getScrollbarWidth();
    // Shifts x so the bar takes the rightmost barWidth pixels of the given area.
    x += width - barWidth;
    drawScrollTrack(graphics, x, y, barWidth, height);
    graphics.setColor(getFillColor());
    graphics.drawLine(x, y, x, y + height);
    int scrollRange = trackSize - height;
    // The thumb's share of the height equals the visible share of trackSize, but it is never
    // shorter than 2 * barWidth (12 pixels). For example, height 100 and trackSize 400 give
    // round(100 * 0.25) = 25.
    int thumbSize = (int) MathUtil.round(height * ((double) height / trackSize));
    thumbSize = Math.max(thumbSize, 2 * barWidth);
    // The leading and trailing thumbSize / 2 cancel, so the offset is thumbPosition / scrollRange
    // of height - 2 * (thumbSize / 2). With height 100, trackSize 400 and thumbPosition 150, this
    // is round(0.5 * 76) = 38, and position 0 puts the thumb at the top.
    int thumbY = thumbSize / 2 + (int) MathUtil.round((double) thumbPosition / scrollRange * (height - 2 * (thumbSize / 2))) - thumbSize / 2;
    drawScrollThumb(graphics, x, y + thumbY, barWidth, thumbSize);
  }
  
  public final void drawScrollTrack(Graphics graphics, int x, int y, int width, int height)
  {
    // Vertical lines, because horizontal is false; the gradient runs across the bar's width from
    // the dark color to the mid color.
    drawGradient(graphics, x, y, width, height, false, getBarDarkColor(), getBarMidColor(), 0.8D);
  }
  
  public final void drawScrollThumb(Graphics graphics, int x, int y, int width, int height)
  {
    drawGradient(graphics, x, y, width, height, false, getBarBaseColor(), getBarLightColor(), 0.8D);
  }
  
  public static int getScrollbarWidth()
  {
    return 6;
  }
  
  public final int getBarLightColor()
  {
    return getFillColor();
  }
  
  public final int getBarDarkColor()
  {
    return getScrollStartColor();
  }
  
  public final int getBarMidColor()
  {
    return getGray();
  }
  
  public final int getBarBaseColor()
  {
    return getScrollEndColor();
  }
  
  /**
   * Fills the area with lines blended between the two colors, horizontal ones
   * if horizontal is set; distance is where the end color is strongest.
   */
  public static void drawGradient(Graphics graphics, int x, int y, int width, int height, boolean horizontal, int startColor, int endColor, double distance)
  {
    // Colors are packed as 0xRRGGBB and split into 0 to 255 channels by mask and shift.
    int sr = (startColor & 0xFF0000) >> 16;
    int sg = (startColor & 0xFF00) >> 8;
    int sb = startColor & 0xFF;
    int er = (endColor & 0xFF0000) >> 16;
    int eg = (endColor & 0xFF00) >> 8;
    int eb = endColor & 0xFF;
    // One line is drawn per row when horizontal and one per column otherwise.
    int length = horizontal ? height : width;
    for (int i = 0; i < length; i++)
    {
      double p0 = Math.abs(distance - (double) i / length);
      double p = 1.0D - p0;
      graphics.setColor((int) (sr * p0 + er * p), (int) (sg * p0 + eg * p), (int) (sb * p0 + eb * p));
      if (horizontal) {
        graphics.drawLine(x, y + i, x + width, y + i);
      } else {
        graphics.drawLine(x + i, y, x + i, y + height);
      }
    }
  }
}
