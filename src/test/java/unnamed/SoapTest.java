/*
 * Checks PedidoSoap's SOAP 1.1 handling with kXML: writing a ChamadaSoap call into a body, and
 * reading answers back into Java values. The read helper wraps a body fragment in an envelope that
 * declares the envelope, schema, instance and encoding prefixes, then parses it with namespace
 * processing on and returns getResultado(). Each reading test therefore supplies only what goes
 * inside Body.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;
import org.kxml2.io.KXmlParser;
import org.kxml2.io.KXmlSerializer;
import org.xmlpull.v1.XmlPullParser;

public class SoapTest
{
  private static Object read(String body)
    throws Exception
  {
    PedidoSoap request = new PedidoSoap(110);
    XmlPullParser reader = new KXmlParser();
    // The envelope's prefixes resolve to their URIs only with namespace processing on; without it
    // E:Body and the xsi:type values would stay raw prefixed names.
    reader.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
    reader.setInput(new StringReader("<?xml version=\"1.0\"?><E:Envelope"
      + " xmlns:E=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\""
      + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:enc=\"http://schemas.xmlsoap.org/soap/encoding/\">"
      + "<E:Body>" + body + "</E:Body></E:Envelope>"));
    request.read(reader);
    return request.getResultado();
  }
  
  @Test
  public void writesTheCallInASoap11Body()
    throws Exception
  {
    ChamadaSoap call = new ChamadaSoap("urn:vinhos", "pesquisa");
    call.adicionaParametro("codCasta", "21");
    call.adicionaParametro("maxVinhos", "30");
    PedidoSoap request = new PedidoSoap(110);
    request.estilo = "literal";
    request.corpo = call;
    StringWriter out = new StringWriter();
    KXmlSerializer writer = new KXmlSerializer();
    writer.setOutput(out);
    request.write(writer);
    // The expected text pins the serializer output: prefix v for the envelope, the call's
    // namespace bound to n0 on the envelope, estilo written as v:encodingStyle on Body, and
    // parameters as unqualified children in the order they were added.
    assertEquals("<?xml version='1.0' encoding='UTF-8' ?><v:Envelope xmlns:v=\"http://schemas.xmlsoap.org/soap/envelope/\""
      + " xmlns:n0=\"urn:vinhos\"><v:Body v:encodingStyle=\"literal\"><n0:pesquisa><codCasta>21</codCasta>"
      + "<maxVinhos>30</maxVinhos></n0:pesquisa></v:Body></v:Envelope>", out.toString());
  }
  
  @Test
  public void readsAnArrayItemByItemAfterTheirTypes()
    throws Exception
  {
    // Each item is converted by its own xsi:type: an empty string item gives "", int 21 gives
    // Integer 21, boolean "1" gives true, and 5000000000, beyond int range, gives a Long.
    Object result = read("<r:answer xmlns:r=\"urn:r\"><return xsi:type=\"enc:Array\">"
      + "<item xsi:type=\"xsd:string\">Dão</item><item xsi:type=\"xsd:string\"></item>"
      + "<item xsi:type=\"xsd:int\">21</item><item xsi:type=\"xsd:boolean\">1</item>"
      + "<item xsi:type=\"xsd:long\">5000000000</item></return></r:answer>");
    // Vector equality compares element by element, so the boxed type must match as well as the
    // value: Integer 21 and Long 21 are not equal.
    assertEquals(new Vector(Arrays.asList("Dão", "", 21, true, 5000000000L)), result);
  }
  
  @Test
  public void readsAnEmptyArrayAsAnEmptyVectorAndOneValueAsItself()
    throws Exception
  {
    // A self-closing array still yields a Vector, empty rather than null, while a single typed
    // return comes back unwrapped, here "false" read as Boolean.FALSE.
    assertEquals(new Vector(), read("<r:answer xmlns:r=\"urn:r\"><return xsi:type=\"enc:Array\"/></r:answer>"));
    assertEquals(Boolean.FALSE, read("<r:answer xmlns:r=\"urn:r\"><return xsi:type=\"xsd:boolean\">false</return></r:answer>"));
  }
  
  @Test
  public void throwsTheFaultString()
    throws Exception
  {
    try
    {
      // A Fault in the body makes read throw IOException, and only the message's end is checked,
      // so any text before the faultstring is allowed.
      read("<E:Fault><faultcode>E:Client</faultcode><faultstring>Método desconhecido</faultstring></E:Fault>");
      fail();
    }
    catch (IOException e)
    {
      assertTrue(e.getMessage(), e.getMessage().endsWith("Método desconhecido"));
    }
  }
}
