package unnamed;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * A SOAP 1.1 envelope: it writes the call in its body and reads the
 * service's answer, through the table of the value types it knows.
 */
public class PedidoSoap
{
  private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
  
  private static final String ENC = "http://schemas.xmlsoap.org/soap/encoding/";
  
  private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
  
  /**
   * The XSD namespace, that the simple value types are registered under.
   */
  public final String xsd = "http://www.w3.org/2001/XMLSchema";
  
  /**
   * The body's encodingStyle attribute, or null for none.
   */
  public String estilo;
  
  /**
   * The call that the body holds.
   */
  public ChamadaSoap corpo;
  
  /**
   * Codecs by XSD type (a TripleKey) for reading, and by Java type for writing.
   */
  private final Hashtable types = new Hashtable();
  
  private Object result;
  
  /**
   * @param version The SOAP version, 110: SOAP 1.1 is the one written.
   */
  public PedidoSoap(int version)
  {
    // This fills this envelope's own table with the built-in codecs.
    new ValueCodec().registerTypes(this);
  }
  
  public void register(String namespace, String name, Class type, ValueCodec codec)
  {
    // Each codec is kept twice: under the XSD type for reading and under the Java class for
    // writing. Registering the same type again replaces the earlier codec.
    types.put(new TripleKey(namespace, name, null), codec);
    types.put(type, codec);
  }
  
  /**
   * @return The answer's first value: a Vector of the items of an array, or one value.
   */
  public Object getResultado()
  {
    return result;
  }
  
  void write(XmlSerializer writer)
    throws IOException
  {
    writer.startDocument("UTF-8", null);
    writer.setPrefix("v", ENV);
    // Prefixes set before the first start tag are declared on Envelope.
    writer.setPrefix("n0", corpo.namespace);
    writer.startTag(ENV, "Envelope");
    writer.startTag(ENV, "Body");
    if (estilo != null)
    {
      writer.attribute(ENV, "encodingStyle", estilo);
    }
    writer.startTag(corpo.namespace, corpo.method);
    // names and values are parallel: the i-th name goes with the i-th value.
    for (int i = 0; i < corpo.names.size(); i++)
    {
      String name = (String) corpo.names.elementAt(i);
      // The codec is looked up by the value's exact class, so each parameter's class must have
      // been registered. Parameter elements carry no namespace.
      Object value = corpo.values.elementAt(i);
      writer.startTag(null, name);
      ((ValueCodec) types.get(value.getClass())).writeValue(writer, value);
      writer.endTag(null, name);
    }
    writer.endTag(corpo.namespace, corpo.method);
    writer.endTag(ENV, "Body");
    writer.endTag(ENV, "Envelope");
    writer.endDocument();
  }
  
  /**
   * Reads the answer; a SOAP fault is thrown as an IOException.
   */
  void read(XmlPullParser reader)
    throws IOException, XmlPullParserException
  {
    // nextTag skips the declaration and whitespace. require throws XmlPullParserException unless
    // the answer opens with Envelope and then Body.
    reader.nextTag();
    reader.require(XmlPullParser.START_TAG, ENV, "Envelope");
    reader.nextTag();
    reader.require(XmlPullParser.START_TAG, ENV, "Body");
    reader.nextTag();
    if (ENV.equals(reader.getNamespace()) && "Fault".equals(reader.getName()))
    {
      reader.nextTag();
      String code = reader.nextText();
      reader.nextTag();
      // In SOAP 1.1 the Fault's first child is faultcode and the next is faultstring; both go into
      // the message.
      throw new IOException(code + ": " + reader.nextText());
    }
    // The first tag in Body is the response wrapper and the next is its first child. Only that
    // child is read, and a wrapper with no child gives null.
    result = reader.nextTag() == XmlPullParser.START_TAG ? readValue(reader) : null;
  }
  
  /**
   * Reads the element at hand after its xsi:type: an array's items into a
   * Vector, a simple value through its codec.
   */
  private Object readValue(XmlPullParser reader)
    throws IOException, XmlPullParserException
  {
    String type = reader.getAttributeValue(XSI, "type");
    // For "xsd:string" the colon is at 3 and the name is "string". The prefix is resolved in the
    // element's own scope, and no colon means the default namespace.
    int colon = type.indexOf(':');
    String namespace = reader.getNamespace(colon < 0 ? "" : type.substring(0, colon));
    String name = type.substring(colon + 1);
    if (ENC.equals(namespace) && "Array".equals(name))
    {
      Vector items = new Vector();
      // Items are read recursively up to the array's end tag, so nested arrays become nested
      // Vectors.
      while (reader.nextTag() == XmlPullParser.START_TAG)
      {
        items.addElement(readValue(reader));
      }
      return items;
    }
    // A simple value is read through the codec registered for its namespace and name.
    return ((ValueCodec) types.get(new TripleKey(namespace, name, null))).readValue(reader, name);
  }
}
