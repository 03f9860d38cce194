package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * One element of a screen's list, laid out from top to bottom.
 */
public abstract class Item
{
  /**
   * Whether the focus stops on this item.
   */
  public boolean focusable;
  
  /**
   * @param width The width the item is laid out in.
   * @return The item's height for that width.
   */
  public abstract int getHeight(int width);
  
  /**
   * Draws the item with its top left corner at x, y.
   * @param focused True if the item has the focus.
   */
  public abstract void paint(Graphics graphics, int x, int y, int width, boolean focused);
}
