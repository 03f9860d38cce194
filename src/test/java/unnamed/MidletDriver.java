package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.function.Predicate;

import javax.microedition.lcdui.Display;

import lanvotia.LanvoTia;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import static org.junit.Assert.assertTrue;

/**
 * Runs LanvoTia in MicroEmulator in the test JVM, presses its keys and reads
 * its screens; starts the web service stand-in of stubs/ behind the HTTP proxy setting.
 */
public final class MidletDriver
{
  public static final int UP = -1;
  
  public static final int DOWN = -2;
  
  public static final int LEFT = -3;
  
  public static final int RIGHT = -4;
  
  public static final int FIRE = -5;
  
  public static final int BACK = -6;
  
  public static final int OK = -7;
  
  public static final String[] DEFAULT_DEVICE = {"--device", "org/microemu/device/default/device.xml"};
  
  private static String[] device;
  
  private static LanvoTia running;
  
  private static Display display;
  
  private static Process stub;
  
  private static int stubPort;
  
  /**
   * @return LanvoTia, running on the default device, showing the occasions with nothing chosen.
   */
  public static LanvoTia app()
  {
    LanvoTia app = start(DEFAULT_DEVICE);
    // The MIDlet is reused across tests, so earlier choices would carry over; -1 marks a choice as
    // not made.
    Arrays.fill(LanvoTia.selecoesDe(app), -1);
    LanvoTia.menuOcasiaoDe(app).moveTo(0);
    LanvoTia.menuOcasiaoDe(app).show();
    settle();
    return app;
  }
  
  /**
   * Starts LanvoTia on the device the arguments name, unless it runs there already.
   */
  public static synchronized LanvoTia start(String[] deviceArguments)
  {
    // Restarts only when the current MIDlet is not LanvoTia or the device arguments differ by
    // content. On the first call device is null, so it always starts.
    if (!(MIDletBridge.getCurrentMIDlet() instanceof LanvoTia) || !Arrays.equals(device, deviceArguments))
    {
      // Appends two slots to the device arguments: the class-loader flag, then the MIDlet class,
      // which goes last.
      String[] arguments = Arrays.copyOf(deviceArguments, deviceArguments.length + 2);
      arguments[deviceArguments.length] = "--usesystemclassloader";
      arguments[deviceArguments.length + 1] = "lanvotia.LanvoTia";
      Headless.main(arguments);
      device = deviceArguments;
      running = (LanvoTia) MIDletBridge.getCurrentMIDlet();
      display = Display.getDisplay(running);
    }
    return running;
  }
  
  /**
   * Presses the keys one after the other and waits until the display has handled them.
   */
  public static void press(int... keys)
  {
    for (int key : keys)
    {
      // Uses the MIDlet from start, so start or app must have run first; until then running and
      // display are null.
      MIDletBridge.getMIDletAccess(running).getDisplayAccess().keyPressed(key);
      settle();
    }
  }
  
  /**
   * Presses DOWN the given number of times, then the right soft key.
   */
  public static void choose(int downs)
  {
    for (int i = 0; i < downs; i++)
    {
      press(DOWN);
    }
    press(OK);
  }
  
  /**
   * Waits until the events queued so far, and the screen changes they queue,
   * have run, or until the MIDlet has ended.
   */
  public static void settle()
  {
    // Two rounds are needed. The first marker runs after the events queued so far. Screen changes
    // those events queue land behind it, and the second marker waits for them.
    for (int i = 0; i < 2; i++)
    {
      CountDownLatch done = new CountDownLatch(1);
      display.callSerially(done::countDown);
      long end = System.currentTimeMillis() + 10000;
      // Also stops waiting once the MIDlet is replaced or gone, since its queue may then never
      // reach the marker.
      while (done.getCount() > 0 && MIDletBridge.getCurrentMIDlet() == running)
      {
        // Each round may take 10 seconds, so settle can take up to 20 seconds before failing.
        assertTrue("event queue stuck", System.currentTimeMillis() < end);
        sleep(5);
      }
    }
  }
  
  public static BaseScreen current()
  {
    // Gives null when nothing is shown, and throws ClassCastException for a displayable that is
    // not a BaseScreen.
    return (BaseScreen) display.getCurrent();
  }
  
  /**
   * Waits up to 15 seconds for a current screen that meets the condition.
   */
  public static BaseScreen await(Predicate<BaseScreen> condition)
  {
    long end = System.currentTimeMillis() + 15000;
    while (System.currentTimeMillis() < end)
    {
      if (current() != null && condition.test(current()))
      {
        return current();
      }
      sleep(50);
    }
    throw new AssertionError("no such screen; current: " + current().getTitle() + " " + Arrays.toString(texts(current())));
  }
  
  public static BaseScreen awaitTitle(String title)
  {
    return await(screen -> title.equals(screen.getTitle()));
  }
  
  /**
   * @return The text of each item of the screen, "" for items without text.
   */
  public static String[] texts(BaseScreen screen)
  {
    String[] texts = new String[screen.size()];
    for (int i = 0; i < texts.length; i++)
    {
      Item item = screen.getItem(i);
      texts[i] = item instanceof Texto ? ((Texto) item).text : "";
    }
    return texts;
  }
  
  /**
   * Starts the stand-in web service, once, and points the HTTP proxy setting at it.
   */
  public static synchronized void startStub()
  {
    if (stub == null)
    {
      try
      {
        // Binding port 0 lets the system pick a port; it is released before the child process
        // binds it.
        stubPort = freePort();
        // Runs the source file with the test JVM's own java, by a relative path, so the working
        // directory must be the project root.
        stub = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
          "stubs/ServicoVinhos.java", String.valueOf(stubPort)).redirectErrorStream(true).start();
        // Ends the child process when the test JVM exits.
        Runtime.getRuntime().addShutdownHook(new Thread(stub::destroy));
        // Waits for the child's first output line, errors included. ServicoVinhos prints its port
        // only after its server has started.
        String line = new BufferedReader(new InputStreamReader(stub.getInputStream())).readLine();
        assertTrue("stub did not start: " + line, line != null && line.contains(String.valueOf(stubPort)));
      }
      catch (Exception e)
      {
        throw new AssertionError(e);
      }
    }
    // Set on every call, so this also undoes breakConnection.
    useProxy(stubPort);
  }
  
  /**
   * Points the HTTP proxy setting at a port where nothing answers, as if the service were down.
   */
  public static void breakConnection()
  {
    try
    {
      // The port was just released and nothing listens there, so connections are refused.
      useProxy(freePort());
    }
    catch (Exception e)
    {
      throw new AssertionError(e);
    }
  }
  
  private static void useProxy(int port)
  {
    // The MIDlet runs in this JVM, so its HTTP requests follow these system properties.
    System.setProperty("http.proxyHost", "127.0.0.1");
    System.setProperty("http.proxyPort", String.valueOf(port));
  }
  
  private static int freePort()
    throws Exception
  {
    try (ServerSocket socket = new ServerSocket(0))
    {
      return socket.getLocalPort();
    }
  }
  
  private static void sleep(long millis)
  {
    try
    {
      Thread.sleep(millis);
    }
    catch (InterruptedException e)
    {
      throw new AssertionError(e);
    }
  }
}
