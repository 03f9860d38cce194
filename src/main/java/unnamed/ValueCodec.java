/*
 * Reads and writes element text for the XSD types int, long, string and boolean; registerTypes
 * registers this codec on a PedidoSoap as their handler. readValue picks the Java type from the
 * type string's first letter, and writeValue writes object.toString() as text.
 */
package unnamed;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public final class ValueCodec
{
  public final Object readValue(XmlPullParser reader, String type)
    throws IOException, XmlPullParserException
  {
    String value;
    
    value = reader.nextText();
    // Only the first character of type counts. An empty type makes charAt throw, an unknown letter
    // throws RuntimeException, and bad numeric text throws NumberFormatException.
    switch (type.charAt(0))
    {
      case 's':
        return value;
      case 'i':
        return new Integer(Integer.parseInt(value));
      case 'b':
        return new Boolean(BoolParser.parse(value));
      case 'l':
        return new Long(Long.parseLong(value));
      default:
        throw new RuntimeException();
    }
  }
  
  public final void writeValue(XmlSerializer writer, Object object)
  throws IOException
  {
    writer.text(object.toString());
  }
  
  public final void registerTypes(PedidoSoap registry)
  {
    registry.register(registry.xsd, "int", TypeCodes.INT, this);
    registry.register(registry.xsd, "long", TypeCodes.LONG, this);
    registry.register(registry.xsd, "string", TypeCodes.STRING, this);
    registry.register(registry.xsd, "boolean", TypeCodes.BOOLEAN, this);
  }
}
