package unnamed;

public class MenuScreen extends BaseScreen
{
  public ScreenListener listener;
  
  public MenuScreen()
  {
    setFocus(0);
    setCommands(null, ThemePainter.getOkLabel());
  }
  
  /**
   * Callsuper default constructor and make initialization.
   * @param title The screen's title.
   * @param listener The screen's event listener.
   */
  public MenuScreen(String title, ScreenListener listener)
  {
    // this() sets the focus and an OK-only command pair. setListener below replaces the commands
    // and adds Cancel when a listener is given.
    this();
    this.listener = listener;
    setTitle(title);
    setListener(listener);
  }
  
  /**
   * Sets/replaces the screen's listener and updates commands accordingly.
   * @param listener The new listener for this screen.
   */
  public void setListener(ScreenListener listener)
  {
    this.listener = listener;
    // A null listener leaves the first command empty.
    String optionsLabel = (listener == null) ? null : ThemePainter.getCancelLabel();
    this.setCommands(optionsLabel, ThemePainter.getOkLabel());
  }
  
  /**
   * <p>Calls <code>append</code> with a new <code>ListItem</code> for
   * the command supplied.</p>
   * @param command the item's command.
   */
  public final void addItem(Comando command)
  {
    append(new ListItem(command));
  }
  
  /**
   * <p>Appends a new item for the command with the given listener.</p>
   * @param listener The listener for the new item, or null, if none.
   */
  public final void addItemWithListener(Comando command, ScreenListener listener, boolean focusable)
  {
    append(new ListItem(command, listener, focusable));
  }
  
  /**
   * <p>Appends a new item for the command with the given flags set.</p>
   */
  public final void addItemWithFlags(Comando command, boolean focusable, boolean locked)
  {
    ListItem item;
    item = new ListItem(command);
    item.locked = locked;
    // The focusable flag is stored in the selectable field.
    item.selectable = focusable;
    append(item);
  }
  
  public final void addTextItem(String text, ScreenListener listener)
  {
    append(new ListItem(text, listener));
  }
  
  /**
   * <p>Shows the listener, if any, before going back.</p>
   */
  public void back()
  {
    // The listener is shown before the base screen goes back.
    if (listener != null)
    {
      listener.show();
    }
    super.back();
  }
  
  public void select()
  {
    // The focused item is activated before the base class handles the selection.
    activateItem(getFocus());
    
    super.select();
  }
  
  /**
   * Do the moves and detect the screen border action.
   * If I'm on the border, I'll move on to the other side.
   */
  public void handleKeyPress(int keyCode)
  {
    boolean atLastOption;
    boolean atFirstOption;
    atFirstOption = atLastOption = false;
    // Border checks must run before super.handleKeyPress, because it moves the focus. Key -6 on
    // the last item wraps to the first.
    if (keyCode == -6)
    {
      if (getFocus() == size()-1)
      {
        atLastOption = true;
      }
    }
    else if (keyCode == -1)
    {
      if (getFocus() == 0)
      {
        // With a single item there is nothing to wrap to, so key -1 does not wrap.
        if (size() > 1)
        {
          atFirstOption = true;
        }
      }
    }
    super.handleKeyPress(keyCode);
    if (atLastOption)
    {
      moveTo(0);
    }
    else if (atFirstOption)
    {
      moveTo(size()-1);
    }
  }
  
  /**
   * Activate an item if it's a list item. Otherwise, ignore it.
   */
  private void activateItem(int index)
  {
    Item item;
    ListItem listItem;
    
    item = getItem(index);
    if (item instanceof ListItem)
    {
      listItem = (ListItem)item;
      // Focus moves to the item before it is activated; items that are not ListItems are ignored.
      moveTo(index);
      listItem.activate();
    }
  }
}
