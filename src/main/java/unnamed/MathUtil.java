package unnamed;

public final class MathUtil
{
  /**
   * Rounds to the nearest whole number, halves up.
   */
  public static long round(double value)
  {
    return (long) Math.floor(value + 0.5D);
  }
}
