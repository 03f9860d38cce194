/*
 * Takes up fixed vertical room among items: the height given at construction is returned for every
 * width, and painting draws nothing.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Blank space of a fixed height.
 */
public class Separador
  extends Item
{
  private final int height;
  
  public Separador(int height)
  {
    this.height = height;
  }
  
  public int getHeight(int width)
  {
    return height;
  }
  
  public void paint(Graphics graphics, int x, int y, int width, boolean focused)
  {
  }
}
