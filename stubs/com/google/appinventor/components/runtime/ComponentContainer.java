// Stand-in for the App Inventor runtime's ComponentContainer: what components are placed in.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.view.View;

public interface ComponentContainer {
  Activity $context();

  Form $form();

  /** Puts a component's view into this container's view. */
  void $add(View view);
}
