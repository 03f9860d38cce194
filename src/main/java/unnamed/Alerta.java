package unnamed;

/**
 * A message with one soft key back to the screen that follows it.
 */
public class Alerta
  extends MenuScreen
{
  public Alerta(String titulo, String mensagem, ScreenListener seguinte)
  {
    super(titulo, seguinte);
    setCommands("Voltar", null);
    append(new Texto(mensagem));
  }
}
