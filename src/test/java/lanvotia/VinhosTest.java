/*
 * Drives the running MIDlet with MidletDriver key presses to check the wine list reached from a
 * suggestion: the list and detail screens with their paging, the alert for an empty result, and
 * the alert when the HTTP proxy points at a port with no listener. awaitTitle polls up to 15
 * seconds for a screen with the given title, because these screens appear only after the service
 * call.
 */
package lanvotia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.MidletDriver.BACK;
import static unnamed.MidletDriver.LEFT;
import static unnamed.MidletDriver.RIGHT;
import static unnamed.MidletDriver.app;
import static unnamed.MidletDriver.awaitTitle;
import static unnamed.MidletDriver.choose;
import static unnamed.MidletDriver.current;
import static unnamed.MidletDriver.press;
import static unnamed.MidletDriver.texts;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import unnamed.BaseScreen;
import unnamed.MidletDriver;

public class VinhosTest {

  @Before
  public void ligaAoServico() {
    MidletDriver.startStub();
  }

  // Convívio, Sobremesa, Bolos: a primeira sugestão é um Porto do Douro
  static void sugestaoDouro() {
    // app() clears every selection and shows the occasion menu at item 0, so each choose(0) picks
    // a menu's first entry whatever earlier tests chose.
    app();
    choose(0);
    choose(0);
    choose(0);
  }

  @Test
  public void verVinhosMostraAListaEOsDetalhes() {
    sugestaoDouro();
    choose(5);
    BaseScreen lista = awaitTitle("Lista de vinhos:");
    assertEquals("1. Tawny 10 Anos | Porto", texts(lista)[0]);
    // The long second name is cut short, so only its start and the trailing ellipsis are matched.
    assertTrue(texts(lista)[1], texts(lista)[1].matches("2\\. Porto Vintage Quinta.*…"));

    choose(1);
    BaseScreen vinho = awaitTitle("Vinho 2 de 2");
    // copyOf keeps the first six item texts and drops any items after them.
    assertArrayEquals(new String[] { "Porto Vintage Quinta da Senhora da Ribeira e Vale de Mendiz | Douro Superior",
        "Fruta negra intensa, taninos firmes, para guardar.",
        "Touriga Nacional, Touriga Franca | Vintage Ribeira\n", "Consumo: Decantar antes de servir",
        "Temperatura ideal: 16-18 ºC", "Teor alcoólico: 20,5%" }, Arrays.copyOf(texts(vinho), 6));
    // RIGHT on wine 2 of 2 goes to wine 1, so paging wraps around.
    press(RIGHT);
    assertEquals("Vinho 1 de 2", current().getTitle());
    press(LEFT);
    assertEquals("Vinho 2 de 2", current().getTitle());
    press(BACK);
    assertEquals("Lista de vinhos:", current().getTitle());
    // Focus returns to index 1, the wine just viewed.
    assertEquals(1, current().getFocus());
  }

  @Test
  public void semVinhosAvisaEVoltaASugestao() {
    // Convívio, Carne, Caça, Assada: a segunda sugestão (Bairrada, Baga) não tem vinhos no serviço
    app();
    choose(0);
    choose(7);
    choose(0);
    choose(0);
    // Moves to the second suggestion before choose(5) asks for its wines.
    press(RIGHT);
    choose(5);
    BaseScreen alerta = awaitTitle("Vinhos");
    assertEquals("Não foram encontrados vinhos para esta sugestão.", texts(alerta)[0]);
    press(BACK);
    assertEquals("Sugestão 2 de 3", current().getTitle());
  }

  @Test
  public void semLigacaoAvisaEVoltaASugestao() {
    // Set before app(), so this test's first service call already fails.
    MidletDriver.breakConnection();
    sugestaoDouro();
    choose(5);
    BaseScreen alerta = awaitTitle("Erro");
    assertEquals("Não foi possível ligar à internet.", texts(alerta)[0]);
    press(BACK);
    assertEquals("Sugestão 1 de 3", current().getTitle());
  }
}
