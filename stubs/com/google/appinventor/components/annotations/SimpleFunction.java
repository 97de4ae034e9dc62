// Stand-in for the App Inventor annotation SimpleFunction.
package com.google.appinventor.components.annotations;

public @interface SimpleFunction {
  String description() default "";
}
