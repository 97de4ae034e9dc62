// Stand-in for the App Inventor PropertyCategory: where the designer lists a property.
package com.google.appinventor.components.annotations;

public enum PropertyCategory {
  /**
   * Only BEHAVIOR exists in this stub; App Inventor's enum also has APPEARANCE.
   */
  BEHAVIOR
}
