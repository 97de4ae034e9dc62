// Stand-in for the App Inventor runtime's Button: an android.widget.Button that raises Click.
package com.google.appinventor.components.runtime;

import android.view.View;

public class Button implements Component {
  private final ComponentContainer container;
  private final android.widget.Button view;

  public Button(ComponentContainer container) {
    this.container = container;
    view = new android.widget.Button(container.$context());
    view.setOnClickListener(v -> Click());
    container.$add(view);
  }

  public View getView() {
    return view;
  }

  /**
   * Setter only; the App Inventor Button also reads Text back.
   */
  public void Text(String text) {
    view.setText(text);
  }

  public void Click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return container.$form();
  }
}
