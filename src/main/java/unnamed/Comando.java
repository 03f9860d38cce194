package unnamed;

/**
 * A command that a list item runs when it is chosen.
 */
public abstract class Comando
{
  /**
   * @return The command's label, as its item shows it.
   */
  public abstract String rotulo();
  
  /**
   * Runs the command.
   */
  public abstract void executa();
}
