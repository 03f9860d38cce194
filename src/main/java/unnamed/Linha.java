package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A horizontal line in the theme's line color.
 */
public class Linha
  extends Item
{
  public int getHeight(int width)
  {
    return 3;
  }
  
  public void paint(Graphics graphics, int x, int y, int width, boolean focused)
  {
    graphics.setColor(Visor.getTema().getLineColor());
    graphics.drawLine(x, y + 1, x + width, y + 1);
  }
}
