package unnamed;

/**
 * Something that can be shown: a screen that an item or a back action leads to.
 */
public interface ScreenListener
{
  /**
   * Shows this screen.
   */
  void show();
}
