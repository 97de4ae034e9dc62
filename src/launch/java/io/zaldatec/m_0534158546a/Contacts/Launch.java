/*
 * Drives the app the way a device and its user would under Robolectric. The JUnit method start
 * reads the contacts file and the granted and actions properties, and the static start seeds
 * ContactsProvider, grants permissions, launches the launcher activity and replies to its
 * permission request. Each action then goes through click or swipeLeft before show prints a
 * snapshot. The static helpers are public so Screen1Test builds on them too, and they all read the
 * activity that start returns, so they must come after it. show keeps state across calls: it
 * updates toastsShown and takes one intent off the started-activity queue on each call.
 */
package io.zaldatec.m_0534158546a.Contacts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import contacts.ContactsProvider;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: does the device's and the user's part, and no more. It fills the device's contacts
 * from -Dcontacts (one "name,number" a line), grants the permissions named in -Dgranted (the rest
 * are refused), starts the launcher activity as Android does, answers its permission request,
 * performs -Dactions in order ("click" taps the button, "swipe N" swipes row N left) and prints
 * what the screen shows after the start and after each action.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
  /**
   * Counts the toasts that show has already reported. show prints a toast line only when
   * ShadowToast's count exceeds this value, then catches up to it, so two toasts in one action
   * print just the latest and the counter jumps by 2.
   */
  private static int toastsShown;

  @Test
  public void start() throws Exception {
    List<String[]> contacts = new ArrayList<>();
    // -Dcontacts is required: without it getProperty gives null and Paths.get throws a
    // NullPointerException.
    for (String line : Files.readAllLines(Paths.get(System.getProperty("contacts")))) {
      if (!line.isBlank()) {
        // The limit of 2 keeps commas after the first one in the number, so "Dan,04-444,,1" gives
        // name "Dan" and number "04-444,,1". A line with no comma gives a one-element array, which
        // start rejects at contact[1].
        contacts.add(line.split(",", 2));
      }
    }
    // With no -Dgranted, splitting "" gives one blank entry, which start skips, so every
    // permission stays refused.
    Activity screen = start(contacts, System.getProperty("granted", "").split(","));
    System.out.println(show(screen, "start"));
    // Actions are separated by ";". An empty property gives one blank action, so only the start
    // snapshot is printed.
    for (String action : System.getProperty("actions", "").split(";")) {
      if (action.trim().equals("click")) {
        click(screen);
      } else if (action.trim().startsWith("swipe ")) {
        // substring(6) drops "swipe ", so "swipe 2" swipes row 2. A value that is not a number
        // throws NumberFormatException.
        swipeLeft(screen, Integer.parseInt(action.trim().substring(6).trim()));
      } else if (!action.isBlank()) {
        throw new IllegalArgumentException("unknown action: " + action);
      }
      // Blank entries, such as the one after a trailing ";", neither act nor print.
      if (!action.isBlank()) {
        System.out.println(show(screen, action.trim()));
      }
    }
  }

  /** Fills the device's contacts, grants the permissions named, starts the launcher activity and answers its permission request. */
  public static Activity start(List<String[]> contacts, String... granted) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The provider must be registered under the contacts authority before the inserts below, so
    // that both they and the app's queries reach it.
    Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
    for (String[] contact : contacts) {
      ContentValues row = new ContentValues();
      row.put(Phone.DISPLAY_NAME, contact[0]);
      row.put(Phone.NUMBER, contact[1]);
      // Rows go in the order given; any sorting that appears on screen is done by the app.
      app.getContentResolver().insert(Phone.CONTENT_URI, row);
    }
    for (String permission : granted) {
      if (!permission.isBlank()) {
        // Short names are widened, so "READ_CONTACTS" becomes "android.permission.READ_CONTACTS".
        // Grants are made before launch because the activity checks its permissions while it is
        // being created.
        shadowOf(app).grantPermissions("android.permission." + permission.trim());
      }
    }
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // The activity class is loaded by the name in the manifest's launch intent, so this runner
    // never refers to the screen class directly. setup() takes it through create, start and
    // resume.
    Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
        .setup().get();
    ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
    // request is null when every permission the activity asked for was already granted, because
    // AskForPermission then raises PermissionGranted without calling requestPermissions.
    if (request != null) {
      int[] results = new int[request.requestedPermissions.length];
      for (int i = 0; i < results.length; i++) {
        // Each answer is the current grant state, so the permissions named in -Dgranted come back
        // as GRANTED and all others as DENIED, as if the user chose so.
        results[i] = screen.checkSelfPermission(request.requestedPermissions[i]);
      }
      // Calling the callback directly makes the form raise PermissionGranted or PermissionDenied
      // right here, during start.
      screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
      // Without taking this intent off the queue, the first show would print it as a started
      // activity.
      shadowOf(screen).getNextStartedActivity(); // the system's permission dialog, answered above
    }
    // Runs the work posted during launch so the first snapshot sees it.
    shadowOf(Looper.getMainLooper()).idle();
    return screen;
  }

  public static void click(Activity screen) {
    // Taps the first Button in drawing order. With no Button on screen, get(0) throws.
    views(screen.getWindow().getDecorView(), Button.class).get(0).performClick();
    // Idling lets any work posted by the click finish before the caller reads the screen.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Touches row N (1-based, as shown) and moves left before letting go. */
  public static void swipeLeft(Activity screen, int row) {
    List<LinearLayout> rows = rows(screen);
    // A row out of range is reported and skipped rather than thrown, so the remaining actions
    // still run.
    if (row < 1 || row > rows.size()) {
      System.out.println("there is no row " + row + " to swipe");
      return;
    }
    View view = rows.get(row - 1);
    // All three events share this down time. They follow at 0, 50 and 100 ms after it.
    long time = SystemClock.uptimeMillis();
    // The coordinates are relative to the row because the events go straight to it: x moves 400,
    // 250, 100 at a fixed y of 20, so 300 px to the left. The last argument is metaState.
    view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 400, 20, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 250, 20, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, 100, 20, 0));
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The list's rows in the order shown: each is a picture beside its texts. */
  public static List<LinearLayout> rows(Activity screen) {
    List<LinearLayout> rows = new ArrayList<>();
    for (LinearLayout layout : views(screen.getWindow().getDecorView(), LinearLayout.class)) {
      // A row is recognised only by its shape: exactly two children, the first an ImageView. The
      // form's root and the arrangement fail this test.
      if (layout.getChildCount() == 2 && layout.getChildAt(0) instanceof ImageView) {
        rows.add(layout);
      }
    }
    return rows;
  }

  /** A row as "icon name number", the icon named by the asset that its picture shows. */
  public static String describe(LinearLayout row) throws Exception {
    ImageView picture = (ImageView) row.getChildAt(0);
    ViewGroup texts = (ViewGroup) row.getChildAt(1);
    String icon = "(none)";
    // The row's bitmap is compared pixel by pixel against every .png in the assets root, and the
    // last match wins. The result stays "(none)" when nothing matches or the picture is not a
    // BitmapDrawable; a row showing user.png gives "user.png Alice 01-111".
    for (String asset : row.getContext().getAssets().list("")) {
      if (asset.endsWith(".png") && picture.getDrawable() instanceof BitmapDrawable) {
        try (InputStream in = row.getContext().getAssets().open(asset)) {
          if (BitmapFactory.decodeStream(in).sameAs(((BitmapDrawable) picture.getDrawable()).getBitmap())) {
            icon = asset;
          }
        }
      }
    }
    // The second child must hold TextViews at 0 and 1, read as name then number.
    return icon + " " + ((TextView) texts.getChildAt(0)).getText() + " " + ((TextView) texts.getChildAt(1)).getText();
  }

  /**
   * Builds one snapshot: title, buttons, numbered rows, any open alert, any new toast and any
   * started activity. The started activity is consumed here, so a caller that wants to inspect it
   * must do so before calling show.
   */
  static String show(Activity screen, String after) throws Exception {
    StringBuilder out = new StringBuilder("== after " + after + " ==\n");
    out.append("title: ").append(screen.getTitle()).append('\n');
    for (Button button : views(screen.getWindow().getDecorView(), Button.class)) {
      out.append("button: ").append(button.getText()).append('\n');
    }
    List<LinearLayout> rows = rows(screen);
    out.append("rows: ").append(rows.size()).append('\n');
    for (int i = 0; i < rows.size(); i++) {
      out.append("  ").append(i + 1).append(". ").append(describe(rows.get(i))).append('\n');
    }
    // An alert that stays open is printed again after every later action.
    AlertDialog alert = alert();
    if (alert != null) {
      out.append("alert: ").append(shadowOf(alert).getTitle()).append(": ").append(shadowOf(alert).getMessage()).append('\n');
    }
    if (ShadowToast.shownToastCount() > toastsShown) {
      toastsShown = ShadowToast.shownToastCount();
      out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
    }
    // getNextStartedActivity removes the intent, so each started activity is printed once.
    Intent started = shadowOf(screen).getNextStartedActivity();
    if (started != null) {
      out.append("started: ").append(started.getAction()).append(' ').append(started.getData()).append('\n');
    }
    return out.toString();
  }

  /** The alert that shows now, or null. */
  public static AlertDialog alert() {
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    // Only the latest dialog is checked: once it is dismissed this gives null, even if an older
    // dialog is still showing.
    return alert != null && alert.isShowing() ? alert : null;
  }

  /** The views of the given type below the root, in the order drawn. */
  public static <T extends View> List<T> views(View root, Class<T> type) {
    List<T> found = new ArrayList<>();
    // Pre-order, depth-first: a parent comes before its children and siblings come in child order,
    // so rows are listed top to bottom as added. The root itself is included when it matches.
    if (type.isInstance(root)) {
      found.add(type.cast(root));
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        found.addAll(views(((ViewGroup) root).getChildAt(i), type));
      }
    }
    return found;
  }
}
