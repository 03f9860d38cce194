package unnamed;

public final class BoolParser
{
  /**
   * Reads an XSD boolean: "true" or "1" is true, anything else false.
   */
  public static boolean parse(String value)
  {
    return "true".equals(value) || "1".equals(value);
  }
}
