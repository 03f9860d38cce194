package lanvotia;

import unnamed.Alerta;
import unnamed.Comando;
import unnamed.ConnectingScreen;
import unnamed.Visor;

// comando "Ver vinhos": pesquisa no serviço web os vinhos da sugestão actual
public final class ComandoVerVinhos extends Comando {

  private final LanvoTia app;

  public ComandoVerVinhos(LanvoTia app) {
    this.app = app;
  }

  public final String rotulo() {
    return "Ver vinhos";
  }

  public final void executa() {
    final ConnectingScreen ecra = new ConnectingScreen(app);
    ecra.show();
    // a ligação corre fora da thread da interface
    new Thread() {
      public void run() {
        // This runs on this thread, so the checks below see what it left in vinhos.
        app.conectaWS();
        // A null first name means no wine was read. The alert shows only while the connecting
        // screen is still current, so it never covers a screen that replaced it.
        if (app.vinhos[0][0] != null) {
          app.mostraListaVinhos();
        } else if (Visor.getCurrent() == ecra) {
          // ligou mas não há vinhos (se a ligação falhou, conectaWS já mostrou o seu alerta)
          new Alerta("Vinhos", "Não foram encontrados vinhos para esta sugestão.", app.menuSugestao).show();
        }
      }
    }.start();
  }
}
