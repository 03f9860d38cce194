package unnamed;

/**
 * An item that can be chosen: it runs its command, then shows its listener.
 */
public class ListItem
  extends Texto
{
  public boolean selectable = true;
  
  public boolean locked;
  
  private Comando command;
  
  private ScreenListener listener;
  
  public ListItem(Comando command)
  {
    this(command, null, true);
  }
  
  public ListItem(Comando command, ScreenListener listener, boolean selectable)
  {
    // The label is read from the command once, here.
    this(command.rotulo(), listener);
    this.command = command;
    this.selectable = selectable;
  }
  
  public ListItem(String text, ScreenListener listener)
  {
    super(text);
    this.listener = listener;
    // Every ListItem takes the focus.
    focusable = true;
  }
  
  /**
   * Chooses the item: runs its command, if any, then shows its listener, if any.
   */
  public void activate()
  {
    // The command runs before the listener shows. A command that starts a thread returns at once,
    // so the listener's screen can show before the thread's own screen does.
    if (command != null)
    {
      command.executa();
    }
    if (listener != null)
    {
      listener.show();
    }
  }
}
