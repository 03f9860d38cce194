package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet's display and the theme its screens are painted with.
 */
public final class Visor
{
  private static Display display;
  
  private static Displayable current;
  
  private static ThemePainter tema;
  
  /**
   * Keeps the MIDlet's display.
   */
  public static void inicializa(MIDlet midlet)
  {
    display = Display.getDisplay(midlet);
  }
  
  /**
   * Makes the screen the current one.
   */
  public static void show(Displayable screen)
  {
    current = screen;
    display.setCurrent(screen);
  }
  
  /**
   * @return The screen last made current, even before the display shows it.
   */
  public static Displayable getCurrent()
  {
    return current;
  }
  
  public static void definirTema(ThemePainter theme)
  {
    tema = theme;
  }
  
  /**
   * @return The theme that was set, or a plain one.
   */
  public static ThemePainter getTema()
  {
    if (tema == null)
    {
      tema = new ThemePainter();
    }
    return tema;
  }
}
