/*
 * Guides a user through a wine-pairing wizard on a Java ME handset and then looks up matching
 * wines through a SOAP web service. Anonymous Comando objects record the index of each menu choice
 * in the shared selecoes array and rebuild the next MenuScreen; the back() overrides clear that
 * array from its deepest set level. Once a dish is fully chosen, calculaSugestoes folds the
 * choices into one step number for WineCatalog and renders three suggestions. conectaWS then fills
 * the vinhos table, which the list and detail screens read through vinhoActual. startApp has to
 * run first, because it sets up Visor, the font theme and the record store that caches whether
 * JPEG labels can be decoded.
 */
package lanvotia;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;

import unnamed.Alerta;
import unnamed.ChamadaSoap;
import unnamed.ClienteSoap;
import unnamed.Comando;
import unnamed.Dimensoes;
import unnamed.Linha;
import unnamed.MenuScreen;
import unnamed.PedidoSoap;
import unnamed.Separador;
import unnamed.Texto;
import unnamed.ThemePainter;
import unnamed.Visor;
import unnamed.WineCatalog;
import unnamed.WrappingChoiceForm;

/**
 * MIDlet whose state lives in instance fields shared by the many anonymous Comando and MenuScreen
 * subclasses below, so every screen reads and writes the same selecoes, vinhos and cursor fields.
 */
public final class LanvoTia extends MIDlet {

  // ----- CONSTANTES ----- //
  public static final int NUM_SUGESTOES = 3;
  /**
   * Caps both the rows of vinhos and the maxVinhos parameter sent to the web service, so the
   * service is asked for no more rows than the table holds.
   */
  public static final int MAX_VINHOS = 30;
  /**
   * Milliseconds that startApp sleeps while the splash screen stays up.
   */
  public static final int SPLASH_TIME = 5000;

  // ----- PRIVADOS ----- //
  private boolean firstRun = true;
  // true até a aplicação ser iniciada
  public boolean fonteTamanho = true;
  // passa a false quando o visor é largo (mais de 35 caracteres
  // por linha) e se usa o tema de fonte média
  public Image img = null;
  // imagem do rótulo

  // guarda as selecções efectuadas
  private int selecoes[] = { -1, -1, -1, -1 };
  /**
   * Swapped in startApp for a medium-font theme on wide screens, before it is handed to
   * Visor.definirTema.
   */
  public ThemePainter tema = new ThemePainter();

  // ----- COMANDOS ----- //
  // ocasiões
  private Comando convivioOpcao = new Comando() {
    public final String rotulo() {
      return "Convívio";
    }

    // Occasion commands store their position in ocasioes, which must match this value, because
    // getOcasiaoActual indexes ocasioes with it.
    public final void executa() {
      selecoes[0] = 0;
      montaMenuTipoRefeicao();
    }
  };
  private Comando romanticaOpcao = new Comando() {
    public final String rotulo() {
      return "Romântica";
    }

    public final void executa() {
      selecoes[0] = 1;
      montaMenuTipoRefeicao();
    }
  };
  private Comando diaADiaOpcao = new Comando() {
    public final String rotulo() {
      return "Dia-a-dia";
    }

    public final void executa() {
      selecoes[0] = 2;
      montaMenuTipoRefeicao();
    }
  };
  private Comando impressionarOpcao = new Comando() {
    public final String rotulo() {
      return "Para impressionar";
    }

    public final void executa() {
      selecoes[0] = 3;
      montaMenuTipoRefeicao();
    }
  };
  private Comando festaOpcao = new Comando() {
    public final String rotulo() {
      return "Festa";
    }

    public final void executa() {
      selecoes[0] = 4;
      montaMenuTipoRefeicao();
    }
  };

  // tipos de refeição
  private Comando sobremesaOpcao = new Comando() {
    public final String rotulo() {
      return "Sobremesa";
    }

    // Meal-type commands store their index in tiposRefeicao and open the subtype menu, which
    // montaMenuSubtipo picks by switching on selecoes[1].
    public final void executa() {
      selecoes[1] = 0;
      montaMenuSubtipo();
    }
  };
  private Comando cozinhaInternacionalOpcao = new Comando() {
    public final String rotulo() {
      return "Cozinha internacional";
    }

    public final void executa() {
      selecoes[1] = 1;
      montaMenuSubtipo();
    }
  };
  private Comando queijoOpcao = new Comando() {
    public final String rotulo() {
      return "Queijo";
    }

    public final void executa() {
      selecoes[1] = 2;
      montaMenuSubtipo();
    }
  };
  private Comando saladasOpcao = new Comando() {
    public final String rotulo() {
      return "Saladas";
    }

    public final void executa() {
      selecoes[1] = 3;
      montaMenuSubtipo();
    }
  };
  private Comando massasArrozOpcao = new Comando() {
    public final String rotulo() {
      return "Massas e arroz";
    }

    public final void executa() {
      selecoes[1] = 4;
      montaMenuSubtipo();
    }
  };
  private Comando vegetarianoOpcao = new Comando() {
    public final String rotulo() {
      return "Vegetariano";
    }

    public final void executa() {
      selecoes[1] = 5;
      montaMenuSubtipo();
    }
  };
  private Comando peixeOpcao = new Comando() {
    public final String rotulo() {
      return "Peixe";
    }

    public final void executa() {
      selecoes[1] = 6;
      montaMenuSubtipo();
    }
  };
  private Comando carneOpcao = new Comando() {
    public final String rotulo() {
      return "Carne";
    }

    // Carne rebuilds the same meal-type screen instead of the subtype screen, and
    // montaMenuTipoRefeicao then lists the meat kinds because selecoes[1] is 7.
    public final void executa() {
      selecoes[1] = 7;
      montaMenuTipoRefeicao();
    }
  };

  // tipos de carne
  private Comando cacaOpcao = new Comando() {
    public final String rotulo() {
      return "Caça";
    }

    // Meat kinds set selecoes[2] before montaMenuSubtipo, and that non -1 value makes it list the
    // cooking methods rather than a subtype list.
    public final void executa() {
      selecoes[2] = 0;
      montaMenuSubtipo();
    }
  };
  private Comando brancaOpcao = new Comando() {
    public final String rotulo() {
      return "Branca";
    }

    public final void executa() {
      selecoes[2] = 1;
      montaMenuSubtipo();
    }
  };
  private Comando vermelhaOpcao = new Comando() {
    public final String rotulo() {
      return "Vermelha";
    }

    public final void executa() {
      selecoes[2] = 2;
      montaMenuSubtipo();
    }
  };

  // Sobremesa
  private Comando bolosOpcao = new Comando() {
    public final String rotulo() {
      return "Bolos";
    }

    // Leaf subtypes write slot 2 and go straight to calculaSugestoes. The value must equal the
    // command's index in its array (sobremesas here), because etapaFinal adds it to the array
    // offsets.
    public final void executa() {
      selecoes[2] = 0;
      calculaSugestoes();
    }
  };
  private Comando tartesOpcao = new Comando() {
    public final String rotulo() {
      return "Tartes de fruta";
    }

    public final void executa() {
      selecoes[2] = 1;
      calculaSugestoes();
    }
  };
  private Comando chocolateOpcao = new Comando() {
    public final String rotulo() {
      return "Chocolate";
    }

    public final void executa() {
      selecoes[2] = 2;
      calculaSugestoes();
    }
  };
  private Comando geladoOpcao = new Comando() {
    public final String rotulo() {
      return "Gelado";
    }

    public final void executa() {
      selecoes[2] = 3;
      calculaSugestoes();
    }
  };
  private Comando frutosSecosOpcao = new Comando() {
    public final String rotulo() {
      return "Frutos secos";
    }

    public final void executa() {
      selecoes[2] = 4;
      calculaSugestoes();
    }
  };

