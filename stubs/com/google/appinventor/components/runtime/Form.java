// Stand-in for the App Inventor runtime's Form: the Activity behind a screen, whose compiled
// $define() creates its components.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;
import java.lang.reflect.Method;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  private static final int PERMISSION_REQUEST = 1;
  private static Form activeForm;
  private LinearLayout root;
  private String aboutScreen = "";
  private String appId = "";
  private String appName = "";
  private String receiveSharedText = "";
  private boolean showOptionsMenu;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    setContentView(root);
    $define();
    // Initialize is raised at once, inside onCreate; App Inventor's Form posts it to the main
    // thread so it runs once the screen is laid out.
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  /** The form that started last. */
  public static Form getActiveForm() {
    return activeForm;
  }

  public abstract void $define();

  public void callInitialize(Object component) throws Throwable {
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
        // In this stub, an exception thrown by Initialize reaches the caller wrapped in
        // InvocationTargetException; App Inventor's callInitialize rethrows the cause.
        method.invoke(component);
      }
    }
  }

  public void AboutScreen(String aboutScreen) {
    this.aboutScreen = aboutScreen;
  }

  public void AppId(String appId) {
    this.appId = appId;
  }

  public void AppName(String appName) {
    this.appName = appName;
  }

  public void ReceiveSharedText(String receiveSharedText) {
    this.receiveSharedText = receiveSharedText;
  }

  public void ShowOptionsMenu(boolean showOptionsMenu) {
    this.showOptionsMenu = showOptionsMenu;
  }

  public void Title(String title) {
    setTitle(title);
  }

  /** Asks the user for android.permission.NAME; PermissionGranted or PermissionDenied follows. */
  public void AskForPermission(String permission) {
    String name = permission.contains(".") ? permission : "android.permission." + permission;
    if (checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED) {
      PermissionGranted(name);
    } else {
      requestPermissions(new String[] {name}, PERMISSION_REQUEST);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    for (int i = 0; i < permissions.length; i++) {
      if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
        PermissionGranted(permissions[i]);
      } else {
        PermissionDenied(this, "AskForPermission", permissions[i]);
      }
    }
  }

  public void PermissionGranted(String permissionName) {
    EventDispatcher.dispatchEvent(this, "PermissionGranted", permissionName);
  }

  /** Raises the form's PermissionDenied event; where no handler takes it, the user is told. */
  public void PermissionDenied(Component component, String functionName, String permissionName) {
    if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName)) {
      Toast.makeText(this, functionName + " needs " + permissionName + ", which was denied", Toast.LENGTH_LONG).show();
    }
  }

  @Override
  public Activity $context() {
    return this;
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(View view) {
    root.addView(view);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }
}
