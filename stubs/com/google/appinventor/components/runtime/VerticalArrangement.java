// Stand-in for the App Inventor runtime's VerticalArrangement: a vertical LinearLayout that holds
// other components.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class VerticalArrangement implements Component, ComponentContainer {
  private final ComponentContainer container;
  private final LinearLayout layout;

  public VerticalArrangement(ComponentContainer container) {
    this.container = container;
    layout = new LinearLayout(container.$context());
    layout.setOrientation(LinearLayout.VERTICAL);
    container.$add(layout);
  }

  public View getView() {
    return layout;
  }

  /** 1 left, 2 right, 3 centre. */
  public void AlignHorizontal(int alignment) {
    // Any value other than 2 or 3 gives left in this stub; App Inventor's arrangement rejects an
    // unknown alignment with an error.
    layout.setGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
  }

  public void Width(int width) {
    ViewGroup.LayoutParams params = layout.getLayoutParams();
    params.width = size(width);
    layout.setLayoutParams(params);
  }

  public void Height(int height) {
    ViewGroup.LayoutParams params = layout.getLayoutParams();
    params.height = size(height);
    layout.setLayoutParams(params);
  }

  /** -2 fills the parent, -1 fits the content, other values are pixels. */
  private static int size(int value) {
    // Values of -1000 and below pass through as pixels in this stub, unlike App Inventor, which
    // reads them as a percentage of the screen.
    return value == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : value == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : value;
  }

  @Override
  public Activity $context() {
    return container.$context();
  }

  @Override
  public Form $form() {
    return container.$form();
  }

  @Override
  public void $add(View view) {
    layout.addView(view);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return container.$form();
  }
}