  // Cozinha internacional
  private Comando indianaOpcao = new Comando() {
    public final String rotulo() {
      return "Indiana";
    }

    public final void executa() {
      selecoes[2] = 0;
      calculaSugestoes();
    }
  };
  private Comando mexicanaOpcao = new Comando() {
    public final String rotulo() {
      return "Mexicana";
    }

    public final void executa() {
      selecoes[2] = 1;
      calculaSugestoes();
    }
  };
  private Comando chinesaOpcao = new Comando() {
    public final String rotulo() {
      return "Chinesa";
    }

    public final void executa() {
      selecoes[2] = 2;
      calculaSugestoes();
    }
  };
  private Comando italianaOpcao = new Comando() {
    public final String rotulo() {
      return "Italiana";
    }

    public final void executa() {
      selecoes[2] = 3;
      calculaSugestoes();
    }
  };
  private Comando japonesaOpcao = new Comando() {
    public final String rotulo() {
      return "Japonesa";
    }

    public final void executa() {
      selecoes[2] = 4;
      calculaSugestoes();
    }
  };

  // Queijo
  private Comando curadoOpcao = new Comando() {
    public final String rotulo() {
      return "Curado";
    }

    public final void executa() {
      selecoes[2] = 0;
      calculaSugestoes();
    }
  };
  private Comando frescoOpcao = new Comando() {
    public final String rotulo() {
      return "Fresco";
    }

    public final void executa() {
      selecoes[2] = 1;
      calculaSugestoes();
    }
  };
  private Comando amanteigadoOpcao = new Comando() {
    public final String rotulo() {
      return "Amanteigado";
    }

    public final void executa() {
      selecoes[2] = 2;
      calculaSugestoes();
    }
  };
  private Comando moleOpcao = new Comando() {
    public final String rotulo() {
      return "Mole";
    }

    public final void executa() {
      selecoes[2] = 3;
      calculaSugestoes();
    }
  };

  // Saladas
  private Comando avinagradasOpcao = new Comando() {
    public final String rotulo() {
      return "Avinagradas";
    }

    public final void executa() {
      selecoes[2] = 0;
      calculaSugestoes();
    }
  };
  private Comando molhoSuaveOpcao = new Comando() {
    public final String rotulo() {
      return "Molho suave";
    }

    public final void executa() {
      selecoes[2] = 1;
      calculaSugestoes();
    }
  };
  private Comando especiariasOpcao = new Comando() {
    public final String rotulo() {
      return "Com especiarias";
    }

    public final void executa() {
      selecoes[2] = 2;
      calculaSugestoes();
    }
  };

  // Massas e arroz
  private Comando mariscoOpcao = new Comando() {
    public final String rotulo() {
      return "Com marisco";
    }

    public final void executa() {
      selecoes[2] = 0;
      calculaSugestoes();
    }
  };
  private Comando molhoTomateOpcao = new Comando() {
    public final String rotulo() {
      return "Molho de tomate";
    }

    public final void executa() {
      selecoes[2] = 1;
      calculaSugestoes();
    }
  };
  private Comando molhoPicanteOpcao = new Comando() {
    public final String rotulo() {
      return "Molho picante";
    }

    public final void executa() {
      selecoes[2] = 2;
      calculaSugestoes();
    }
  };
  private Comando carneOuQueijoOpcao = new Comando() {
    public final String rotulo() {
      return "Com carne ou queijo";
    }

    public final void executa() {
      selecoes[2] = 3;
      calculaSugestoes();
    }
  };

  // Vegetariano
  private Comando ervasAromaticasOpcao = new Comando() {
    public final String rotulo() {
      return "Com ervas aromáticas";
    }

    public final void executa() {
      selecoes[2] = 0;
      calculaSugestoes();
    }
  };
  private Comando molhoSuaveVegetarianoOpcao = new Comando() {
    public final String rotulo() {
      return "Molho suave";
    }

    public final void executa() {
      selecoes[2] = 1;
      calculaSugestoes();
    }
  };
  private Comando sojaOpcao = new Comando() {
    public final String rotulo() {
      return "Com soja";
    }

    public final void executa() {
      selecoes[2] = 2;
      calculaSugestoes();
    }
  };

  // Peixe
  private Comando mariscoPratoOpcao = new Comando() {
    public final String rotulo() {
      return "Marisco";
    }

    public final void executa() {
      selecoes[2] = 0;
      calculaSugestoes();
    }
  };
  private Comando cozidoGrelhadoOpcao = new Comando() {
    public final String rotulo() {
      return "Cozido ou grelhado";
    }

    public final void executa() {
      selecoes[2] = 1;
      calculaSugestoes();
    }
  };
  private Comando assadoFumadoOpcao = new Comando() {
    public final String rotulo() {
      return "Assado ou fumado";
    }

    public final void executa() {
      selecoes[2] = 2;
      calculaSugestoes();
    }
  };
  private Comando muitoCondimentadoOpcao = new Comando() {
    public final String rotulo() {
      return "Muito condimentado";
    }

    public final void executa() {
      selecoes[2] = 3;
      calculaSugestoes();
    }
  };

  // Método de cozedura
  private Comando assadaOpcao = new Comando() {
    public final String rotulo() {
      return "Assada";
    }

    // Cooking methods complete the meat path. calculaSugestoes sees slot 3 set and uses the meat
    // formula, three methods per meat kind.
    public final void executa() {
      selecoes[3] = 0;
      calculaSugestoes();
    }
  };
  private Comando grelhadaOpcao = new Comando() {
    public final String rotulo() {
      return "Grelhada";
    }

    public final void executa() {
      selecoes[3] = 1;
      calculaSugestoes();
    }
  };
  private Comando condimentadaOpcao = new Comando() {
    public final String rotulo() {
      return "Condimentada";
    }

    public final void executa() {
      selecoes[3] = 2;
      calculaSugestoes();
    }
  };

