/*
 * Holds one log level and message pair; set refills an existing entry in place, and toString
 * renders it as "[level] message".
 */
package unnamed;

public final class LogEntry
{
  public LogLevel level;
  
  public String message;
  
  public LogEntry(LogLevel logLevel, String entryMessage)
  {
    set(logLevel, entryMessage);
  }
  
  public final void set(LogLevel logLevel, String entryMessage)
  {
    level = logLevel;
    message = entryMessage;
  }
  
  public final String toString()
  {
    return "[" + level + "] " + message;
  }
}
