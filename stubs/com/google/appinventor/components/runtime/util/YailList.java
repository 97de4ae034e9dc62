// Stand-in for the App Inventor runtime's YailList: the blocks' list, read 1-based by the YAIL runtime.
package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain ArrayList here, whereas App Inventor's YailList is a Kawa Pair chain.
 */
public class YailList extends ArrayList<Object> {
  public static YailList makeEmptyList() {
    return new YailList();
  }

  /** A list of the given items, in their order. */
  public static YailList makeList(List<?> vals) {
    YailList list = new YailList();
    list.addAll(vals);
    return list;
  }
}
