package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Text wrapped to the width it is laid out in; '\n' breaks a line.
 */
public class Texto
  extends Item
{
  /**
   * The text's color when it has no focus.
   */
  public int cor;
  
  protected String text;
  
  private Font font;
  
  public Texto(String text)
  {
    this.text = text;
  }
  
  /**
   * Sets the font; without one the theme's plain font is used.
   */
  public void definirFonte(Font font)
  {
    this.font = font;
  }
  
  public int getHeight(int width)
  {
    return getLines(width).size() * getTextFont().getHeight();
  }
  
  public void paint(Graphics graphics, int x, int y, int width, boolean focused)
  {
    Font textFont = getTextFont();
    Vector lines = getLines(width);
    graphics.setFont(textFont);
    graphics.setColor(focused ? Visor.getTema().getTextColor() : cor);
    for (int i = 0; i < lines.size(); i++)
    {
      graphics.drawString((String) lines.elementAt(i), x + 2, y + i * textFont.getHeight(), Graphics.TOP | Graphics.LEFT);
    }
  }
  
  private Font getTextFont()
  {
    return font == null ? Visor.getTema().getFont() : font;
  }
  
  /**
   * Splits the text into lines that fit the width, breaking between words.
   */
  private Vector getLines(int width)
  {
    Font textFont = getTextFont();
    Vector lines = new Vector();
    int start = 0;
    while (start <= text.length())
    {
      int end = text.indexOf('\n', start);
      if (end < 0)
      {
        end = text.length();
      }
      String line = "";
      int word = start;
      while (word < end)
      {
        int space = text.indexOf(' ', word);
        if (space < 0 || space > end)
        {
          space = end;
        }
        String next = line.length() == 0 ? text.substring(word, space) : line + " " + text.substring(word, space);
        if (line.length() > 0 && textFont.stringWidth(next) > width - 4)
        {
          lines.addElement(line);
          next = text.substring(word, space);
        }
        line = next;
        word = space + 1;
      }
      lines.addElement(line);
      start = end + 1;
    }
    return lines;
  }
}
