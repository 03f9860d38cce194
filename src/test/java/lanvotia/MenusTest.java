/*
 * Drives the midlet through key presses and menu choices and checks each screen's title, item
 * texts and focus: the start screen and its saved label format, the font a wide screen picks, the
 * path from occasion through meal type, subtype and cooking method to a suggestion, wrap-around of
 * suggestions and focus, where BACK leads, exit, the table row each choice reaches, and how
 * dimensionaString shortens text.
 */
package lanvotia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.MidletDriver.BACK;
import static unnamed.MidletDriver.DOWN;
import static unnamed.MidletDriver.FIRE;
import static unnamed.MidletDriver.LEFT;
import static unnamed.MidletDriver.OK;
import static unnamed.MidletDriver.RIGHT;
import static unnamed.MidletDriver.UP;
import static unnamed.MidletDriver.app;
import static unnamed.MidletDriver.choose;
import static unnamed.MidletDriver.current;
import static unnamed.MidletDriver.press;
import static unnamed.MidletDriver.texts;

import java.util.Arrays;

import javax.microedition.lcdui.Font;

import org.junit.Test;
import org.microemu.MIDletBridge;

import unnamed.BaseScreen;
import unnamed.MidletDriver;
import unnamed.Visor;
import unnamed.WineCatalog;

public class MenusTest {

  /**
   * The root menu's items in order; selecoes[0] and the first choose index into this list.
   */
  private static final String[] OCASIOES = { "Convívio", "Romântica", "Dia-a-dia", "Para impressionar", "Festa" };

  @Test
  public void arrancaNasOcasioesComOFormatoGuardado() throws Exception {
    LanvoTia app = app();
    BaseScreen ecra = current();
    assertEquals("Escolha a ocasião:", ecra.getTitle());
    assertArrayEquals(OCASIOES, texts(ecra));
    assertSame(LanvoTia.menuOcasiaoDe(app), ecra);
    // On start the record store holds exactly one record, and the format read from it equals
    // formatoRotulo, here 1.
    assertEquals(1, app.recordStore.getNumRecords());
    assertEquals(1, app.leRecordFormato());
    assertEquals(1, app.formatoRotulo);
    // RIGHT e FIRE escolhem na raiz
    press(RIGHT);
    assertEquals("Tipo de refeição", current().getTitle());
    app();
    press(DOWN, FIRE);
    assertEquals("Romântica", texts(current())[0]);
  }

  @Test
  public void visorLargoUsaFonteMedia() {
    LanvoTia app = MidletDriver.start(new String[] { "--resizableDevice", "400", "300" });
    assertFalse(app.fonteTamanho);
    assertEquals(Font.SIZE_MEDIUM, Visor.getTema().getFont().getSize());
    app = app();
    assertTrue(app.fonteTamanho);
  }

  @Test
  public void ocasiaoLevaAoTipoSubtipoESugestao() {
    app();
    choose(1);
    BaseScreen ecra = current();
    assertEquals("Tipo de refeição", ecra.getTitle());
    assertArrayEquals(new String[] { "Romântica", "", "Sobremesa", "Cozinha internacional", "Queijo", "Saladas",
        "Massas e arroz", "Vegetariano", "Peixe", "Carne" }, texts(ecra));
    // Item 0 is the path heading and item 1 a blank, so the focus starts on the first meal type;
    // the next choose(2) lands two items below it, on Queijo.
    assertEquals(2, ecra.getFocus());
    choose(2);
    assertArrayEquals(new String[] { "Romântica | Queijo", "", "Curado", "Fresco", "Amanteigado", "Mole" },
        texts(current()));
    choose(1);
    ecra = current();
    assertEquals("Sugestão 1 de 3", ecra.getTitle());
    // linha 11 (queijo fresco) do grupo 1
    assertEquals("Região: Estremadura\nTipo: Branco\nCastas: Arinto, Moscatel",
        texts(ecra)[0]);
    assertArrayEquals(new String[] { "Próxima >", "< Anterior", "Ver vinhos", "Voltar ao início", "Sair" },
        Arrays.copyOfRange(texts(ecra), 3, 8));
  }

  @Test
  public void carnePassaPelosTiposEMetodosDeCozedura() {
    LanvoTia app = app();
    choose(0);
    choose(7);
    assertArrayEquals(new String[] { "Convívio | Carne", "", "Caça", "Branca", "Vermelha" }, texts(current()));
    choose(2);
    assertArrayEquals(new String[] { "Convívio | Carne | Vermelha", "", "Assada", "Grelhada", "Condimentada" },
        texts(current()));
    choose(1);
    assertEquals("Sugestão 1 de 3", current().getTitle());
    // Non-meat rows take 5+5+4+3+4+3+4 = 28 rows, then three per meat type, so Vermelha (2) and
    // Grelhada (1) give 28 + 2*3 + 1 = 35.
    assertArrayEquals(WineCatalog.getGrapeMix((short) 0, (short) 35), LanvoTia.dadosSugestoesDe(app));
    assertEquals("Região: Beiras\nTipo: Tinto\nCastas: Touriga Nacional, Touriga Franca", texts(current())[0]);
  }

