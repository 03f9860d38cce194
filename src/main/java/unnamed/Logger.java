package unnamed;

public final class Logger
{
  /**
   * Fixed ring of 25 slots; head and tail both start at -1 while it is empty.
   */
  private static LogEntry[] entries;
  
  private static int head;
  
  private static int tail;
  
  private static LogLevel level = LogLevel.WARN;
  
  static
  {
    initialize();
  }
  
  /**
   * Writes the message to the log at INFO level.
   * @param message The message to write to the log.
   */
  public static void info(String message)
  {
    if (level.value <= LogLevel.INFO.value)
    {
      write(message, LogLevel.INFO, null);
    }
  }
  
  /**
   * Writes the message and the exception's info to the log at ERROR level.
   * @param message The message to write to the log.
   * @param exception The exception to write to the log.
   */
  public static void error(String message, Throwable exception)
  {
    if (level.value <= LogLevel.ERROR.value)
    {
      write(message, LogLevel.ERROR, exception);
    }
  }
  
  /**
   * Tells whether INFO level is enabled.
   * @return True if INFO level is enabled.
   */
  public static boolean isInfoEnabled()
  {
    if (level.value <= LogLevel.INFO.value)
    {
      return true;
    }
    return false;
  }
  
  private static synchronized void write(String message, LogLevel logLevel, Throwable e)
  {
    String entryMessage;
    
    // A null message is stored and printed as an empty string.
    if (message == null)
    {
      message = "";
    }
    entryMessage = message;
    if (e != null)
    {
      entryMessage = entryMessage + "\n" + e.toString();
    }
    System.err.print("[");
    System.err.print(logLevel);
    System.err.print("] ");
    // The console line holds only the message; the exception goes to printStackTrace below.
    System.err.println(message);
    if (e != null)
    {
      e.printStackTrace();
    }
    // Ring buffer of the last 25 entries; the oldest is overwritten when full.
    tail = (tail + 1) % 25;
    // Example: the first write moves tail from -1 to 0 and head to 0. The 26th write wraps tail to
    // 0, meets head, reuses that slot and moves head to 1.
    if (tail == head)
    {
      entries[tail].set(logLevel, entryMessage);
      head = (head + 1) % 25;
    }
    else
    {
      entries[tail] = new LogEntry(logLevel, entryMessage);
      if (head < 0)
      {
        head = 0;
      }
    }
  }
  
  private static synchronized void initialize()
  {
    head = -1;
    tail = -1;
    entries = new LogEntry[25];
  }
}
