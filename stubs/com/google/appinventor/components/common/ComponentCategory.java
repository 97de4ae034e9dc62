// Stand-in for the App Inventor ComponentCategory: the designer's palette group.
package com.google.appinventor.components.common;

public enum ComponentCategory {
  /**
   * Only EXTENSION exists in this stub; App Inventor's palette groups also include LAYOUT and
   * USERINTERFACE.
   */
  EXTENSION
}
