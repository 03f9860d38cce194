/*
 * Overrides the base theme's fill, shadow, selection and focus colors and its three fonts. All
 * three fonts use the small proportional face: getFont and getTextFont are plain, and getBoldFont
 * is bold.
 */
package unnamed;

import javax.microedition.lcdui.Font;

/**
 * A theme with small proportional fonts and its own colors.
 */
public class DarkTheme
  extends ThemePainter
{
  /**
   * Same value as ThemePainter.getGray, so under this theme the scrollbar thumb's light end
   * (getBarLightColor) matches the track's mid color (getBarMidColor).
   */
  public final int getFillColor()
  {
    return 12632256;
  }
  
  /**
   * Small proportional plain font.
   */
  public Font getFont()
  {
    return Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
  }
  
  public final Font getBoldFont()
  {
    return Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL);
  }
  
  public final Font getTextFont()
  {
    return Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
  }
  
  /**
   * Shadow and focus share one value; getLineColor and getSeparatorColor follow the shadow color.
   */
  public final int getShadowColor()
  {
    return 8396832;
  }
  
  public final int getSelectionColor()
  {
    return 8421504;
  }
  
  public final int getFocusColor()
  {
    return 8396832;
  }
}