  /**
   * The order of these arrays fixes the indices stored in selecoes and the offsets summed in
   * calculaSugestoes, so reordering or resizing any of them shifts every etapaFinal sent to
   * WineCatalog.
   */
  private Comando ocasioes[] = { convivioOpcao, romanticaOpcao, diaADiaOpcao, impressionarOpcao, festaOpcao };
  /**
   * Carne must stay last at index 7: montaMenuTipoRefeicao treats the final element specially, and
   * menuTipoRefeicao.back refocuses position 7.
   */
  private Comando tiposRefeicao[] = { sobremesaOpcao, cozinhaInternacionalOpcao, queijoOpcao, saladasOpcao,
      massasArrozOpcao, vegetarianoOpcao, peixeOpcao, carneOpcao };
  private Comando tiposCarne[] = { cacaOpcao, brancaOpcao, vermelhaOpcao };
  private Comando metodosCozedura[] = { assadaOpcao, grelhadaOpcao, condimentadaOpcao };
  private Comando sobremesas[] = { bolosOpcao, tartesOpcao, chocolateOpcao, geladoOpcao, frutosSecosOpcao };
  private Comando cozinhasInternacionais[] = { indianaOpcao, mexicanaOpcao, chinesaOpcao, italianaOpcao,
      japonesaOpcao };
  private Comando queijos[] = { curadoOpcao, frescoOpcao, amanteigadoOpcao, moleOpcao };
  private Comando saladas[] = { avinagradasOpcao, molhoSuaveOpcao, especiariasOpcao };
  private Comando massasArroz[] = { mariscoOpcao, molhoTomateOpcao, molhoPicanteOpcao, carneOuQueijoOpcao };
  private Comando vegetais[] = { ervasAromaticasOpcao, molhoSuaveVegetarianoOpcao, sojaOpcao };
  private Comando peixes[] = { mariscoPratoOpcao, cozidoGrelhadoOpcao, assadoFumadoOpcao, muitoCondimentadoOpcao };

  // ----- MENUS ----- //
  private WrappingChoiceForm menuOcasiao = new WrappingChoiceForm("Escolha a ocasião:") {
    // Back on the first screen ends the MIDlet.
    public final void back() {
      notifyDestroyed();
    }
  };

  /**
   * Shows either the meal types or, when selecoes[1] is 7, the meat kinds, because
   * montaMenuTipoRefeicao fills both into this one screen.
   */
  private MenuScreen menuTipoRefeicao = new MenuScreen("Tipo de refeição", null) {
    public final void back() {
      // Case by case: from the meat kinds with none picked, it clears the meal type, rebuilds the
      // plain list and refocuses Carne at 7 plus firstIndex (2 for subtitle and line). With no
      // meal type, or a non-meat one, it returns to the occasions. With a subtype set, it clears
      // that and reshows.
      if (selecoes[1] != -1) {
        if (selecoes[2] == -1) {
          if (selecoes[1] == 7) {
            selecoes[1] = -1;
            montaMenuTipoRefeicao();
            moveTo(7 + firstIndex);
          } else {
            selecoes[1] = -1;
            menuOcasiao.show();
          }
        } else {
          selecoes[2] = -1;
          this.show();
        }
      } else {
        menuOcasiao.show();
      }
    }
  };

  /**
   * Its listener is set to menuTipoRefeicao in montaMenuSubtipo, and back() shows that listener.
   */
  private MenuScreen menuSubtipoRefeicao = new MenuScreen("Tipo de refeição", menuTipoRefeicao) {
    public final void back() {
      // Clears only the deepest selection that is set (method, then subtype, then meal type), so
      // the previous screen sees the state it was built from.
      if (selecoes[3] == -1) {
        if (selecoes[2] == -1) {
          selecoes[1] = -1;
        } else {
          selecoes[2] = -1;
        }
      } else {
        selecoes[3] = -1;
      }
      listener.show();
    }
  };

  /**
   * Its content is rebuilt by mostraSugestao each time sugestaoActual changes.
   */
  public MenuScreen menuSugestao = new MenuScreen("", null) {
    public final void back() {
      // On the meat path it clears the cooking method and keeps the meat kind; otherwise it clears
      // the leaf subtype. Either way the subtype screen is shown unrebuilt.
      if (selecoes[3] == -1) {
        selecoes[2] = -1;
      } else {
        selecoes[3] = -1;
      }
      menuSubtipoRefeicao.show();
    }

    public final void handleKeyPress(final int teclaVisor) {
      boolean irPrimeiro = false;
      // se volta ao primeiro item do menu
      boolean irUltimo = false;
      // se volta ao último item do menu
      // -6 e -1 percorrem os itens, -2 e -5 mudam de sugestão
      if (teclaVisor == -6) {
        // The wrap flags are computed before super.handleKeyPress moves the focus, because after
        // the move the at-edge test would no longer hold.
        if (getFocus() == size() - 1) {
          irPrimeiro = true;
        }
      } else if (teclaVisor == -1) {
        if (getFocus() == 0 && size() > 1) {
          irUltimo = true;
        }
      } else if (teclaVisor == -2) {
        // Cycles through 0..NUM_SUGESTOES-1 both ways: from 0, going back lands on 2.
        if (sugestaoActual == 0) {
          sugestaoActual = NUM_SUGESTOES - 1;
        } else {
          --sugestaoActual;
        }
        mostraSugestao();
      } else if (teclaVisor == -5) {
        if (sugestaoActual == NUM_SUGESTOES - 1) {
          sugestaoActual = 0;
        } else {
          ++sugestaoActual;
        }
        mostraSugestao();
      }

      // Runs after any rebuild by mostraSugestao, so the default key handling acts on the freshly
      // filled menu.
      super.handleKeyPress(teclaVisor);
      if (irPrimeiro) {
        moveTo(0);
      } else if (irUltimo) {
        moveTo(size() - 1);
      }

    }
  };

  /**
   * One row per wine and ten string columns, in the field order listed in conectaWS. vinhos[0][0]
   * is set to null when a lookup fails or returns nothing.
   */
  public String[][] vinhos = new String[MAX_VINHOS][10];
  // recebe os dados da ligação SOAP
  public int numVinhosRetornados;
  // número de vinhos retornado na lista obtida pelo SOAP
  public MenuScreen menuLista = new MenuScreen("", null) {
    // Rows at or past numVinhosRetornados are ignored, so only real wine entries open the detail
    // screen. vinhoActual is taken from the focus before preencheMenuVinho reads the row.
    public final void select() {
      if (getFocus() < numVinhosRetornados) {
        super.select();

        vinhoActual = getFocus();

        preencheMenuVinho();
      }
    }

    public final void back() {
      // Resets the cursor so the next detail view starts from the first wine unless a row is
      // selected again.
      vinhoActual = 0;
      super.back();
    }
  };

  /**
   * Row of vinhos shown by menuVinho, kept in 0..numVinhosRetornados-1 by the next/previous wrap
   * logic.
   */
  public int vinhoActual = 0;

