package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * A full-screen canvas with a title bar, a list of items that the focus
 * walks and scrolls, and a row with the labels of the two soft keys.
 */
public class BaseScreen
  extends Canvas
  implements ScreenListener
{
  /**
   * The first item of the list proper, after any heading items.
   */
  public int firstIndex;
  
  /**
   * How many items at the end are left out of the list proper.
   */
  public int trailingCount;
  
  private String leftCommand;
  
  private String rightCommand;
  
  private final Vector items = new Vector();
  
  private int focus;
  
  private int scroll;
  
  public BaseScreen()
  {
    setFullScreenMode(true);
    setTitle("");
  }
  
  /**
   * Sets the labels of the left and the right soft key; null for none.
   */
  public void setCommands(String left, String right)
  {
    leftCommand = left;
    rightCommand = right;
    repaint();
  }
  
  /**
   * Appends the item; the focus goes to it if it takes the focus and no
   * item before it does.
   */
  public void append(Item item)
  {
    items.addElement(item);
    // On the first append, focus 0 is the new item itself, so the focus stays 0 whether or not it
    // is focusable.
    if (item.focusable && !getItem(focus).focusable)
    {
      focus = items.size() - 1;
    }
    repaint();
  }
  
  /**
   * Appends the item and says whether it takes the focus.
   */
  public void append(Item item, boolean focusable)
  {
    item.focusable = focusable;
    append(item);
  }
  
  public Item getItem(int index)
  {
    return (Item) items.elementAt(index);
  }
  
  public int size()
  {
    return items.size();
  }
  
  /**
   * Removes every item and goes back to the top.
   */
  public void clear()
  {
    items.removeAllElements();
    focus = 0;
    scroll = 0;
    repaint();
  }
  
  public int getFocus()
  {
    return focus;
  }
  
  public void setFocus(int index)
  {
    focus = index;
  }
  
  /**
   * Gives the focus to the item at index, or to the first one after it that
   * takes the focus, and scrolls them into view.
   */
  public void moveTo(int index)
  {
    // The top is taken before the focus moves on, so the item asked for is scrolled into view even
    // if it can't take the focus, together with the one that does.
    int top = getItemTop(index);
    focus = index;
    // This stops at the last item even if that item can't take the focus.
    while (focus < size() - 1 && !getItem(focus).focusable)
    {
      focus++;
    }
    // The item's bottom is the next item's top; scrolling down first and up second means an item
    // taller than the view shows its top.
    int bottom = getItemTop(focus + 1);
    if (bottom > scroll + getViewHeight())
    {
      scroll = bottom - getViewHeight();
    }
    if (top < scroll)
    {
      scroll = top;
    }
    repaint();
  }
  
  /**
   * @return The width that the items are laid out in, beside the scrollbar.
   */
  public int getItemWidth()
  {
    // The scrollbar's width is kept free whether or not a scrollbar is drawn.
    return getWidth() - ThemePainter.getScrollbarWidth();
  }
  
  /**
   * Shows this screen.
   */
  public void show()
  {
    Visor.show(this);
  }
  
  /**
   * The left soft key's action: nothing here.
   */
  public void back()
  {
  }
  
  /**
   * The right soft key's action: nothing here.
   */
  public void select()
  {
  }
  
  /**
   * Moves the focus on -6 (down) and -1 (up). A focused item taller than
   * the view is scrolled through, a line at a time, before the focus leaves it.
   */
  public void handleKeyPress(int keyCode)
  {
    int line = Visor.getTema().getFont().getHeight();
    if (keyCode == -6)
    {
      int bottom = getItemTop(focus + 1);
      int next = focus + 1;
      while (next < size() && !getItem(next).focusable)
      {
        next++;
      }
      // While the focused item's bottom is below the view, each press scrolls one font line
      // instead of moving the focus. For example, with a line of 16, a bottom of 400, a view of
      // 300 and a scroll of 90, the scroll goes to 100 and stops there.
      if (bottom > scroll + getViewHeight())
      {
        scroll = Math.min(scroll + line, bottom - getViewHeight());
      }
      else if (next < size())
      {
        moveTo(next);
      }
    }
    else if (keyCode == -1)
    {
      int top = getItemTop(focus);
      int previous = focus - 1;
      while (previous >= 0 && !getItem(previous).focusable)
      {
        previous--;
      }
      if (top < scroll)
      {
        scroll = Math.max(scroll - line, top);
      }
      else if (previous >= 0)
      {
        moveTo(previous);
      }
      else
      {
        // From the first focusable item, up scrolls back to the top so that any heading items
        // above it show.
        scroll = 0;
      }
    }
    repaint();
  }
  
  /**
   * The left soft key goes back, the right one chooses; any other key is
   * passed on as the negated game action (UP -1, LEFT -2, RIGHT -5, DOWN -6, FIRE -8).
   */
  protected void keyPressed(int keyCode)
  {
    // These are raw key codes: -6 here is the left soft key, not the negated DOWN that
    // handleKeyPress takes.
    if (keyCode == -6)
    {
      back();
    }
    else if (keyCode == -7)
    {
      select();
    }
    else
    {
      // Canvas numbers UP 1, LEFT 2, RIGHT 5, DOWN 6 and FIRE 8. A key with no game action gives
      // 0, which only repaints.
      handleKeyPress(-getGameAction(keyCode));
    }
  }
  
  protected void paint(Graphics graphics)
  {
    ThemePainter theme = Visor.getTema();
    int width = getWidth();
    int top = theme.getBoldHeight();
    int viewHeight = getViewHeight();
    int itemWidth = getItemWidth();
    graphics.setClip(0, 0, width, getHeight());
    theme.fillBackground(graphics);
    // Items are clipped to the view so that scrolled items never draw over the title bar or the
    // soft-key row.
    graphics.setClip(0, top, width, viewHeight);
    int y = top - scroll;
    for (int i = 0; i < size(); i++)
    {
      Item item = getItem(i);
      int height = item.getHeight(itemWidth);
      // The focus index can rest on an item that can't take the focus; nothing is highlighted
      // then.
      boolean focused = i == focus && item.focusable;
      if (focused)
      {
        graphics.setColor(theme.getFocusColor());
        graphics.fillRect(0, y, itemWidth, height);
      }
      item.paint(graphics, 0, y, itemWidth, focused);
      y += height;
    }
    // y + scroll - top is the whole list's height, and the scrollbar shows only when this is
    // taller than the view.
    if (y + scroll - top > viewHeight)
    {
      theme.drawScrollbar(graphics, 0, top, width, viewHeight, scroll, y + scroll - top);
    }
    // The clip is widened again so that the title bar and the option row outside the view can be
    // drawn.
    graphics.setClip(0, 0, width, getHeight());
    theme.drawTitleBar(graphics, getTitle(), width, top);
    // The option row is drawn from the origin, so the origin is moved below the view and moved
    // back afterwards.
    graphics.translate(0, top + viewHeight);
    theme.drawOptionRow(graphics, leftCommand == null ? "" : leftCommand, false,
      rightCommand == null ? "" : rightCommand, false, width, theme.getTextHeight());
    graphics.translate(0, -(top + viewHeight));
  }
  
  /**
   * @return The height between the title bar and the soft-key row.
   */
  private int getViewHeight()
  {
    ThemePainter theme = Visor.getTema();
    // The view is the screen height, minus the title bar (bold height), minus the soft-key row
    // (text height).
    return getHeight() - theme.getBoldHeight() - theme.getTextHeight();
  }
  
  /**
   * @return The distance from the top of the list to the item at index.
   */
  private int getItemTop(int index)
  {
    int top = 0;
    // An index past the end gives the whole list's height; moveTo and handleKeyPress rely on this
    // for focus + 1.
    for (int i = 0; i < index && i < size(); i++)
    {
      top += getItem(i).getHeight(getItemWidth());
    }
    return top;
  }
}
