// Stand-in for Kawa's gnu.kawa.functions.Format: Common Lisp format, here its ~A and ~~ directives.
package gnu.kawa.functions;

public class Format {
  /** args[0] is the format string, the rest are the values its ~A directives print. */
  public static String formatToString(int column, Object[] args) {
    String format = args[0].toString();
    StringBuilder out = new StringBuilder();
    int next = 1;
    for (int i = 0; i < format.length(); i++) {
      char c = format.charAt(i);
      if (c == '~' && i + 1 < format.length()) {
        char directive = format.charAt(++i);
        // Other directives print their own letter: ~% gives %, not Kawa's newline.
        out.append(directive == 'A' || directive == 'a' ? String.valueOf(args[next++]) : String.valueOf(directive));
      } else {
        out.append(c);
      }
    }
    return out.toString();
  }
}
