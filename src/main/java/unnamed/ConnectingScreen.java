package unnamed;

import lanvotia.LanvoTia;

/**
 * A connecting screen class, showing a status message while connecting.
 */
public class ConnectingScreen
  extends BaseScreen
{
  public LanvoTia app;
  
  public ConnectingScreen(LanvoTia app)
  {
    this.app = app;
    setTitle("A ligar...");
    // Only the first command label is given; the second command is left null.
    setCommands("Voltar", null);

    StatusScreen status = new StatusScreen();
    append(status);
    status.setMessage("A estabelecer liga\u00e7\u00e3o \u00e0 internet...");
  }
}
