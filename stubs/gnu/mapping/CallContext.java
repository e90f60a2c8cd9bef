// Stand-in for Kawa 1.x's gnu.mapping.CallContext: holds a matched call until it is applied.
package gnu.mapping;

public class CallContext
{
  public Object value1, value2, value3, value4;
  public Procedure proc;
  /** How many of the values the matched call takes. */
  public int pc;

  public Object runUntilValue() throws Throwable
  {
    switch (pc)
    {
    case 0:
      return proc.apply0();
    case 1:
      return proc.apply1(value1);
    case 2:
      return proc.apply2(value1, value2);
    default:
      return proc.apply4(value1, value2, value3, value4);
    }
  }
}
