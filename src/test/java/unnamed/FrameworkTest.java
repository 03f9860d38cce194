/*
 * Checks the shared screen framework: Logger output and the entries it keeps in memory, the theme
 * a screen paints with, and key handling on a screen whose item is taller than the display. The
 * tests use the single MIDlet started by MidletDriver.app(), and the theme test puts the
 * application's own theme back in a finally block so later tests paint as before.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;

import javax.microedition.lcdui.Image;

import lanvotia.LanvoTia;

import org.junit.Test;

public class FrameworkTest
{
  @Test
  public void loggerPrintsAndKeepsErrorsAndLeavesInfoOutAtWarn()
    throws Exception
  {
    PrintStream err = System.err;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Autoflush is on, so the captured bytes are complete when read; the finally block restores
    // the real stderr even if logging throws.
    System.setErr(new PrintStream(out, true));
    try
    {
      Logger.info("a ligar");
      Logger.error("falhou", new IOException("sem rede"));
    }
    finally
    {
      System.setErr(err);
    }
    assertTrue(out.toString(), out.toString().startsWith("[ERROR] falhou"));
    assertFalse(out.toString().contains("a ligar"));
    assertFalse(Logger.isInfoEnabled());
    // Reflection reads the private static entries array and tail index; after this test the entry
    // at tail is the error, with the exception's toString on a second line.
    Field entries = Logger.class.getDeclaredField("entries");
    Field tail = Logger.class.getDeclaredField("tail");
    entries.setAccessible(true);
    tail.setAccessible(true);
    assertEquals("[ERROR] falhou\njava.io.IOException: sem rede",
      ((LogEntry[]) entries.get(null))[tail.getInt(null)].toString());
  }
  
  /**
   * @return The color at x, y of the screen as the theme paints it.
   */
  private static int paintedColor(ThemePainter theme, BaseScreen screen, int x, int y)
  {
    // Sets the theme globally before painting, so the caller must restore it.
    Visor.definirTema(theme);
    Image image = Image.createImage(screen.getWidth(), screen.getHeight());
    screen.paint(image.getGraphics());
    int[] rgb = new int[1];
    image.getRGB(rgb, 0, 1, x, y, 1, 1);
    // The mask drops the alpha byte of the ARGB value, so 0xFF802020 compares as 0x802020.
    return rgb[0] & 0xFFFFFF;
  }
  
  @Test
  public void screensPaintWithTheThemeThatIsSet()
  {
    LanvoTia app = MidletDriver.app();
    MenuScreen screen = new MenuScreen("Tema", null);
    screen.addTextItem("a", null);
    try
    {
      // The bottom row of the bold title line, and a row three pixels lower that falls in the
      // first item.
      int line = Visor.getTema().getBoldHeight() - 1;
      int item = line + 3;
      // The dark theme paints title and item the same colour; the plain ThemePainter paints them
      // in two different blues.
      assertEquals(0x802020, paintedColor(new DarkTheme(), screen, 100, line));
      assertEquals(0x802020, paintedColor(new DarkTheme(), screen, 100, item));
      assertEquals(0x000080, paintedColor(new ThemePainter(), screen, 100, line));
      assertEquals(0x0080FF, paintedColor(new ThemePainter(), screen, 100, item));
    }
    finally
    {
      Visor.definirTema(app.tema);
    }
  }
  
  @Test
  public void downScrollsThroughATallFocusedItemBeforeTheFocusMoves()
  {
    MidletDriver.app();
    BaseScreen screen = new BaseScreen();
    screen.append(new Texto("1\n2\n3\n4\n5\n6\n7\n8\n9\n10\n11\n12\n13\n14\n15\n16\n17\n18\n19\n20"), true);
    screen.append(new Separador(5));
    screen.append(new ListItem("fim", null));
    // Key code -6 first scrolls through the 20-line text, so one press leaves focus on item 0.
    screen.handleKeyPress(-6);
    assertEquals(0, screen.getFocus());
    for (int i = 0; i < 20; i++)
    {
      screen.handleKeyPress(-6);
    }
    // Once the text is scrolled through, focus lands on the list item at 2, passing over the
    // Separador at 1.
    assertEquals(2, screen.getFocus());
    // A single -1 press brings focus straight back to item 0, passing over the separator again.
    screen.handleKeyPress(-1);
    assertEquals(0, screen.getFocus());
  }
}
