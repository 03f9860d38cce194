/*
 * Fixes a closed set of three levels, since the private constructor allows no others, so instances
 * can be compared by identity or by their value.
 */
package unnamed;

/**
 * A log level; a higher value is more severe.
 */
public final class LogLevel
{
  public static final LogLevel INFO = new LogLevel("INFO", 0);
  
  public static final LogLevel WARN = new LogLevel("WARN", 1);
  
  public static final LogLevel ERROR = new LogLevel("ERROR", 2);
  
  public final int value;
  
  private final String name;
  
  private LogLevel(String name, int value)
  {
    this.name = name;
    this.value = value;
  }
  
  public String toString()
  {
    return name;
  }
}
