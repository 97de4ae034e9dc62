// Stand-in for Kawa's gnu.expr.ModuleBody: the body of a compiled module, whose applyN and matchN
// serve the module's ModuleMethods by selector.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public class ModuleBody {
  /** What a matchN returns for a selector it does not serve with that many arguments. */
  public static final int MATCH_NONE = 0xfff10000;

  public Object apply0(ModuleMethod method) throws Throwable {
    return applyN(method, new Object[0]);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    return applyN(method, new Object[] {arg1});
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    return applyN(method, new Object[] {arg1, arg2});
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
      throws Throwable {
    return applyN(method, new Object[] {arg1, arg2, arg3, arg4});
  }

  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    throw new IllegalArgumentException(
        "call to '" + method + "' has wrong number of arguments (" + args.length + ")");
  }

  public int match0(ModuleMethod method, CallContext ctx) {
    return MATCH_NONE;
  }

  public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
    return MATCH_NONE;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) {
    return MATCH_NONE;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4,
      CallContext ctx) {
    return MATCH_NONE;
  }

  /** Ends a module run: gives the context its consumer back and rethrows what the run threw. */
  public static void runCleanup(CallContext ctx, Throwable thrown, Consumer consumer) {
    ctx.consumer = consumer;
    if (thrown instanceof RuntimeException) {
      throw (RuntimeException) thrown;
    } else if (thrown instanceof Error) {
      throw (Error) thrown;
    } else if (thrown != null) {
      // Kawa wraps a checked throwable in its WrappedException, but this stub uses a plain
      // RuntimeException.
      throw new RuntimeException(thrown);
    }
  }
}
