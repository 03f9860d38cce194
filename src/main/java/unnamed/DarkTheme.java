package unnamed;

import javax.microedition.lcdui.Font;

/**
 * A theme with small proportional fonts and its own colors.
 */
public class DarkTheme
  extends ThemePainter
{
  public final int getFillColor()
  {
    return 12632256;
  }
  
  /**
   * Small proportional plain font.
   */
  public Font getFont()
  {
    return Font.getFont(64, 0, 8);
  }
  
  public final Font getBoldFont()
  {
    return Font.getFont(64, 1, 8);
  }
  
  public final Font getTextFont()
  {
    return Font.getFont(64, 0, 8);
  }
  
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
