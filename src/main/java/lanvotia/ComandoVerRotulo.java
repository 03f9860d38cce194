package lanvotia;

import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.Alerta;
import unnamed.Comando;
import unnamed.Item;
import unnamed.MenuScreen;

// comando "Ver rótulo": mostra o rótulo do vinho actual
public final class ComandoVerRotulo extends Comando {

  private final LanvoTia app;

  public ComandoVerRotulo(LanvoTia app) {
    this.app = app;
  }

  public final String rotulo() {
    return "Ver rótulo";
  }

  public final void executa() {
    // a descarga corre fora da thread da interface
    new Thread() {
      public void run() {
        mostraRotulo();
      }
    }.start();
  }

  private void mostraRotulo() {
    // The fifth field of the current wine's row is the label's URL.
    String url = app.vinhos[app.vinhoActual][4];
    // o telemóvel não mostra JPEG (ou ainda não se sabe): pede o rótulo em PNG
    if (app.formatoRotulo != 1 && url.endsWith(".jpg")) {
      // ".jpg" is four characters, so ".../rotulos/1.jpg" becomes ".../rotulos/1.png".
      url = url.substring(0, url.length() - 4) + ".png";
    }
    try {
      // só descarrega se não for o rótulo já guardado em img
      if (!url.equals(app.sRotuloActual)) {
        // A URL equal to sRotuloActual is not fetched again, so a label already downloaded shows
        // even with no connection.
        HttpConnection ligacao = (HttpConnection) Connector.open(url);
        try {
          InputStream entrada = ligacao.openInputStream();
          try {
            app.img = Image.createImage(entrada);
          } finally {
            entrada.close();
          }
        } finally {
          ligacao.close();
        }
        // This is set only after the image has decoded, so a failed download is tried again next
        // time.
        app.sRotuloActual = url;
      }
    } catch (Exception e) {
      // On any failure the alert leads back to the wine menu, and no label screen is built.
      new Alerta("Erro", "Não foi possível obter o rótulo.", app.menuVinho).show();
      return;
    }

    // The item keeps this image even if a later download replaces app.img.
    final Image rotulo = app.img;
    MenuScreen ecra = new MenuScreen("Rótulo", app.menuVinho);
    ecra.setCommands("Voltar", null);
    ecra.append(new Item() {
      public int getHeight(int largura) {
        return rotulo.getHeight();
      }

      public void paint(Graphics g, int x, int y, int largura, boolean focado) {
        g.drawImage(rotulo, x + largura / 2, y, Graphics.TOP | Graphics.HCENTER);
      }
    });
    ecra.show();
  }
}
