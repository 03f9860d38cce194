package unnamed;

/**
 * A message line that tells what is going on.
 */
public class StatusScreen
  extends Texto
{
  public StatusScreen()
  {
    super("");
  }
  
  public void setMessage(String message)
  {
    text = message;
  }
}
