// Stand-in for the YAIL runtime (com.google.youngandroid.runtime) that compiled App Inventor
// screens call: component properties and methods with their arguments coerced by type, the list
// primitives, ranges and runtime errors.
package com.google.youngandroid;

import android.view.View;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.YailList;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import kawa.lib.misc;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
  public static final runtime $instance = new runtime();
  /** False in an app; the live-testing companion would set it. */
  public static Boolean $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The form whose environment names the components. */
  public static Object $Stthis$Mnform$St;
  public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 1, "yail-list-get-item", 8194);
  public static final ModuleMethod yail$Mnlist$Mnlength = new ModuleMethod($instance, 2, "yail-list-length", 4097);
  private static final Object NON_COERCIBLE = new Object();

  /** Kawa runs a module's body once: the JVM has run this one's static initialiser by now. */
  @Override
  public void run() {
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static Object lookupInCurrentFormEnvironment(Symbol name) {
    try {
      return Invoke.invoke($Stthis$Mnform$St, "lookupInFormEnvironment", name);
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    try {
      Invoke.invoke($Stthis$Mnform$St, "addToFormEnvironment", name, value);
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  /** Creates the component in its container, binds it, sets the form's field and applies its properties. */
  public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName,
      Object initPropsThunk) {
    try {
      Object component = Invoke.make.apply2(componentType, lookupInCurrentFormEnvironment((Symbol) containerName));
      addToCurrentFormEnvironment((Symbol) componentName, component);
      SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
      if (initPropsThunk != Boolean.FALSE) {
        Scheme.applyToArgs.apply1(initPropsThunk);
      }
      return component;
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
    return callComponentMethod(component, property, LList.list1(value), LList.list1(type));
  }

  public static Object getProperty$1(Object component, Object property) {
    return callComponentMethod(component, property, LList.Empty, LList.Empty);
  }

  /** Calls the method of the component (or of the component that the symbol names) with the arguments coerced to their types. */
  public static Object callComponentMethod(Object component, Object method, Object args, Object argTypes) {
    try {
      Object target = component instanceof Symbol ? lookupInCurrentFormEnvironment((Symbol) component) : component;
      return sanitizeComponentData(Invoke.invoke(target, method.toString(), coerceArgs(method, args, argTypes)));
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  public static Object callYailPrimitive(Object procedure, Object args, Object argTypes, Object name) throws Throwable {
    return ((Procedure) procedure).applyN(coerceArgs(name, args, argTypes));
  }

  /** Calls the procedure with each number from start to end, both included. */
  public static Object yailForRange(Object procedure, Object start, Object end, Object step) throws Throwable {
    // Start, end and step are cast straight to Number here, so text such as "5" throws
    // ClassCastException, whereas the YAIL runtime coerces them and signals a runtime error for a
    // non-number.
    double by = ((Number) step).doubleValue();
    double last = ((Number) end).doubleValue();
    for (double i = ((Number) start).doubleValue(); by < 0 ? i >= last : i <= last; i += by) {
      ((Procedure) procedure).apply1(i % 1 == 0 ? (Object) (long) i : i);
    }
    return null;
  }

  /** Lists and arrays become YailLists; other values stay as they are. */
  public static Object sanitizeComponentData(Object data) {
    if (data instanceof YailList || !(data instanceof Collection || data instanceof Object[])) {
      return data;
    }
    YailList list = YailList.makeEmptyList();
    for (Object item : data instanceof Collection ? (Collection<?>) data : Arrays.asList((Object[]) data)) {
      list.add(sanitizeComponentData(item));
    }
    return list;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(message.toString(), errorType.toString());
  }

  /** The value as the user sees it: whole numbers without a decimal point. */
  public static String getDisplayRepresentation(Object value) {
    return value instanceof Double && (Double) value % 1 == 0 ? Long.toString(((Double) value).longValue()) : String.valueOf(value);
  }

  private static Object[] coerceArgs(Object name, Object args, Object argTypes) {
    ArrayList<Object> coerced = new ArrayList<>();
    for (Object arg = args, type = argTypes; arg != LList.Empty; arg = ((Pair) arg).getCdr(), type = ((Pair) type).getCdr()) {
      Object value = coerce(((Pair) arg).getCar(), ((Pair) type).getCar().toString());
      if (value == NON_COERCIBLE) {
        signalRuntimeError("The operation " + name + " cannot accept the arguments: " + getDisplayRepresentation(args),
            "Bad arguments to " + name);
      }
      coerced.add(value);
    }
    return coerced.toArray();
  }

  private static Object coerce(Object value, String type) {
    switch (type) {
      case "text":
        return value == null ? NON_COERCIBLE : getDisplayRepresentation(value);
      case "number":
        if (value instanceof Number || !(value instanceof CharSequence)) {
          return value instanceof Number ? value : NON_COERCIBLE;
        }
        try {
          double number = Double.parseDouble(value.toString());
          return number % 1 == 0 ? (Object) (long) number : number;
        } catch (NumberFormatException e) {
          return NON_COERCIBLE;
        }
      case "boolean":
        return value instanceof Boolean ? value : NON_COERCIBLE;
      case "component":
        Object component = value instanceof CharSequence ? misc.string$To$Symbol((CharSequence) value) : value;
        component = component instanceof Symbol ? lookupInCurrentFormEnvironment((Symbol) component) : component;
        return component instanceof Component || component instanceof View ? component : NON_COERCIBLE;
      case "list":
        Object list = sanitizeComponentData(value);
        return list instanceof YailList ? list : NON_COERCIBLE;
      // Every other type name passes the value through unchecked in this stub, whereas the YAIL
      // runtime also coerces types such as dictionary and InstantInTime.
      default:
        return value;
    }
  }

  /** yail-list-get-item (1-based) and yail-list-length. */
  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    if (method.selector == 2 && args.length == 1) {
      return ((YailList) args[0]).size();
    } else if (method.selector == 1 && args.length == 2) {
      YailList list = (YailList) args[0];
      double index = args[1] instanceof Number ? ((Number) args[1]).doubleValue() : 0;
      if (index % 1 != 0 || index < 1 || index > list.size()) {
        signalRuntimeError("Select list item: Attempt to get item number " + getDisplayRepresentation(args[1])
            + " of a list of length " + list.size(), "Invalid list operation");
      }
      return list.get((int) index - 1);
    }
    return super.applyN(method, args);
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
