package unnamed;

/**
 * The Java types of the simple XSD values.
 */
public final class TypeCodes
{
  public static final Class INT = Integer.class;
  
  public static final Class LONG = Long.class;
  
  public static final Class STRING = String.class;
  
  public static final Class BOOLEAN = Boolean.class;
}
