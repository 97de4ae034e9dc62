// Stand-in for the App Inventor runtime's ElementsUtil: lists written as text.
package com.google.appinventor.components.runtime.util;

import java.util.Arrays;

public class ElementsUtil {
  /** The comma-separated items of the text, empty ones included; "" gives an empty list. */
  public static YailList elementsFromString(String itemString) {
    YailList items = YailList.makeEmptyList();
    if (!itemString.isEmpty()) {
      items.addAll(Arrays.asList(itemString.split(",", -1)));
    }
    return items;
  }
}