  @Test
  public void sugestoesDaoAVoltaEItensCircularam() {
    app();
    choose(0);
    choose(0);
    choose(0);
    // RIGHT steps to the next of the three suggestions and wraps from 3 to 1; LEFT from 1 wraps to
    // 3.
    press(RIGHT);
    assertEquals("Sugestão 2 de 3", current().getTitle());
    press(RIGHT, RIGHT);
    assertEquals("Sugestão 1 de 3", current().getTitle());
    press(LEFT);
    assertEquals("Sugestão 3 de 3", current().getTitle());
    // On the suggestion screen the focus sits on item 0, so choose(3) and choose(4) reach Próxima
    // and Anterior.
    choose(3);
    assertEquals("Sugestão 1 de 3", current().getTitle());
    choose(4);
    assertEquals("Sugestão 3 de 3", current().getTitle());
    assertEquals(0, current().getFocus());
    // UP from the first item wraps the focus to the last, and DOWN from the last back to item 0.
    press(UP);
    assertEquals(current().size() - 1, current().getFocus());
    press(DOWN);
    assertEquals(0, current().getFocus());
  }

  @Test
  public void voltarRegressaOndeOCodigoDiz() {
    LanvoTia app = app();
    choose(0);
    choose(7);
    choose(0);
    choose(0);
    // BACK from a meat suggestion climbs through cooking methods, meat types and meal types, where
    // Carne keeps the focus, to the root.
    press(BACK);
    assertArrayEquals(new String[] { "Assada", "Grelhada", "Condimentada" }, Arrays.copyOfRange(texts(current()), 2, 5));
    press(BACK);
    assertArrayEquals(new String[] { "Caça", "Branca", "Vermelha" }, Arrays.copyOfRange(texts(current()), 2, 5));
    press(BACK);
    assertEquals("Carne", texts(current())[current().getFocus()]);
    assertEquals("Sobremesa", texts(current())[2]);
    press(BACK);
    assertSame(LanvoTia.menuOcasiaoDe(app), current());

    choose(0);
    choose(0);
    choose(0);
    press(BACK);
    assertEquals("Convívio | Sobremesa", texts(current())[0]);
    press(BACK);
    assertEquals("Convívio", texts(current())[0]);

    choose(0);
    choose(0);
    // Item 6 is Voltar ao início: it returns to the root and resets all four selections to -1.
    choose(6);
    assertSame(LanvoTia.menuOcasiaoDe(app), current());
    assertArrayEquals(new int[] { -1, -1, -1, -1 }, LanvoTia.selecoesDe(app));
  }

  @Test
  public void sairTerminaOMidlet() {
    LanvoTia app = app();
    // BACK on the root ends the midlet, so the bridge no longer holds the same one; choose(7),
    // Sair, does the same from a suggestion.
    press(BACK);
    assertNotSame(app, MIDletBridge.getCurrentMIDlet());
    app = app();
    choose(0);
    choose(0);
    choose(0);
    choose(7);
    assertNotSame(app, MIDletBridge.getCurrentMIDlet());
  }

  // escolhe a ocasião linha % 5 e o resto, e confere a linha da tabela que calculaSugestoes usa
  private static void confereLinha(LanvoTia app, int linha, int tipo, int subtipo, int metodo) {
    // The selections are written directly and calculaSugestoes is run without the menus; a metodo
    // of -1 leaves the cooking method unset.
    int[] selecoes = LanvoTia.selecoesDe(app);
    selecoes[0] = linha % 5;
    selecoes[1] = tipo;
    selecoes[2] = subtipo;
    selecoes[3] = metodo;
    LanvoTia.calculaSugestoesDe(app);
    assertArrayEquals("linha " + linha, WineCatalog.getGrapeMix((short) (linha % 5), (short) linha),
        LanvoTia.dadosSugestoesDe(app));
  }

  @Test
  public void cadaEscolhaChegaASuaLinhaDaTabela() {
    LanvoTia app = app();
    // subtipos por tipo de refeição: sobremesa, internacional, queijo, saladas, massas, vegetariano, peixe
    int[] subtipos = { 5, 5, 4, 3, 4, 3, 4 };
    // Rows are numbered in loop order: 28 non-meat rows, then nine meat rows, three methods per
    // meat type, 37 in all.
    int linha = 0;
    for (int tipo = 0; tipo < subtipos.length; tipo++) {
      for (int subtipo = 0; subtipo < subtipos[tipo]; subtipo++) {
        confereLinha(app, linha++, tipo, subtipo, -1);
      }
    }
    // carne: três métodos de cozedura por tipo de carne
    for (int carne = 0; carne < 3; carne++) {
      for (int metodo = 0; metodo < 3; metodo++) {
        confereLinha(app, linha++, 7, carne, metodo);
      }
    }
    assertEquals(37, linha);
  }

  @Test
  public void dimensionaStringEncurtaOQueNaoCabe() {
    LanvoTia app = app();
    Font fonte = Visor.getTema().getFont();
    // The width leaves 23 pixels over the full text: the joined text fits, a second part too long
    // is dropped, and a first part too long is cut to end in an ellipsis narrower than largura -
    // 22.
    int largura = fonte.stringWidth("1. Tinto | Beiras") + 23;
    assertEquals("1. Tinto | Beiras", app.dimensionaString(fonte, largura, "1. Tinto", "Beiras"));
    assertEquals("1. Tinto", app.dimensionaString(fonte, largura, "1. Tinto", "Beira Interior e Serra"));
    String curta = app.dimensionaString(fonte, largura, "1. Tinto da Beira Interior", "");
    assertTrue(curta, curta.endsWith("…") && "1. Tinto da Beira Interior".startsWith(curta.substring(0, curta.length() - 1)));
    assertTrue(fonte.stringWidth(curta) < largura - 22);
  }
}
