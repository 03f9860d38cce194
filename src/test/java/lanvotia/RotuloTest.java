/*
 * Tests Ver rótulo on the first wine of the Douro suggestion, opened before each test: the
 * download and its size, BACK to the wine, no command for a wine without a label, the PNG asked
 * for when formatoRotulo is not 1, reuse of the image in memory, the error alert without a
 * connection, and how the record store keeps the format. formatoRotulo goes back to 1 after each
 * test.
 */
package lanvotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.MidletDriver.BACK;
import static unnamed.MidletDriver.RIGHT;
import static unnamed.MidletDriver.awaitTitle;
import static unnamed.MidletDriver.choose;
import static unnamed.MidletDriver.current;
import static unnamed.MidletDriver.press;
import static unnamed.MidletDriver.texts;

import java.lang.reflect.Method;
import java.util.Arrays;

import javax.microedition.rms.RecordStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import unnamed.MidletDriver;

public class RotuloTest {

  private LanvoTia app;

  @Before
  public void abreOPrimeiroVinho() {
    MidletDriver.startStub();
    VinhosTest.sugestaoDouro();
    app = (LanvoTia) org.microemu.MIDletBridge.getCurrentMIDlet();
    // ComandoVerRotulo skips the download when the URL equals sRotuloActual, so emptying it forces
    // each test's first view to connect.
    app.sRotuloActual = "";
    choose(5);
    awaitTitle("Lista de vinhos:");
    choose(0);
    awaitTitle("Vinho 1 de 2");
  }

  @After
  public void repoeOFormato() {
    app.formatoRotulo = 1;
  }

  private static void verRotulo() {
    // choose takes an offset from the focused item, so the item's index minus the focus reaches
    // Ver rótulo.
    choose(Arrays.asList(texts(current())).indexOf("Ver rótulo") - current().getFocus());
  }

  @Test
  public void verRotuloMostraOImagemEVoltaAoVinho() {
    verRotulo();
    awaitTitle("Rótulo");
    assertTrue(app.sRotuloActual, app.sRotuloActual.endsWith("/rotulos/1.jpg"));
    assertEquals(80, app.img.getWidth());
    assertEquals(100, app.img.getHeight());
    press(BACK);
    assertEquals("Vinho 1 de 2", current().getTitle());
    // o segundo vinho não tem rótulo
    press(RIGHT);
    assertFalse(Arrays.asList(texts(current())).contains("Ver rótulo"));
  }

  @Test
  public void semJpegPedePngQueFicaEmMemoria() {
    // Any value but 1 turns the .jpg URL into .png.
    app.formatoRotulo = 2;
    verRotulo();
    awaitTitle("Rótulo");
    assertTrue(app.sRotuloActual, app.sRotuloActual.endsWith("/rotulos/1.png"));
    press(BACK);
    // já descarregado: mostra-se sem ligação
    MidletDriver.breakConnection();
    // sRotuloActual already equals the .png URL, so no connection opens and the broken link
    // doesn't matter.
    verRotulo();
    awaitTitle("Rótulo");
  }

  @Test
  public void semLigacaoAcabaNoAlerta() {
    MidletDriver.breakConnection();
    verRotulo();
    awaitTitle("Erro");
    // The alert's Voltar leads back to the wine.
    press(BACK);
    assertEquals("Vinho 1 de 2", current().getTitle());
  }

  @Test
  public void recordStoreGuardaLeERefazOFormato() throws Exception {
    // inicializaRecordStore is private, so it is reached through reflection.
    Method inicializa = LanvoTia.class.getDeclaredMethod("inicializaRecordStore");
    inicializa.setAccessible(true);
    // o formato gravado é lido, não testado de novo
    app.alteraRecordFormato(2, false);
    inicializa.invoke(app);
    assertEquals(2, app.formatoRotulo);
    // 0 (desconhecido) volta a ser testado
    app.alteraRecordFormato(0, false);
    inicializa.invoke(app);
    assertEquals(1, app.leRecordFormato());
    // número errado de registos: apaga e recria
    app.recordStore.addRecord(new byte[4], 0, 4);
    inicializa.invoke(app);
    assertEquals(1, app.recordStore.getNumRecords());
    assertEquals(1, app.leRecordFormato());
    // sem o registo, leRecordFormato devolve -1
    RecordStore original = app.recordStore;
    app.recordStore = RecordStore.openRecordStore("Vazia", true);
    try {
      assertEquals(-1, app.leRecordFormato());
    } finally {
      app.recordStore.closeRecordStore();
      app.recordStore = original;
    }
  }
}