  public MenuScreen menuVinho = new MenuScreen("", null) {
    public final void back() {
      // coloca na posição correcta a lista de vinhos
      menuLista.moveTo(vinhoActual);

      super.back();
    }

    public final void handleKeyPress(final int teclaVisor) {
      boolean irPrimeiro = false;
      // se volta ao primeiro item do menu
      boolean irUltimo = false;
      // se volta ao último item do menu
      // -6 e -1 percorrem os itens, -2 e -5 mudam de vinho
      if (teclaVisor == -6) {
        // Wrapping skips the trailingCount items at the end, so moving down from the last counted
        // item jumps back to firstIndex, the first item after the header.
        if (getFocus() == size() - trailingCount - 1) {
          irPrimeiro = true;
        }
      } else if (teclaVisor == -1) {
        if (getFocus() == 0 && size() > 1) {
          irUltimo = true;
        }
      } else if (teclaVisor == -2) {
        // Paging wraps: with 4 wines, previous from 0 gives 3 and next from 3 gives 0. With one
        // wine it stays at 0.
        if (vinhoActual == 0) {
          vinhoActual = numVinhosRetornados - 1;
        } else {
          --vinhoActual;
        }
        mostraMenuVinho();
      } else if (teclaVisor == -5) {
        if (vinhoActual == numVinhosRetornados - 1) {
          vinhoActual = 0;
        } else {
          ++vinhoActual;
        }
        mostraMenuVinho();
      }

      super.handleKeyPress(teclaVisor);

      if (irPrimeiro) {
        moveTo(firstIndex);
      } else if (irUltimo) {
        moveTo(size() - trailingCount - 1);
      }
    }
  };
  /**
   * Built with a reference to this MIDlet so it can reach the public and static accessors below.
   */
  private Comando verVinhosOpcao = new ComandoVerVinhos(this);
  private Comando proximaSugestaoOpcao = new Comando() {
    public final String rotulo() {
      return "Próxima >";
    }

    public final void executa() {
      // Same wrap as the -5 key in menuSugestao.handleKeyPress, so the softkey command and the key
      // stay in step.
      if (sugestaoActual == NUM_SUGESTOES - 1) {
        sugestaoActual = 0;
      } else {
        ++sugestaoActual;
      }
      mostraSugestao();
    }
  };
  private Comando sugestaoAnteriorOpcao = new Comando() {
    public final String rotulo() {
      return "< Anterior";
    }

    public final void executa() {
      if (sugestaoActual == 0) {
        sugestaoActual = NUM_SUGESTOES - 1;
      } else {
        --sugestaoActual;
      }
      mostraSugestao();
    }
  };
  private Comando proximoVinhoOpcao = new Comando() {
    public final String rotulo() {
      return "Próximo >";
    }

    public final void executa() {
      // Same wrap as the -5 key in menuVinho.handleKeyPress.
      if (vinhoActual == numVinhosRetornados - 1) {
        vinhoActual = 0;
      } else {
        ++vinhoActual;
      }
      mostraMenuVinho();
    }
  };
  private Comando vinhoAnteriorOpcao = new Comando() {
    public final String rotulo() {
      return "< Anterior";
    }

    public final void executa() {
      if (vinhoActual == 0) {
        vinhoActual = numVinhosRetornados - 1;
      } else {
        --vinhoActual;
      }
      mostraMenuVinho();
    }
  };
  /**
   * Label state kept in public fields so that ComandoVerRotulo, built with this MIDlet, can use
   * them.
   */
  public String sRotuloActual = "";
  /**
   * 1 when the JPEG test image decoded, 2 when it did not or when the record store failed, 0 when
   * the test hit an IOException, in which case the next start tests again.
   */
  public int formatoRotulo;
  private Comando cmdVerRotulo = new ComandoVerRotulo(this);
  /**
   * Stays open for the MIDlet's lifetime, since alteraRecordFormato and leRecordFormato use record
   * id 1 through it.
   */
  public RecordStore recordStore;
  // handler para o record store
  // onde é guardado o formato suportado
  private Comando cmdVoltarInicio = new Comando() {
    public final String rotulo() {
      return "Voltar ao início";
    }

    public final void executa() {
      // Clears every level so each builder starts from a blank choice, then returns to the
      // already-built occasion menu.
      for (int i = 0; i < selecoes.length; i++) {
        selecoes[i] = -1;
      }
      menuOcasiao.show();
    }
  };
  private Comando cmdSair = new Comando() {
    public final String rotulo() {
      return "Sair";
    }

    public final void executa() {
      notifyDestroyed();
    }
  };

  public final void startApp() throws MIDletStateChangeException {
    // startApp may be called again after pauseApp, so the guard keeps the menus and record store
    // from being rebuilt on resume.
    if (firstRun) {
      Visor.inicializa(this);

      montaMenuOcasiao();

      Dimensoes dimensoes = new Dimensoes();
      dimensoes.carrega();

      // mantém o ecrã inicial durante SPLASH_TIME
      try {
        // Sleeps on the thread that called startApp, so nothing else happens here for SPLASH_TIME
        // ms.
        Thread.sleep(SPLASH_TIME);
      } catch (InterruptedException e) {
      }

      // obtém a largura total da área de texto
      int largura = dimensoes.largura();
      // Counts how many 'o' glyphs of the default theme fit across the text area. For example, a
      // width of 240 with 6-pixel glyphs gives 40, which is over 35, so the medium theme is
      // chosen.
      int numCharGrande = largura / tema.getFont().charWidth('o');
      if (numCharGrande > 35) {
        fonteTamanho = false;
        // visor largo: usa o tema de fonte média
        tema = new ThemePainter() {
          public final Font getFont() {
            return Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
          }

          public final Font getBoldFont() {
            return Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
          }

          public final Font getTextFont() {
            return Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
          }
        };
      }

      System.out.println("w: " + dimensoes.largura() + " h: " + dimensoes.altura());
      // Must follow the theme choice, because Visor only gets this one theme.
      Visor.definirTema(this.tema);

      // Runs before the first screen so formatoRotulo is known before any label can be requested.
      inicializaRecordStore();

      menuOcasiao.show();
      firstRun = false;
    }
  }

  private void montaMenuOcasiao() {
    // limpa o menu do ocasiao
    menuOcasiao.clear();
    menuOcasiao.setCommands("Sair", "OK");
    // adiciona as ocasiões
    for (int i = 0; i < ocasioes.length; i++) {
      // Each occasion leads to menuTipoRefeicao. The command's executa builds that screen before
      // it is shown.
      menuOcasiao.addItemWithListener(ocasioes[i], menuTipoRefeicao, true);
    }
  }

  private void montaMenuTipoRefeicao() {
    // Rebuilt from scratch on each call, so stale items from the meat or plain variant never
    // remain.
    menuTipoRefeicao.clear();
    menuTipoRefeicao.setCommands("Anterior", "OK");
    Texto subtitulo = new Texto(getOcasiaoActual());
    subtitulo.definirFonte(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL));
    subtitulo.cor = 0x808080;
    menuTipoRefeicao.append(subtitulo);
    menuTipoRefeicao.append(new Linha());
    // Items 0 and 1 are the breadcrumb subtitle and the separator line, so selectable items start
    // at index 2.
    menuTipoRefeicao.firstIndex = 2;

    if (selecoes[1] == 7) {
      // tipos de carne se escolheu Carne
      menuTipoRefeicao.listener = menuTipoRefeicao;
      for (int i = 0; i < tiposCarne.length; i++) {
        menuTipoRefeicao.addItemWithListener(tiposCarne[i], menuSubtipoRefeicao, true);
      }
    } else {
      // tipos de Refeição
      menuTipoRefeicao.listener = menuOcasiao;
      // Every meal type except the last goes to the subtype screen. The last one (Carne) targets
      // this same screen, since its command refills it with meat kinds.
      for (int i = 0; i < tiposRefeicao.length - 1; i++) {
        menuTipoRefeicao.addItemWithListener(tiposRefeicao[i], menuSubtipoRefeicao, true);
      }
      menuTipoRefeicao.addItemWithListener(tiposRefeicao[tiposRefeicao.length - 1], menuTipoRefeicao, true);
    }

