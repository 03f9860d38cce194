package unnamed;

import java.io.IOException;

public final class ValueCodec
{
  public final Object readValue(DataReader reader, String type)
    throws IOException, ProtocolException
  {
    String value;
    
    value = reader.readString();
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
  
  public final void writeValue(DataWriter writer, Object object)
  throws IOException
  {
    writer.writeString(object.toString());
  }
  
  public final void registerTypes(TypeRegistry registry)
  {
    registry.register(registry.table, "int", TypeCodes.INT, this);
    registry.register(registry.table, "long", TypeCodes.LONG, this);
    registry.register(registry.table, "string", TypeCodes.STRING, this);
    registry.register(registry.table, "boolean", TypeCodes.BOOLEAN, this);
  }
}
