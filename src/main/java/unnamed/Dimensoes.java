package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * A blank full-screen canvas that tells the size of the screen.
 */
public class Dimensoes
  extends Canvas
{
  public Dimensoes()
  {
    setFullScreenMode(true);
  }
  
  /**
   * Shows the canvas and waits until the display shows it.
   */
  public void carrega()
  {
    Visor.show(this);
    while (!isShown())
    {
      try
      {
        Thread.sleep(10);
      }
      catch (InterruptedException e)
      {
      }
    }
  }
  
  public int largura()
  {
    return getWidth();
  }
  
  public int altura()
  {
    return getHeight();
  }
  
  protected void paint(Graphics graphics)
  {
    graphics.setColor(ThemePainter.getBackdropColor());
    graphics.fillRect(0, 0, getWidth(), getHeight());
  }
}
