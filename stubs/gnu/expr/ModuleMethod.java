// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod: a procedure that its module runs by selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure
{
  public final ModuleBody module;
  public final int selector;
  public final String name;

  public ModuleMethod(ModuleBody module, int selector, String name)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  public Object applyN(Object[] args) throws Throwable
  {
    switch (args.length)
    {
    case 0:
      return module.apply0(this);
    case 1:
      return module.apply1(this, args[0]);
    case 2:
      return module.apply2(this, args[0], args[1]);
    case 4:
      return module.apply4(this, args[0], args[1], args[2], args[3]);
    default:
      // Three arguments, or more than four, throw here; Kawa's ModuleMethod passes those to the
      // module's apply3 or applyN instead.
      throw new IllegalArgumentException(name + " takes no " + args.length + " arguments");
    }
  }

  public int match0(CallContext context)
  {
    return module.match0(this, context);
  }

  public int match1(Object value, CallContext context)
  {
    return module.match1(this, value, context);
  }

  public int match2(Object value1, Object value2, CallContext context)
  {
    return module.match2(this, value1, value2, context);
  }

  public int match4(Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    return module.match4(this, value1, value2, value3, value4, context);
  }
}
