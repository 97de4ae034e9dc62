/*
 * Launches Screen1 through Launch.start with set contacts and grants for each test, then taps and
 * swipes through Launch's helpers and checks the rows, alerts, toasts and started intents that
 * result. Some tests reach into event routing by binding symbols with addToFormEnvironment and
 * registering names with EventDispatcher, to show which handlers a given event reaches.
 * Robolectric gives each test a fresh application, so grants and inserted contacts do not carry
 * over between tests.
 */
package io.zaldatec.m_0534158546a.Contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.leo.contact.LeoContactList;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The jobs, run from the start as a user runs them. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  /** Entered out of order; by name they are Alice, Bob, Carol. */
  static final List<String[]> CONTACTS = List.of(
      new String[] {"Carol", "03-333"}, new String[] {"Alice", "01-111"}, new String[] {"Bob", "02-222"});

  /**
   * Rows as "icon name number" strings in display order; an empty list means nothing is shown.
   */
  static List<String> shown(Screen1 screen) throws Exception {
    List<String> rows = new ArrayList<>();
    for (LinearLayout row : Launch.rows(screen)) {
      rows.add(Launch.describe(row));
    }
    return rows;
  }

  /** A handler that keeps the arguments of each call. */
  static Procedure recording(List<Object> calls) {
    // Each call's arguments are kept as an immutable list so assertEquals compares them by
    // content. List.of rejects null elements, so a call with a null argument throws here. The
    // handler returns null.
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        calls.add(List.of(args));
        return null;
      }
    };
  }

  @Test
  public void startShowsTitleButtonAndArrangementAndAsksForContacts() throws Exception {
    // Nothing is granted, so the READ_CONTACTS request made at startup is refused.
    Screen1 screen = (Screen1) Launch.start(CONTACTS);
    assertEquals("אנשי קשר", screen.getTitle().toString());
    assertEquals("טען אנשי קשר", ((android.widget.Button) screen.Button1.getView()).getText().toString());
    ViewGroup arrangement = (ViewGroup) screen.Vertical_Arrangement1.getView();
    // Both dimensions are MATCH_PARENT, which VerticalArrangement maps from the value -2.
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, arrangement.getLayoutParams().height);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, arrangement.getLayoutParams().width);
    // The button and the arrangement are siblings under the form's root layout.
    assertEquals(arrangement.getParent(), screen.Button1.getView().getParent());
    assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
    // The contacts exist, but no rows appear until the button is tapped.
    assertTrue(shown(screen).isEmpty());
  }

  @Test
  public void tapLoadsContactsSortedByNameOncePerTap() throws Exception {
    Screen1 screen = (Screen1) Launch.start(CONTACTS, "READ_CONTACTS");
    // ReverseList is on, so the last added (the last by name) shows first.
    List<String> expected = List.of("user.png Carol 03-333", "user.png Bob 02-222", "user.png Alice 01-111");
    Launch.click(screen);
    assertEquals(expected, shown(screen));
    // A second tap still gives three rows, not six: each load replaces the list rather than
    // appending to it.
    Launch.click(screen);
    assertEquals(expected, shown(screen));
    assertNull(Launch.alert());
  }

  @Test
  public void tapWithNoContactsShowsNoRows() throws Exception {
    Screen1 screen = (Screen1) Launch.start(List.of(), "READ_CONTACTS");
    Launch.click(screen);
    assertTrue(shown(screen).isEmpty());
    assertNull(Launch.alert());
  }

  @Test
  public void tapWithContactsRefusedShowsRuntimeErrorAndGoesOn() throws Exception {
    Screen1 screen = (Screen1) Launch.start(CONTACTS);
    // The startup refusal had no handler, so Form's fallback toast reads "AskForPermission needs
    // android.permission.READ_CONTACTS, which was denied".
    assertTrue(ShadowToast.getTextOfLatestToast().contains("READ_CONTACTS"));
    Launch.click(screen);
    // Loading contacts without the grant ends in a "Runtime Error" dialog that names the
    // permission.
    assertEquals("Runtime Error", shadowOf(Launch.alert()).getTitle());
    assertTrue(shadowOf(Launch.alert()).getMessage().toString().contains(Manifest.permission.READ_CONTACTS));
    // The error leaves the activity running.
    assertFalse(screen.isFinishing());
    // A grant made later on the application applies to the next tap without a restart.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    Launch.click(screen);
    assertEquals(3, shown(screen).size());
  }

  @Test
  public void swipeLeftCallsThatRowsContact() throws Exception {
    Screen1 screen = (Screen1) Launch.start(CONTACTS, "READ_CONTACTS", "CALL_PHONE");
    Launch.click(screen);
    // Row 1 is Carol because of the reversed order, so the call goes to tel:03-333.
    Launch.swipeLeft(screen, 1);
    Intent call = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_CALL, call.getAction());
    assertEquals("tel:03-333", call.getDataString());
    Launch.swipeLeft(screen, 2);
    // The first intent was already taken off the queue above, so this reads the second swipe's
    // call, to Bob at 02-222.
    assertEquals("tel:02-222", shadowOf(screen).getNextStartedActivity().getDataString());
  }

  @Test
  public void swipeWithoutCallPermissionReachesPermissionDenied() throws Exception {
    Screen1 screen = (Screen1) Launch.start(CONTACTS, "READ_CONTACTS");
    Launch.click(screen);
    // Without CALL_PHONE no call is started, and the toast shows that the failure reached
    // PermissionDenied with function name "LeftSwiped" and no handler took it.
    Launch.swipeLeft(screen, 1);
    assertNull(shadowOf(screen).getNextStartedActivity());
    assertEquals("LeftSwiped needs " + Manifest.permission.CALL_PHONE + ", which was denied", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void swipedPositionPastTheListShowsSelectListItemError() throws Exception {
    Screen1 screen = (Screen1) Launch.start(CONTACTS, "READ_CONTACTS", "CALL_PHONE");
    Launch.click(screen);
    for (int position : new int[] {0, 4}) {
      // Positions are 1-based, so 0 and 4 both fall outside a list of three, and each produces the
      // select-list-item error quoted with its own position.
      screen.List_View1.LeftSwiped(position);
      assertEquals("Select list item: Attempt to get item number " + position + " of a list of length 3",
          shadowOf(Launch.alert()).getMessage());
    }
    // Neither bad position started an activity.
    assertNull(shadowOf(screen).getNextStartedActivity());
  }

  @Test
  public void everyPhoneRowIsOneItemAndAMissingNumberReadsNull() throws Exception {
    // Two rows with the same name are kept as separate items.
    Screen1 screen = (Screen1) Launch.start(List.of(new String[] {"Alice", "01-111"}, new String[] {"Alice", "01-222"}), "READ_CONTACTS");
    ContentValues noNumber = new ContentValues();
    noNumber.put(Phone.DISPLAY_NAME, "Bob");
    // A contact inserted after launch but before the tap is still loaded; this one has no NUMBER
    // column.
    screen.getContentResolver().insert(Phone.CONTENT_URI, noNumber);
    Launch.click(screen);
    // In reversed order Bob comes first. His missing number shows as the text "null".
    assertEquals("user.png Bob null", shown(screen).get(0));
    // The two Alice rows have no fixed order between them, so they are compared as a set.
    assertEquals(Set.of("user.png Alice 01-111", "user.png Alice 01-222"), Set.copyOf(shown(screen).subList(1, 3)));
  }

  @Test
  public void eventsReachOnlyTheComponentBoundToTheirName() throws Exception {
    Screen1 screen = (Screen1) Launch.start(CONTACTS, "READ_CONTACTS");
    // The form matches the component object as well as the name, so Phone_Call1 under the name
    // "Button1" is not handled, and no load happens.
    assertFalse(screen.dispatchEvent(screen.Phone_Call1, "Button1", "Click", new Object[0]));
    assertTrue(shown(screen).isEmpty());
    // An event of a name that nothing is bound to is no longer delegated, even once the name is bound.
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    assertFalse(screen.dispatchEvent(screen.Button1, "Ghost", "Click", new Object[0]));
    List<Object> ghostClicks = new ArrayList<>();
    screen.addToFormEnvironment(SimpleSymbol.valueOf("Ghost"), screen.Button1);
    screen.addToFormEnvironment(SimpleSymbol.valueOf("Ghost$Click"), recording(ghostClicks));
    // A real tap on Button1 reaches only Button1's own handler: Ghost$Click records nothing, while
    // the rows still load.
    Launch.click(screen);
    assertTrue(ghostClicks.isEmpty());
    assertEquals(3, shown(screen).size());
  }

  @Test
  public void eachRowShowsUserPng() throws Exception {
    Screen1 screen = (Screen1) Launch.start(CONTACTS, "READ_CONTACTS");
    Launch.click(screen);
    assertEquals(3, Launch.rows(screen).size());
    for (LinearLayout row : Launch.rows(screen)) {
      BitmapDrawable picture = (BitmapDrawable) ((ImageView) row.getChildAt(0)).getDrawable();
      assertTrue(picture.getBitmap().sameAs(BitmapFactory.decodeStream(screen.getAssets().open("user.png"))));
      // Checking against call.png shows that the comparison can tell the two pictures apart.
      assertFalse(picture.getBitmap().sameAs(BitmapFactory.decodeStream(screen.getAssets().open("call.png"))));
    }
  }

  @Test
  public void extensionListsAreThisCallsAndGotContactListComesOncePerCall() throws Exception {
    Screen1 screen = (Screen1) Launch.start(CONTACTS, "READ_CONTACTS");
    // A new LeoContactList bound to this screen, separate from anything the screen itself created;
    // its lists stay empty until GetContactList runs.
    LeoContactList contacts = new LeoContactList(screen);
    assertTrue(contacts.NameList().isEmpty());
    assertTrue(contacts.NumberList().isEmpty());
    List<Object> got = new ArrayList<>();
    screen.addToFormEnvironment(SimpleSymbol.valueOf("Other"), contacts);
    screen.addToFormEnvironment(SimpleSymbol.valueOf("Other$GotContactList"), recording(got));
    // The component is bound under "Other" and given a handler before delegation is registered, so
    // GotContactList reaches the recorder.
    EventDispatcher.registerEventForDelegation(screen, "Other", "GotContactList");
    contacts.GetContactList();
    // Here the names come in ascending order, unlike the reversed order on screen.
    assertEquals(List.of("Alice", "Bob", "Carol"), contacts.NameList());
    assertEquals(List.of("01-111", "02-222", "03-333"), contacts.NumberList());
    // One event was raised, and its arguments are the two lists themselves.
    assertEquals(List.of(List.of(contacts.NameList(), contacts.NumberList())), got);
    ContentValues dan = new ContentValues();
    dan.put(Phone.DISPLAY_NAME, "Dan, Jr");
    dan.put(Phone.NUMBER, "04-444,,1");
    screen.getContentResolver().insert(Phone.CONTENT_URI, dan);
    // Commas inside a value do not split it: "Dan, Jr" and "04-444,,1" each come back as one item,
    // and the lists are rebuilt to four items rather than extended to seven.
    contacts.GetContactList();
    assertEquals(List.of("Alice", "Bob", "Carol", "Dan, Jr"), contacts.NameList());
    assertEquals(List.of("01-111", "02-222", "03-333", "04-444,,1"), contacts.NumberList());
    // Each GetContactList call raises GotContactList exactly once.
    assertEquals(2, got.size());
  }

  @Test
  public void handlerErrorsShowTheirTypeAndAnyComponentHandlersAndSendErrorWork() throws Exception {
    Screen1 screen = (Screen1) Launch.start(CONTACTS, "READ_CONTACTS");
    List<Object> generic = new ArrayList<>();
    // The any-component handler receives the component and a notAlreadyHandled flag. It gets TRUE
    // below because the throwing Button1$Click did not count as handled.
    screen.addToFormEnvironment(SimpleSymbol.valueOf("any$Button$Click"), recording(generic));
    screen.addToFormEnvironment(SimpleSymbol.valueOf("Button1$Click"), new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        // The error type becomes the dialog's title, and the message becomes its text.
        throw new YailRuntimeError("bad click", "Click Error");
      }
    });
    Launch.click(screen);
    assertEquals("Click Error", shadowOf(Launch.alert()).getTitle());
    assertEquals("bad click", shadowOf(Launch.alert()).getMessage());
    assertEquals(List.of(List.of(screen.Button1, Boolean.TRUE)), generic);
    screen.addToFormEnvironment(SimpleSymbol.valueOf("Button1$Click"), new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        // A plain Java exception has no error type, so the title falls back to "Runtime Error" and
        // the message is the exception's.
        throw new IllegalStateException("broken");
      }
    });
    Launch.click(screen);
    assertEquals("Runtime Error", shadowOf(Launch.alert()).getTitle());
    assertEquals("broken", shadowOf(Launch.alert()).getMessage());
    screen.sendError("lost");
    // The error string sent with sendError is returned by RetValManager.fetch.
    assertEquals(List.of("lost"), RetValManager.fetch());
  }
}
