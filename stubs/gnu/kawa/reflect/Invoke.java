// Stand-in for Kawa's gnu.kawa.reflect.Invoke: make creates an object from a class name and
// constructor arguments; invoke calls a public method by name, as Kawa does for dynamic calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke {
  public static final Procedure make = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Object[] rest = Arrays.copyOfRange(args, 1, args.length);
      // The class comes only from the name text here, while Kawa's make also takes a class object.
      for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
        Object[] converted = convert(constructor.getParameterTypes(), rest);
        if (converted != null) {
          try {
            return constructor.newInstance(converted);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new NoSuchMethodException("no constructor of " + args[0] + " takes " + Arrays.toString(rest));
    }
  };

  public static Object invoke(Object target, String name, Object... args) throws Throwable {
    // The first public method whose name and converted arguments fit wins, in getMethods order,
    // which Java leaves unspecified, while Kawa picks the most specific overload.
    for (Method method : target.getClass().getMethods()) {
      Object[] converted = method.getName().equals(name) ? convert(method.getParameterTypes(), args) : null;
      if (converted != null) {
        try {
          return method.invoke(target, converted);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new NoSuchMethodException(target.getClass().getSimpleName() + "." + name + Arrays.toString(args));
  }

  /** The arguments converted to the parameter types (numbers narrowed or widened), or null where they don't fit. */
  private static Object[] convert(Class<?>[] types, Object[] args) {
    if (types.length != args.length) {
      return null;
    }
    Object[] converted = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      Class<?> type = MethodType.methodType(types[i]).wrap().returnType();
      Object arg = args[i];
      if (arg instanceof Number && !type.isInstance(arg)) {
        Number number = (Number) arg;
        arg = type == Integer.class ? (Object) number.intValue() : type == Long.class ? (Object) number.longValue()
            : type == Double.class ? (Object) number.doubleValue() : type == Float.class ? (Object) number.floatValue() : arg;
      }
      if (arg == null ? types[i].isPrimitive() : !type.isInstance(arg)) {
        return null;
      }
      converted[i] = arg;
    }
    return converted;
  }
}
