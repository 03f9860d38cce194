/*
 * Posts a SOAP call and reads its answer: chama serializes the PedidoSoap to UTF-8 bytes, sends
 * them as an HTTP POST with SOAP 1.1 headers, then parses the reply back into the same PedidoSoap.
 * The connection stays in a field for fecha to close, so fecha is only valid after chama has
 * opened it.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

import org.kxml2.io.KXmlParser;
import org.kxml2.io.KXmlSerializer;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Posts SOAP envelopes to a web service over HTTP.
 */
public class ClienteSoap
{
  private final String url;
  
  private HttpConnection connection;
  
  public ClienteSoap(String url)
  {
    this.url = url;
  }
  
  /**
   * Sends the envelope's call and reads the answer into it.
   * @throws IOException When the service can't be reached or answers a SOAP fault.
   */
  public void chama(String action, PedidoSoap pedido)
    throws IOException, XmlPullParserException
  {
    // Buffering the envelope first gives its exact byte count for the Content-Length header.
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    XmlSerializer writer = new KXmlSerializer();
    writer.setOutput(body, "UTF-8");
    pedido.write(writer);
    byte[] request = body.toByteArray();
    
    connection = (HttpConnection) Connector.open(url, Connector.READ_WRITE);
    connection.setRequestMethod(HttpConnection.POST);
    connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
    connection.setRequestProperty("SOAPAction", action);
    connection.setRequestProperty("Content-Length", String.valueOf(request.length));
    OutputStream out = connection.openOutputStream();
    out.write(request);
    out.close();
    
    XmlPullParser reader = new KXmlParser();
    // Namespace processing lets PedidoSoap.read match Envelope, Body and Fault by URI and resolve
    // xsi:type prefixes.
    reader.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
    InputStream in = connection.openInputStream();
    try
    {
      // A null encoding lets the parser take it from the XML declaration.
      reader.setInput(in, null);
      pedido.read(reader);
    }
    finally
    {
      in.close();
    }
  }
  
  public void fecha()
    throws IOException
  {
    connection.close();
  }
}