    System.out.println(getOcasiaoActual());

  }

  private void montaMenuSubtipo() {
    menuSubtipoRefeicao.clear();
    // Back from any subtype list returns to the meal-type or meat-kind screen.
    menuSubtipoRefeicao.listener = menuTipoRefeicao;
    Texto subtitulo = new Texto(getOcasiaoActual());
    subtitulo.definirFonte(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL));
    subtitulo.cor = 0x808080;
    menuSubtipoRefeicao.append(subtitulo);
    menuSubtipoRefeicao.append(new Linha());
    menuSubtipoRefeicao.firstIndex = 2;

    // comandos
    Comando[] subtipo = new Comando[0];
    menuSubtipoRefeicao.setCommands("Anterior", "OK");

    // selecoes[2] is already set here after a meat kind was picked, so the third level shows the
    // cooking methods.
    if (selecoes[2] != -1) {
      // método de cozedura
      for (int i = 0; i < metodosCozedura.length; i++) {
        menuSubtipoRefeicao.addItemWithListener(metodosCozedura[i], menuSugestao, false);
      }
    } else {
      // subtipos do tipo de refeição escolhido
      switch (selecoes[1]) {
        // Sobremesa
        case 0: {
          subtipo = new Comando[sobremesas.length];
          System.arraycopy(sobremesas, 0, subtipo, 0, sobremesas.length);
          break;
        }
        // Cozinha internacional
        case 1: {
          subtipo = new Comando[cozinhasInternacionais.length];
          System.arraycopy(cozinhasInternacionais, 0, subtipo, 0, cozinhasInternacionais.length);
          break;
        }
        // Queijo
        case 2: {
          subtipo = new Comando[queijos.length];
          System.arraycopy(queijos, 0, subtipo, 0, queijos.length);
          break;
        }
        // Saladas
        case 3: {
          subtipo = new Comando[saladas.length];
          System.arraycopy(saladas, 0, subtipo, 0, saladas.length);
          break;
        }
        // Massas e arroz
        case 4: {
          subtipo = new Comando[massasArroz.length];
          System.arraycopy(massasArroz, 0, subtipo, 0, massasArroz.length);
          break;
        }
        // Vegetariano
        case 5: {
          subtipo = new Comando[vegetais.length];
          System.arraycopy(vegetais, 0, subtipo, 0, vegetais.length);
          break;
        }
        // Peixe
        case 6: {
          subtipo = new Comando[peixes.length];
          System.arraycopy(peixes, 0, subtipo, 0, peixes.length);
          break;
        }
      }

      for (int i = 0; i < subtipo.length; i++) {
        menuSubtipoRefeicao.addItemWithListener(subtipo[i], menuSugestao, false);
      }

    }

    System.out.println(getOcasiaoActual());
  }

  private void calculaSugestoes() {
    int etapaFinal = -1;
    sugestaoActual = 0;

    // Maps the choices onto one flat step number: the sizes of the earlier groups plus the subtype
    // index. For example, Queijo (1 = 2) with Mole (2 = 3) gives 5 + 5 + 3 = 13, and non-meat
    // steps run from 0 to 27.
    if (selecoes[3] == -1) {
      switch (selecoes[1]) {
        // Sobremesa
        case 0: {
          etapaFinal = selecoes[2];
          break;
        }
        // Cozinha internacional
        case 1: {
          etapaFinal = sobremesas.length + selecoes[2];
          break;
        }
        // Queijo
        case 2: {
          etapaFinal = sobremesas.length + cozinhasInternacionais.length + selecoes[2];
          break;
        }
        // Saladas
        case 3: {
          etapaFinal = sobremesas.length + cozinhasInternacionais.length + queijos.length
              + selecoes[2];
          break;
        }
        // Massas e arroz
        case 4: {
          etapaFinal = sobremesas.length + cozinhasInternacionais.length + queijos.length + saladas.length
              + selecoes[2];
          break;
        }
        // Vegetariano
        case 5: {
          etapaFinal = sobremesas.length + cozinhasInternacionais.length + queijos.length + saladas.length
              + massasArroz.length + selecoes[2];
          break;
        }
        // Peixe
        case 6: {
          etapaFinal = sobremesas.length + cozinhasInternacionais.length + queijos.length + saladas.length
              + massasArroz.length + vegetais.length + selecoes[2];
          break;
        }
      }
    } else {
      // carne: três métodos de cozedura por cada tipo de carne
      etapaFinal = sobremesas.length + cozinhasInternacionais.length + queijos.length + saladas.length
          + massasArroz.length + vegetais.length + peixes.length + selecoes[2] * 3 + selecoes[3];
    }

    // obtém os dados das três sugestões (6 valores por sugestão)
    dadosSugestoes = WineCatalog.getGrapeMix((short) selecoes[0], (short) etapaFinal);

    System.out.println("\n\netapas[0]=" + selecoes[0] + "\n" + "etapaFinal=" + etapaFinal + "\n\n");

    textoSugestoes = new String[NUM_SUGESTOES];
    // preenche o texto de cada sugestão
    int linha = 0;
    int i = 0;
    // Walks the 18 values in steps of 6. Traced: pos 0 keeps linha 0 and i 0; pos 6 falls outside
    // 0..5, so linha becomes 1 and i 6; pos 12 falls outside 6..11, so linha becomes 2 and i 12.
    // Suggestion k thus reads offset 6k.
    for (int pos = 0; pos < 18; pos += 6) {
      if (pos > 6 * linha - 1 && pos <= 6 * linha + 5) {
        linha = i / 6;
        i = 6 * linha;
      } else {
        linha++;
        i = 6 * linha;
      }

      textoSugestoes[linha] = "Região: " + WineCatalog.getRegionName(dadosSugestoes[i]) + "\n";
      // tipo
      textoSugestoes[linha] += "Tipo: ";

      // tipo abaixo de 4: apenas a cor
      if (dadosSugestoes[i + 1] < 4) {
        textoSugestoes[linha] += WineCatalog.getWineColor(dadosSugestoes[i + 1]) + "\n";
      }
      // tipo 4: apenas o estilo
      if (dadosSugestoes[i + 1] == 4) {
        textoSugestoes[linha] += WineCatalog.getPortStyle(dadosSugestoes[i + 2]) + "\n";
      }
      // tipo 5: cor e estilo
      if (dadosSugestoes[i + 1] == 5) {
        textoSugestoes[linha] += WineCatalog.getWineColor(dadosSugestoes[i + 1]) + " "
            + WineCatalog.getPortStyle(dadosSugestoes[i + 2]) + "\n";
      }

      // castas
      if (dadosSugestoes[i + 4] != -1) {
        textoSugestoes[linha] += "Castas: ";
      } else {
        textoSugestoes[linha] += "Casta: ";
      }
      textoSugestoes[linha] += WineCatalog.getGrapeVarietyName(dadosSugestoes[i + 3]);
      if (dadosSugestoes[i + 4] != -1) {
        textoSugestoes[linha] += ", " + WineCatalog.getGrapeVarietyName(dadosSugestoes[i + 4]);
      }
      if (dadosSugestoes[i + 5] != -1) {
        textoSugestoes[linha] += ", " + WineCatalog.getGrapeVarietyName(dadosSugestoes[i + 5]);
      }
    }

    for (int k = 0; k < NUM_SUGESTOES; k++) {
      System.out.println("sugestoes[" + k + "]=" + textoSugestoes[k]);
    }

    // Starts at suggestion 1, because sugestaoActual was reset to 0 at the top.
    mostraSugestao();

  }

  public final void mostraSugestao() {
    // limpa o menu de sugestões
    menuSugestao.clear();
    menuSugestao.listener = menuSubtipoRefeicao;

    menuSugestao.setCommands("Voltar", "OK");

    menuSugestao.setTitle("Sugestão " + (sugestaoActual + 1) + " de " + NUM_SUGESTOES);

    Texto texto = new Texto(textoSugestoes[sugestaoActual]);

    Separador sep = new Separador(5);
    Linha linha = new Linha();

    menuSugestao.append(texto, true);
    menuSugestao.append(sep, true);
    menuSugestao.append(linha, true);

    menuSugestao.addItem(proximaSugestaoOpcao);
    menuSugestao.addItem(sugestaoAnteriorOpcao);

    // Only the "see wines" command is added with flags, unlike the plain addItem entries around
    // it.
    menuSugestao.addItemWithFlags(verVinhosOpcao, false, true);
    menuSugestao.addItem(cmdVoltarInicio);
    menuSugestao.addItem(cmdSair);

    menuSugestao.show();
  }

  public final void conectaWS() {
    // em dadosSugestoes[] cada uma das três sugestões ocupa 6 posições:
    // 0. região
    // 1. tipo
    // 2. estilo
    // 3. casta 1
    // 4. casta 2 (-1 se não existe)
    // 5. casta 3 (-1 se não existe)
    int[] casta = new int[3];
    Random rand = new Random();
    int random = 0;
    // Suggestion 1 starts at 6, with its grapes in slots 9 to 11.
    int inicioSugestao = sugestaoActual * 6;

    // guarda as castas existentes da sugestão actual
    for (int i = 3; i < 3 + 3; i++) {
      if (dadosSugestoes[i + inicioSugestao] != -1) {
        casta[i - 3] = dadosSugestoes[i + inicioSugestao];
      }
    }
    System.out.println("castas[0]=" + casta[0] + " castas[1]=" + casta[1] + " castas[2]=" + casta[2]);

    int tipo = dadosSugestoes[inicioSugestao + 1];
    int regiao = dadosSugestoes[inicioSugestao];
    int quantCastList = 0;
    int castaEscolhida = 0;

    // A code below 1 counts as absent, so grapes [12, 0, 0] give quantCastList 1 and always pick
    // 12, while [12, 7, 0] picks 12 or 7.
    if (casta[1] < 1) // só existe a primeira casta
    {
      quantCastList = 1;
    } else {
      if (casta[2] < 1) { // existem duas castas
        quantCastList = 2;
      } else { // existem três castas
        quantCastList = 3;
      }
    }

    // escolhe uma das castas ao acaso
    random = rand.nextInt(quantCastList);
    castaEscolhida = casta[random];

    int[] codigos = new int[3];
    codigos[0] = castaEscolhida;
    codigos[1] = tipo;
    codigos[2] = regiao;

    System.out.println("casta: " + casta[random] + " random: " + random);
    System.out.println("codigos[0] = " + codigos[0] + "\ncodigos[1] = " + codigos[1] + "\ncodigos[2] = "
        + codigos[2]);

    ChamadaSoap chamada = new ChamadaSoap("http://servico.example/apsMoveis/WebServices/NuSOAP_server.php",
        "pesquisaVinhosPorCodigos");

    String[] parametros = new String[3];
    parametros[0] = String.valueOf(codigos[0]);
    parametros[1] = String.valueOf(codigos[1]);
    parametros[2] = String.valueOf(codigos[2]);

    // The service is queried with a single grape, the suggestion's type and its region. The result
    // is limited to MAX_VINHOS rows, and codIdioma is fixed at "1".
    chamada.adicionaParametro("codCasta", parametros[0]);
    chamada.adicionaParametro("codTipo", parametros[1]);
    chamada.adicionaParametro("codRegiao", parametros[2]);
    chamada.adicionaParametro("maxVinhos", String.valueOf(MAX_VINHOS));
    chamada.adicionaParametro("codIdioma", "1");

    ClienteSoap cliente = new ClienteSoap("http://servico.example/apsMoveis/WebServices/NuSOAP_server.php");
    PedidoSoap pedido = new PedidoSoap(110);
    pedido.estilo = "literal";
    pedido.corpo = chamada;

    // A call or close failure marks the table empty, alerts over menuSugestao and returns before
    // the result is read.
    try {
      cliente.chama("pesquisaVinhosPorCodigos", pedido);
      cliente.fecha();
    } catch (Exception ex) {
      vinhos[0][0] = null;
      Alerta alerta = new Alerta("Erro", "Não foi possível ligar à internet.", menuSugestao);
      alerta.show();

      System.out.println("Erro no call, provavelmente não foi possível ligar à net.");
      return;
    }

    try {
      Vector resultados = (Vector) pedido.getResultado();
      if (resultados.isEmpty()) {
        vinhos[0][0] = null;
        System.out.println("Vector está vazio.");
      } else {
        // The result arrives as a flat Vector of ten fields per wine, so 20 elements give 2 wines.
        // Integer division drops a partial trailing group, for example 25 elements still give 2.
        numVinhosRetornados = resultados.size() / 10;
        for (int k = 0; k < numVinhosRetornados; k++) {
          // 0-nome, 1-subRegiao(se não tiver sub região é vazio), 2-temperaturaIdeal,
          // 3-teorAlcoolico 4-url do rotulo (se não houver é vazio),
          // 5-descricao do vinho, 6-nomeComercial, 7-listaCastas 8-Consumo,
          // 9-nomePopular
          for (int m = 0; m < 10; m++) {
            // toString() turns each field into a String, which preencheMenuVinho and
            // mostraListaVinhos rely on when they compare columns with "".
            vinhos[k][m] = resultados.elementAt(k * 10 + m).toString();
          }
        }
      }
    } catch (Exception e) {
      // Covers a non-Vector result and any failure while reading elements.
      vinhos[0][0] = null;
      System.out.println("Erro na recepção da mensagem como vector.");
    }
  }

  public final void preencheMenuVinho() {

    // declaração de fonte(s)
    Font fonteNome = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE);

    // apaga os elementos anteriores
    menuVinho.clear();

    // The heading is the name plus " | " and the popular name, or the sub-region when the popular
    // name is empty.
    String linhaNome = vinhos[vinhoActual][0];

    // Back returns to the wine list, whose back in turn goes to menuSugestao.
    menuVinho.listener = menuLista;
    menuVinho.setCommands("Modo lista", "OK");

    String nomePopular = vinhos[vinhoActual][9];
    if (nomePopular.compareTo("") != 0) {
      linhaNome = linhaNome + " | " + vinhos[vinhoActual][9];
    } else {
      if (vinhos[vinhoActual][1].compareTo("") != 0) {
        linhaNome = linhaNome + " | " + vinhos[vinhoActual][1];
      }
    }
    String descricao = vinhos[vinhoActual][5];
    String listaCastas = "";
    // Joins the grape list (column 7) and column 6 with " | ", dropping the separator when either
    // is empty.
    if (vinhos[vinhoActual][7].compareTo("") != 0) {
      listaCastas = vinhos[vinhoActual][7];
    }
    if (vinhos[vinhoActual][6].compareTo("") != 0) {
      if (listaCastas.compareTo("") != 0) {
        listaCastas = listaCastas + " | ";
      }
      listaCastas = listaCastas + vinhos[vinhoActual][6];
    }

    String consumo = "";
    if (vinhos[vinhoActual][8].compareTo("") != 0) {
      consumo = "Consumo: " + vinhos[vinhoActual][8];
    }

    String temperaturaIdeal = "";
    if (vinhos[vinhoActual][2].compareTo("") != 0) {
      temperaturaIdeal = "Temperatura ideal: " + vinhos[vinhoActual][2];
    }

    String teorAlcoolico = "";
    if (vinhos[vinhoActual][3].compareTo("") != 0) {
      teorAlcoolico = "Teor alcoólico: " + vinhos[vinhoActual][3];
    }

    menuVinho.setTitle("Vinho " + (vinhoActual + 1) + " de " + numVinhosRetornados);

    // A newline goes after whichever of grapes, description or name is the last of that block to
    // be appended, setting it apart from the consumption, temperature and alcohol lines.
    if (listaCastas.compareTo("") != 0) {
      listaCastas += "\n";
    } else if (descricao.compareTo("") != 0) {
      descricao += "\n";
    } else {
      linhaNome += "\n";
    }

    Texto nomeVinhoAmostra = new Texto(linhaNome);
    nomeVinhoAmostra.definirFonte(fonteNome);
    // adiciona o elemento à notificação
    menuVinho.append(nomeVinhoAmostra, true);
    // Empty columns add no item, so the detail screen only lists the fields the service filled.
    if (descricao.compareTo("") != 0) {
      menuVinho.append(new Texto(descricao), true);
    }
    if (listaCastas.compareTo("") != 0) {
      menuVinho.append(new Texto(listaCastas), true);
    }
    if (consumo.compareTo("") != 0) {
      menuVinho.append(new Texto(consumo), true);
    }
    if (temperaturaIdeal.compareTo("") != 0) {
      menuVinho.append(new Texto(temperaturaIdeal), true);
    }
    if (teorAlcoolico.compareTo("") != 0) {
      menuVinho.append(new Texto(teorAlcoolico), true);
    }

    Separador sep = new Separador(5);
    Linha linha = new Linha();

    menuVinho.append(sep, true);
    menuVinho.append(linha, true);

    menuVinho.addItem(proximoVinhoOpcao);
    menuVinho.addItem(vinhoAnteriorOpcao);

    // adiciona o comando para ver o rótulo, se houver
    if (vinhos[vinhoActual][4].compareTo("") != 0) {
      menuVinho.addItemWithFlags(cmdVerRotulo, false, true);
    }

    menuVinho.addItem(cmdSair);
  }

  private void mostraMenuVinho() {
    // Fills the detail screen before showing it, because menuVinho holds only what
    // preencheMenuVinho last appended.
    preencheMenuVinho();
    menuVinho.show();
  }

  public final void pauseApp() {
  }

  public final void destroyApp(boolean incondicional) throws MIDletStateChangeException {
  }

  // ------------------------------------------------------------------------------------------------
  // inicializaRecordStore inicializa o recordStore
  // ------------------------------------------------------------------------------------------------
  private void inicializaRecordStore() {
    try {
      // The store must hold exactly one record with a 4-byte int, written by alteraRecordFormato
      // as record id 1.
      recordStore = RecordStore.openRecordStore("InfoviniOcasiao", true);
      // Any other count, including 0 on first run, deletes and recreates the store so that
      // testaSuporteJpg(true) adds the record as id 1.
      if (recordStore.getNumRecords() != 1) {
        // número de registos inesperado: apaga e recria a record store
        System.out.println("Tamanho do record store errado (" + String.valueOf(recordStore.getNumRecords())
            + "), vai apagar e recriar.");
        recordStore.closeRecordStore();
        RecordStore.deleteRecordStore("InfoviniOcasiao");
        recordStore = RecordStore.openRecordStore("InfoviniOcasiao", true);
        // vai criar o valor testando o suporte
        testaSuporteJpg(true);
      } else {
        // obtém o valor gravado anteriormente
        this.formatoRotulo = this.leRecordFormato();
        // 0 means the last decode test hit an IOException, so it is retried and the existing
        // record is overwritten.
        if (formatoRotulo == 0) {
          System.out.println("formatoRotulo era 0...vai testar suporte...");
          testaSuporteJpg(false);
        }
        // verifica se obteve corretamente do recordStore
        if (this.formatoRotulo == -1) {
          // ocorreu um erro na leitura do record
          System.err.println("Erro na leitura do record (formato).");
          // valor por defeito
          this.formatoRotulo = 2;
        }
        System.out.println("Valor no RS (formato): " + String.valueOf(this.formatoRotulo));
      }
    } catch (RecordStoreException e) {
      System.out.println("Erro na manipulação da RecordStore: " + e.getMessage());
      this.formatoRotulo = 2;
    }
  }

  // ------------------------------------------------------------------------------------------------
  // leRecordFormato lê o record da recordStore e retorna valor (-1 caso não consiga)
  // ------------------------------------------------------------------------------------------------
  public final int leRecordFormato() {
    // Four bytes fit one int from DataOutputStream.writeInt, which readInt reads back in the same
    // big-endian order.
    byte[] bytes = new byte[4];
    ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
    DataInputStream disraw = new DataInputStream(bais);
    // Stays -1 if any of the caught exceptions occurs. inicializaRecordStore treats -1 as a read
    // error and falls back to 2.
    int resultado = -1;

    try {
      recordStore.getRecord(1, bytes, 0);
      resultado = disraw.readInt();
      bais.reset();
      disraw.close();
      bais.close();
    } catch (IOException e) {
      System.err.println("Erro de IO: " + e.getMessage());
    } catch (RecordStoreNotOpenException e) {
      System.err.println("A base de dados não foi aberta: " + e.getMessage());
    } catch (InvalidRecordIDException e) {
      System.err.println("Identificador de registo inválido: " + e.getMessage());
    } catch (RecordStoreException e) {
      System.err.println("Erro ao aceder à base de dados: " + e.getMessage());
    }
    return resultado;
  }

  // ------------------------------------------------------------------------------------------------
  // alteraRecordFormato método que altera os dados gravados na recordStore de acordo com o suporte ou não de rótulos
  // jpg
  // ------------------------------------------------------------------------------------------------
  public final void alteraRecordFormato(int dados, boolean novo) {
    // escreve na record store o int do formato suportado
    try {
      // prepara buffers para a escrita
      ByteArrayOutputStream outputBytes;
      DataOutputStream outputData;
      outputBytes = new ByteArrayOutputStream();
      outputData = new DataOutputStream(outputBytes);

      // escreve dados
      outputData.writeInt(dados);
      outputData.flush();

      // converte o stream de dados e grava na recordstore
      byte[] inputRecord = outputBytes.toByteArray();
      // verificação debugging
      System.out.println(new String(inputRecord));
      // addRecord is used on a freshly created store, where the first record receives id 1, and
      // setRecord replaces id 1 in an existing one.
      if (novo) {
        recordStore.addRecord(inputRecord, 0, inputRecord.length);
      } else {
        recordStore.setRecord(1, inputRecord, 0, inputRecord.length);
      }
      // Updated only after the write succeeds; either failure sets 2 instead.
      this.formatoRotulo = dados;
      outputData.close();
      outputBytes.close();
    } catch (IOException e) {
      this.formatoRotulo = 2;
    } catch (RecordStoreException e) {
      this.formatoRotulo = 2;
    }
  }

  // ------------------------------------------------------------------------------------------------
  // testaSuporteJpg testa o suporte a jpg
  // ------------------------------------------------------------------------------------------------
  private void testaSuporteJpg(boolean novo) {
    // tenta carregar uma imagem JPEG incluída na aplicação
    try {
      // Decodes a bundled JPEG resource. An IllegalArgumentException means the device cannot
      // decode it and stores 2, while an IOException stores 0 so the test runs again next start.
      Image.createImage("/jpegTeste.jpg");
      System.out.println("Resultado do teste: suporta JPG.");
      alteraRecordFormato(1, novo);
    } catch (IllegalArgumentException iae) {
      // não suporta jpeg
      System.out.println("Resultado do teste: não suporta JPG.");
      alteraRecordFormato(2, novo);
    } catch (IOException ex) {
      System.out.println("IOException retornada pelo createImage do testaSuporteJPG().");
      alteraRecordFormato(0, novo);
    }
  }

  public final void mostraListaVinhos() {
    menuLista.clear();

    // The title is singular for exactly one wine; other counts use the generic title.
    if (numVinhosRetornados == 1) {
      menuLista.setTitle("1 vinho encontrado:");
    } else {
      menuLista.setTitle("Lista de vinhos:");
    }
    // Back from the list returns to the suggestion it was opened from.
    menuLista.listener = menuSugestao;
    menuLista.setCommands("Voltar", "OK");

    String aux = "";
    String opcao = "";

    Font ft = Visor.getTema().getFont();
    // Each entry is sized to the list's item width so it fits on one line.
    int larguraLista = menuLista.getItemWidth();

    // Entries read "1. name | popular name", or use the sub-region when no popular name exists.
    // dimensionaString drops or shortens parts that do not fit.
    for (int i = 0; i < numVinhosRetornados; i++) {
      // se estiver disponível usa nomePopular
      if (vinhos[i][9].compareTo("") != 0) {
        // nomePopular
        aux = vinhos[i][9];
        opcao = String.valueOf(i + 1) + ". " + vinhos[i][0];
        opcao = this.dimensionaString(ft, larguraLista, opcao, aux);
      } // caso não esteja disponível, usa a sub-região
      else {
        aux = vinhos[i][1];
        opcao = String.valueOf(i + 1) + ". " + vinhos[i][0];
        opcao = this.dimensionaString(ft, larguraLista, opcao, aux);
      }
      menuLista.addTextItem(opcao, menuVinho);
    }

    menuLista.show();
  }

  /**
   * Tries three forms in turn: "str | str2", then str alone, then str cut one character at a time
   * with an ellipsis. With maxLargura 200, each form must measure under 178 pixels.
   */
  public final String dimensionaString(Font font, int maxLargura, String str, String str2) {
    // reserva uma margem de 22 píxeis
    maxLargura -= 22;
    String opcao = str;
    int comprimento;
    if (str2.compareTo("") != 0) {
      opcao += " | " + str2;
    }
    comprimento = font.stringWidth(opcao);

    if (comprimento < maxLargura) {
      return opcao;
    } // tenta usar apenas o primeiro valor
    else {
      opcao = str;
      comprimento = font.stringWidth(opcao);
      if (comprimento < maxLargura) {
        return opcao;
      } // não cabe: corta o texto até caber, com reticências
      else {
        // Starts by removing the last character and shortens until the width test passes.
        int corte = opcao.length() - 1;
        while (true) {
          String reduzida = opcao.substring(0, corte) + "…";
          if (font.stringWidth(reduzida) < maxLargura) {
            return reduzida;
          }
          corte--;
        }
      }
    }
  }

  /**
   * Builds the breadcrumb shown as subtitle, such as "Impressionar | Internacional | Chinesa" for
   * selecoes {3, 1, 2, -1}. The cooking method in slot 3 is not included.
   */
  public final String getOcasiaoActual() {
    // Retorna uma String com as selecções
    // efectuadas pelo utilizador
    String req = "";

    if (selecoes[0] != -1) {
      // The two long labels are shortened by matching their rotulo text, so renaming either label
      // turns this shortening off.
      if (ocasioes[selecoes[0]].rotulo().compareTo("Para impressionar") == 0) {
        req += "Impressionar";
      } else {
        req += ocasioes[selecoes[0]].rotulo();
      }
    }
    if (selecoes[1] != -1) {
      req += " | ";
      if (tiposRefeicao[selecoes[1]].rotulo().compareTo("Cozinha internacional") == 0) {
        req += "Internacional";
      } else {
        req += tiposRefeicao[selecoes[1]].rotulo();
      }
    }
    if (selecoes[2] != -1) {
      req += " | ";
      // Slot 2 is looked up in the array chosen by slot 1, with case 7 using the meat kinds.
      switch (selecoes[1]) {
        case 0:
          req += sobremesas[selecoes[2]].rotulo();
          break;
        case 1:
          req += cozinhasInternacionais[selecoes[2]].rotulo();
          break;
        case 2:
          req += queijos[selecoes[2]].rotulo();
          break;
        case 3:
          req += saladas[selecoes[2]].rotulo();
          break;
        case 4:
          req += massasArroz[selecoes[2]].rotulo();
          break;
        case 5:
          req += vegetais[selecoes[2]].rotulo();
          break;
        case 6:
          req += peixes[selecoes[2]].rotulo();
          break;
        case 7:
          req += tiposCarne[selecoes[2]].rotulo();
          break;
      }
    }
    return req;
  }

  // acessos usados por outras classes
  public static int[] selecoesDe(LanvoTia app) {
    return app.selecoes;
  }

  public static void montaMenuTipoRefeicaoDe(LanvoTia app) {
    app.montaMenuTipoRefeicao();
  }

  public static void montaMenuSubtipoDe(LanvoTia app) {
    app.montaMenuSubtipo();
  }

  public static void calculaSugestoesDe(LanvoTia app) {
    app.calculaSugestoes();
  }

  public static WrappingChoiceForm menuOcasiaoDe(LanvoTia app) {
    return app.menuOcasiao;
  }

  public static MenuScreen menuTipoRefeicaoDe(LanvoTia app) {
    return app.menuTipoRefeicao;
  }

  public static MenuScreen menuSubtipoRefeicaoDe(LanvoTia app) {
    return app.menuSubtipoRefeicao;
  }

  public static void mostraMenuVinhoDe(LanvoTia app) {
    app.mostraMenuVinho();
  }

  /**
   * Holds the 18 codes from the last calculaSugestoes call and is null before the first one.
   */
  public static short[] dadosSugestoesDe(LanvoTia app) {
    return app.dadosSugestoes;
  }

  /**
   * Three suggestions times 6 short codes, in the slot order listed in conectaWS.
   */
  private short[] dadosSugestoes;
  /**
   * One rendered text per suggestion, indexed by sugestaoActual in mostraSugestao.
   */
  private String textoSugestoes[];
  /**
   * Kept in 0..NUM_SUGESTOES-1 by the wrap logic, and conectaWS uses it to find the slots of the
   * suggestion being looked up.
   */
  public int sugestaoActual;
  // actualmente visualizada no menuSugestao

}
