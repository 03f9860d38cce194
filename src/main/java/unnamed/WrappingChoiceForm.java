package unnamed;

/**
 * <p>A MenuScreen whose focus wraps between the first and the last
 * regular item.</p>
 */
public class WrappingChoiceForm extends MenuScreen
{
  /**
   * Sets the member field, <code>listener</code> to <code>null</code>;
   * sets title to <code>text</code>;
   * sets listener to <code>null</code>;
   * sets commands to "Sair" and "Ok".
   * @param text The title for the new screen.
   */
  public WrappingChoiceForm(String text)
  {
    listener = null;
    setTitle(text);
    // setListener(null) resets the commands, so Sair and Ok must be set after it.
    setListener(null);
    setCommands("Sair", "Ok");
  }
  
  /**
   * Do the moves and detect the screen border action.
   * If I'm on the border, I'll move on to the other side.
   * Keys -5 and -8 call <code>select</code> first.
   */
  public final void handleKeyPress(int keyCode)
  {
    boolean atLastOption;
    boolean atFirstOption;
    atFirstOption = atLastOption = false;
    if (keyCode == -6)
    {
      // The last regular item is size() - trailingCount - 1; with 6 items and trailingCount 2 that
      // is index 3.
      if (getFocus() == size()-trailingCount-1)
      {
        atLastOption = true;
      }
    }
    else if (keyCode == -1)
    {
      if (getFocus() == firstIndex)
      {
        if (size() > 1)
        {
          atFirstOption = true;
        }
      }
    }
    else if (keyCode == -5 || keyCode == -8)
    {
      // select runs before the base class handles the key, so it sees the focus before any move.
      select();
    }
    super.handleKeyPress(keyCode);
    if (atLastOption)
    {
      moveTo(firstIndex);
    }
    else if (atFirstOption)
    {
      moveTo(size()-trailingCount-1);
    }
  }
}
