// Stand-in for Kawa 1.x's gnu.mapping.WrongType: an argument of the wrong type.
package gnu.mapping;

public class WrongType extends RuntimeException
{
  public WrongType(ClassCastException cause, String procname, int argno, Object arg)
  {
    super("argument " + argno + " to " + procname + " has the wrong type: " + arg, cause);
  }
}
