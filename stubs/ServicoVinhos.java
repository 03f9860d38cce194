/*
 * Substituto do serviço web de vinhos da LanvoTia (NuSOAP_server.php em servico.example), que não se
 * pode ter aqui. Responde a pesquisaVinhosPorCodigos(codCasta, codTipo, codRegiao, maxVinhos, codIdioma)
 * com os vinhos de stubs/vinhos.txt que têm essa casta, esse tipo e essa região (no máximo maxVinhos),
 * num array SOAP de 10 strings por vinho, e serve o rótulo de cada vinho em JPEG e em PNG (um rectângulo
 * liso na cor do tipo de vinho). A aplicação chega-lhe pela proxy HTTP da JVM.
 *
 * Correr na raiz do projecto: java stubs/ServicoVinhos.java PORTA
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ServicoVinhos {

  private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

  // cada vinho: castas, tipo, região e os 10 campos da resposta
  private static List<String[]> vinhos = new ArrayList<>();

  public static void main(String[] args) throws Exception {
    for (String linha : Files.readAllLines(Path.of("stubs/vinhos.txt"), StandardCharsets.UTF_8)) {
      if (!linha.isEmpty() && !linha.startsWith("#")) {
        vinhos.add(linha.split("\\|", -1));
      }
    }
    HttpServer servidor = HttpServer.create(
        new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
    servidor.createContext("/", ServicoVinhos::trata);
    servidor.start();
    System.out.println("Serviço de vinhos em 127.0.0.1:" + args[0] + " (" + vinhos.size() + " vinhos)");
  }

  private static void trata(HttpExchange troca) throws IOException {
    try {
      if (troca.getRequestMethod().equals("POST")) {
        responde(troca, 200, "text/xml; charset=utf-8", pesquisa(troca).getBytes(StandardCharsets.UTF_8));
      } else {
        responde(troca, 200, null, rotulo(troca.getRequestURI().getPath()));
      }
    } catch (IllegalArgumentException e) {
      if (troca.getRequestMethod().equals("POST")) {
        responde(troca, 500, "text/xml; charset=utf-8", falha(e.getMessage()).getBytes(StandardCharsets.UTF_8));
      } else {
        responde(troca, 404, "text/plain", e.getMessage().getBytes(StandardCharsets.UTF_8));
      }
    }
  }

  private static void responde(HttpExchange troca, int estado, String tipo, byte[] corpo) throws IOException {
    if (tipo != null) {
      troca.getResponseHeaders().set("Content-Type", tipo);
    }
    troca.sendResponseHeaders(estado, corpo.length);
    try (OutputStream saida = troca.getResponseBody()) {
      saida.write(corpo);
    }
  }

  // lê o pedido SOAP e devolve a resposta com os vinhos encontrados
  private static String pesquisa(HttpExchange troca) throws IOException {
    Element metodo;
    try {
      DocumentBuilderFactory fabrica = DocumentBuilderFactory.newInstance();
      fabrica.setNamespaceAware(true);
      Element corpo = (Element) fabrica.newDocumentBuilder().parse(troca.getRequestBody())
          .getElementsByTagNameNS(ENV, "Body").item(0);
      metodo = primeiroFilho(corpo);
    } catch (Exception e) {
      throw new IllegalArgumentException("Pedido SOAP inválido: " + e.getMessage());
    }
    if (metodo == null || !metodo.getLocalName().equals("pesquisaVinhosPorCodigos")) {
      throw new IllegalArgumentException("Método desconhecido");
    }
    String casta = parametro(metodo, "codCasta");
    String tipo = parametro(metodo, "codTipo");
    String regiao = parametro(metodo, "codRegiao");
    int max = Integer.parseInt(parametro(metodo, "maxVinhos"));

    StringBuilder itens = new StringBuilder();
    int encontrados = 0;
    for (String[] vinho : vinhos) {
      if (encontrados < max && Arrays.asList(vinho[0].split(",")).contains(casta)
          && vinho[1].equals(tipo) && vinho[2].equals(regiao)) {
        for (int i = 3; i < 13; i++) {
          itens.append("<item xsi:type=\"xsd:string\">").append(escapa(vinho[i])).append("</item>");
        }
        encontrados++;
      }
    }
    return envelope("<ns1:pesquisaVinhosPorCodigosResponse xmlns:ns1=\"" + metodo.getNamespaceURI() + "\">"
        + "<return xsi:type=\"SOAP-ENC:Array\" SOAP-ENC:arrayType=\"xsd:string[" + encontrados * 10 + "]\">"
        + itens + "</return></ns1:pesquisaVinhosPorCodigosResponse>");
  }

  private static Element primeiroFilho(Node pai) {
    for (Node filho = pai.getFirstChild(); filho != null; filho = filho.getNextSibling()) {
      if (filho instanceof Element) {
        return (Element) filho;
      }
    }
    return null;
  }

  // o valor de um parâmetro, que tem de ser um número
  private static String parametro(Element metodo, String nome) {
    for (Node filho = metodo.getFirstChild(); filho != null; filho = filho.getNextSibling()) {
      if (filho instanceof Element && nome.equals(filho.getLocalName())) {
        String valor = filho.getTextContent().trim();
        Integer.parseInt(valor);
        return valor;
      }
    }
    throw new IllegalArgumentException("Falta o parâmetro " + nome);
  }

  private static String falha(String mensagem) {
    return envelope("<SOAP-ENV:Fault><faultcode>SOAP-ENV:Client</faultcode><faultstring>" + escapa(mensagem)
        + "</faultstring></SOAP-ENV:Fault>");
  }

  private static String envelope(String corpo) {
    return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
        + "<SOAP-ENV:Envelope xmlns:SOAP-ENV=\"" + ENV + "\""
        + " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\""
        + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
        + " xmlns:SOAP-ENC=\"http://schemas.xmlsoap.org/soap/encoding/\">"
        + "<SOAP-ENV:Body>" + corpo + "</SOAP-ENV:Body></SOAP-ENV:Envelope>";
  }

  private static String escapa(String texto) {
    return texto.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }

  // o rótulo de um vinho do ficheiro, em JPEG ou PNG conforme a extensão pedida
  private static byte[] rotulo(String caminho) throws IOException {
    int ponto = caminho.lastIndexOf('.');
    String formato = caminho.substring(ponto + 1);
    for (String[] vinho : vinhos) {
      if (!vinho[7].isEmpty() && vinho[7].endsWith(caminho.substring(0, ponto) + ".jpg")
          && (formato.equals("jpg") || formato.equals("png"))) {
        Color cor = new Color[] { Color.GRAY, new Color(0xE8D870), new Color(0x7A1020), new Color(0xE89AA0),
            new Color(0x8A4A10), new Color(0xF0E8B0) }[Integer.parseInt(vinho[1])];
        BufferedImage imagem = new BufferedImage(80, 100, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = imagem.createGraphics();
        g.setColor(cor.darker());
        g.fillRect(0, 0, 80, 100);
        g.setColor(cor);
        g.fillRect(4, 4, 72, 92);
        g.dispose();
        ByteArrayOutputStream saida = new ByteArrayOutputStream();
        ImageIO.write(imagem, formato, saida);
        return saida.toByteArray();
      }
    }
    throw new IllegalArgumentException("Rótulo desconhecido: " + caminho);
  }
}
