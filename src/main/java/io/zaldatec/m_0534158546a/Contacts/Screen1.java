/*
 * Defines an Android screen that loads the phone's contacts into a swipeable list and places a
 * call when an item is swiped left. Setup runs in two stages. First, run() resets the form's state
 * and, outside the REPL, only queues component descriptors, event registrations, handler bindings
 * and a property-setting promise. Then $define() creates the components in queue order, applies
 * their properties and calls their Initialize. At run time dispatchEvent finds the handler bound
 * under the component and event name and applies it: startup asks for contact permission, the
 * button requests the contacts, the contact callback fills the list view through a per-event
 * Screen1ClosureFrame, and a left swipe dials the number at the swiped position.
 */
package io.zaldatec.m_0534158546a.Contacts;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.KodularImageUtilities;
import com.google.appinventor.components.runtime.PhoneCall;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.leo.contact.LeoContactList;
import com.sumit1334.listview.ListView;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Extends Form for its event dispatching, permission and initialize hooks, and implements Runnable
 * so the module body in run(CallContext) can be run with a fresh CallContext.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Reset to null at the start of each run(CallContext) and set to this screen by $define() once
   * everything is queued, so it stays null while the setup queues are being built.
   */
  public static Screen1 instance;
  /**
   * Type names used to build the argument-type lists that go with component method calls.
   */
  static final SimpleSymbol TYPE_COMPONENT;
  static final SimpleSymbol TYPE_LIST;
  /**
   * Names given to the ModuleMethods that the constructor creates on Screen1Frame.
   */
  static final SimpleSymbol LOOKUP_HANDLER_SYMBOL;
  static final SimpleSymbol DISPATCH_GENERIC_EVENT_SYMBOL;
  static final SimpleSymbol DISPATCH_EVENT_SYMBOL;
  static final SimpleSymbol SEND_ERROR_SYMBOL;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYMBOL;
  static final SimpleSymbol ADD_TO_COMPONENTS_SYMBOL;
  static final SimpleSymbol ADD_TO_EVENTS_SYMBOL;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_SYMBOL;
  static final SimpleSymbol ANDROID_LOG_FORM_SYMBOL;
  static final SimpleSymbol GET_SIMPLE_NAME_SYMBOL;
  /**
   * Fully qualified class names that $define() instantiates through Invoke.make. The _REPL copies
   * are the ones passed to runtime.addComponentWithinRepl instead.
   */
  static final FString PHONE_CALL_CLASS;
  static final FString PHONE_CALL_CLASS_REPL;
  static final FString IMAGE_UTILITIES_CLASS;
  static final FString IMAGE_UTILITIES_CLASS_REPL;
  static final SimpleSymbol LOAD_IMAGE;
  static final SimpleSymbol LIST_VIEW1_LOAD_IMAGE;
  static final SimpleSymbol TYPE_TEXT;
  /**
   * Type list (component text), one entry for each LoadImageAsync argument: the image target and
   * the icon path.
   */
  static final PairWithPosition LOAD_IMAGE_ASYNC_ARG_TYPES;
  static final SimpleSymbol IMAGE_VAR;
  static final SimpleSymbol LOAD_IMAGE_ASYNC;
  static final SimpleSymbol IMAGE_UTILITIES1;
  static final SimpleSymbol LEFT_SWIPED;
  static final SimpleSymbol LIST_VIEW1_LEFT_SWIPED;
  static final SimpleSymbol MAKE_PHONE_CALL_DIRECT;
  static final SimpleSymbol TYPE_NUMBER;
  /**
   * Type list (list number), used when picking the number at the swiped position.
   */
  static final PairWithPosition POSITION_SELECT_ARG_TYPES;
  static final SimpleSymbol POSITION_VAR;
  static final SimpleSymbol NUMBER_LIST;
  static final SimpleSymbol PHONE_NUMBER;
  static final SimpleSymbol PHONE_CALL1;
  static final FString LIST_VIEW_CLASS;
  static final IntNum SWIPE_RIGHT_LABEL_COLOR_VALUE;
  static final SimpleSymbol SWIPE_RIGHT_LABEL_COLOR;
  static final IntNum SWIPE_LEFT_LABEL_COLOR_VALUE;
  static final SimpleSymbol SWIPE_LEFT_LABEL_COLOR;
  static final IntNum STROKE_WIDTH_VALUE;
  static final SimpleSymbol STROKE_WIDTH;
  static final IntNum STROKE_COLOR_VALUE;
  static final SimpleSymbol STROKE_COLOR;
  static final SimpleSymbol SHOW_DIVIDER;
  static final SimpleSymbol RIGHT_SWIPED_TEXT;
  static final SimpleSymbol RIGHT_SWIPE_ABLE;
  static final SimpleSymbol RIGHT_ICON;
  static final SimpleSymbol REVERSE_LIST;
  static final SimpleSymbol LEFT_SWIPED_TEXT;
  static final SimpleSymbol LEFT_SWIPE_ABLE;
  static final SimpleSymbol LEFT_ICON;
  static final SimpleSymbol DRAGGABLE;
  static final FString LIST_VIEW_CLASS_REPL;
  static final SimpleSymbol GOT_CONTACT_LIST;
  static final SimpleSymbol LEO_CONTACT_LIST1_GOT_CONTACT_LIST;
  /**
   * Type list (list) for the length-of-list call that sets the upper bound of the item loop in
   * GotContactList.
   */
  static final PairWithPosition LENGTH_ARG_TYPES;
  /**
   * Used as both the start and the step of that loop, so indices begin at 1.
   */
  static final IntNum ONE;
  /**
   * Four text types, one for each AddItem argument: icon path, name, number and an empty string.
   */
  static final PairWithPosition ADD_ITEM_ARG_TYPES;
  /**
   * Type list (list number) for picking one item of the number or name list by index.
   */
  static final PairWithPosition NUMBER_SELECT_ARG_TYPES;
  /**
   * Names with a $ prefix that appear only in the "not bound in the current context" error
   * messages for handler parameters.
   */
  static final SimpleSymbol NUMBER_LIST_VAR;
  static final PairWithPosition NAME_SELECT_ARG_TYPES;
  static final SimpleSymbol NUMBER_VAR;
  static final SimpleSymbol NAME_LIST_VAR;
  static final SimpleSymbol ADD_ITEM;
  static final PairWithPosition CREATE_LIST_VIEW_ARG_TYPES;
  static final SimpleSymbol CREATE_LIST_VIEW;
  static final SimpleSymbol LIST_VIEW1;
  static final FString LEO_CONTACT_LIST_CLASS;
  static final FString LEO_CONTACT_LIST_CLASS_REPL;
  static final FString VERTICAL_ARRANGEMENT_CLASS;
  static final SimpleSymbol WIDTH;
  static final IntNum FILL_PARENT;
  static final SimpleSymbol HEIGHT;
  static final IntNum ALIGN_HORIZONTAL_VALUE;
  static final SimpleSymbol ALIGN_HORIZONTAL;
  static final SimpleSymbol VERTICAL_ARRANGEMENT1;
  static final FString VERTICAL_ARRANGEMENT_CLASS_REPL;
  static final SimpleSymbol CLICK;
  static final SimpleSymbol BUTTON1_CLICK;
  static final SimpleSymbol GET_CONTACT_LIST;
  static final SimpleSymbol LEO_CONTACT_LIST1;
  static final FString BUTTON_CLASS;
  static final SimpleSymbol TEXT;
  static final SimpleSymbol BUTTON1;
  static final FString BUTTON_CLASS_REPL;
  static final SimpleSymbol INITIALIZE;
  static final SimpleSymbol SCREEN1_INITIALIZE;
  static final PairWithPosition ASK_FOR_PERMISSION_ARG_TYPES;
  static final SimpleSymbol ASK_FOR_PERMISSION;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol TYPE_BOOLEAN;
  static final SimpleSymbol SHOW_OPTIONS_MENU;
  static final SimpleSymbol RECEIVE_SHARED_TEXT;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol APP_ID;
  static final SimpleSymbol ABOUT_SCREEN;
  /**
   * $define() binds this name in the global variable environment to the result of nullThunk, which
   * is null.
   */
  static final SimpleSymbol THE_NULL_VALUE;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol SCREEN1;
  /**
   * Zero-argument thunks created in the constructor. run() queues the non-REPL ones as init
   * thunks, while the Repl ones go to runtime.addComponentWithinRepl. Because these fields are
   * static, each new Screen1 replaces them with thunks on its own frame.
   */
  static ModuleMethod nullThunk;
  static ModuleMethod phoneCallThunk;
  static ModuleMethod phoneCallReplThunk = null;
  static ModuleMethod formPropertiesThunk;
  static ModuleMethod button1ReplThunk = null;
  static ModuleMethod button1Thunk;
  static ModuleMethod verticalArrangementReplThunk = null;
  static ModuleMethod verticalArrangementThunk;
  static ModuleMethod listViewReplThunk = null;
  static ModuleMethod listViewThunk;
  /**
   * $define() fills these fields by name through SlotSet, and run() sets them to null first, so
   * they stay null until the components exist. Each field name must equal the text of its
   * component symbol, for example Button1, because the field is found by that name.
   */
  public Button Button1;
  public VerticalArrangement Vertical_Arrangement1;
  public ListView List_View1;
  public PhoneCall Phone_Call1;
  public LeoContactList LeoContactList1;
  /**
   * Set to FALSE by run().
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Maps symbols to the screen, its components and its event handlers. run() creates it under the
   * name Screen1, and dispatchEvent and lookupHandler read it.
   */
  public Symbol form$Mnname$Mnsymbol;
  public Environment form$Mnenvironment;
  /**
   * Holds the value of each global variable once $define() has evaluated its thunk.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Setup queues that the add-to methods fill during run() and that $define() drains. Each add
   * prepends with cons, so every list holds its newest entry first.
   */
  public LList events$Mnto$Mnregister;
  public LList components$Mnto$Mncreate;
  public LList global$Mnvars$Mnto$Mncreate;
  public LList form$Mndo$Mnafter$Mncreation;
  public KodularImageUtilities Image_Utilities1;
  /**
   * Callable wrappers of this class's methods. Each one carries the selector that Screen1Frame
   * switches on to reach the Java method.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Screen1$Initialize;
  public final ModuleMethod Button1$Click;
  public final ModuleMethod LeoContactList1$GotContactList;
  public final ModuleMethod List_View1$LeftSwiped;
  public final ModuleMethod List_View1$LoadImage;

  static {
    try {
      // readResolve maps each new symbol to its interned instance, so these constants are the same
      // objects the runtime finds by name.
      TYPE_COMPONENT = (SimpleSymbol) new SimpleSymbol("component").readResolve();
      TYPE_LIST = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      LOOKUP_HANDLER_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_GENERIC_EVENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      DISPATCH_EVENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SEND_ERROR_SYMBOL = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM_SYMBOL = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      GET_SIMPLE_NAME_SYMBOL = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      PHONE_CALL_CLASS = new FString("com.google.appinventor.components.runtime.PhoneCall");
      PHONE_CALL_CLASS_REPL = new FString("com.google.appinventor.components.runtime.PhoneCall");
      IMAGE_UTILITIES_CLASS = new FString("com.google.appinventor.components.runtime.KodularImageUtilities");
      IMAGE_UTILITIES_CLASS_REPL = new FString("com.google.appinventor.components.runtime.KodularImageUtilities");
      LOAD_IMAGE = (SimpleSymbol) new SimpleSymbol("LoadImage").readResolve();
      LIST_VIEW1_LOAD_IMAGE = (SimpleSymbol) new SimpleSymbol("List_View1$LoadImage").readResolve();
      TYPE_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // The string and number in each PairWithPosition.make call only record a source position.
      // The list itself is the chain of type symbols, here (component text).
      LOAD_IMAGE_ASYNC_ARG_TYPES = PairWithPosition.make(TYPE_COMPONENT, PairWithPosition.make(TYPE_TEXT, LList.Empty, "/tmp/1648745399430_0.26405453470638807-0/youngandroidproject/../src/io/zaldatec/m_exampleuser/Contacts/Screen1.yail", 331906), "/tmp/1648745399430_0.26405453470638807-0/youngandroidproject/../src/io/zaldatec/m_exampleuser/Contacts/Screen1.yail", 331895);
      IMAGE_VAR = (SimpleSymbol) new SimpleSymbol("$image").readResolve();
      LOAD_IMAGE_ASYNC = (SimpleSymbol) new SimpleSymbol("LoadImageAsync").readResolve();
      IMAGE_UTILITIES1 = (SimpleSymbol) new SimpleSymbol("Image_Utilities1").readResolve();
      LEFT_SWIPED = (SimpleSymbol) new SimpleSymbol("LeftSwiped").readResolve();
      LIST_VIEW1_LEFT_SWIPED = (SimpleSymbol) new SimpleSymbol("List_View1$LeftSwiped").readResolve();
      MAKE_PHONE_CALL_DIRECT = (SimpleSymbol) new SimpleSymbol("MakePhoneCallDirect").readResolve();
      TYPE_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      POSITION_SELECT_ARG_TYPES = PairWithPosition.make(TYPE_LIST, PairWithPosition.make(TYPE_NUMBER, LList.Empty, "/tmp/1648745399430_0.26405453470638807-0/youngandroidproject/../src/io/zaldatec/m_exampleuser/Contacts/Screen1.yail", 323779), "/tmp/1648745399430_0.26405453470638807-0/youngandroidproject/../src/io/zaldatec/m_exampleuser/Contacts/Screen1.yail", 323773);
      POSITION_VAR = (SimpleSymbol) new SimpleSymbol("$position").readResolve();
      NUMBER_LIST = (SimpleSymbol) new SimpleSymbol("NumberList").readResolve();
      PHONE_NUMBER = (SimpleSymbol) new SimpleSymbol("PhoneNumber").readResolve();
      PHONE_CALL1 = (SimpleSymbol) new SimpleSymbol("Phone_Call1").readResolve();
      LIST_VIEW_CLASS = new FString("com.sumit1334.listview.ListView");
      // two words, so that the colour value stays positive
      SWIPE_RIGHT_LABEL_COLOR_VALUE = IntNum.make(new int[] {-32640046, 0});
      SWIPE_RIGHT_LABEL_COLOR = (SimpleSymbol) new SimpleSymbol("SwipeRightLabelColor").readResolve();
      SWIPE_LEFT_LABEL_COLOR_VALUE = IntNum.make(new int[] {-33294587, 0});
      SWIPE_LEFT_LABEL_COLOR = (SimpleSymbol) new SimpleSymbol("SwipeLeftLabelColor").readResolve();
      STROKE_WIDTH_VALUE = IntNum.make(2);
      STROKE_WIDTH = (SimpleSymbol) new SimpleSymbol("StrokeWidth").readResolve();
      STROKE_COLOR_VALUE = IntNum.make(new int[] {-16777216, 0});
      STROKE_COLOR = (SimpleSymbol) new SimpleSymbol("StrokeColor").readResolve();
      SHOW_DIVIDER = (SimpleSymbol) new SimpleSymbol("ShowDivider").readResolve();
      RIGHT_SWIPED_TEXT = (SimpleSymbol) new SimpleSymbol("RightSwipedText").readResolve();
      RIGHT_SWIPE_ABLE = (SimpleSymbol) new SimpleSymbol("RightSwipeAble").readResolve();
      RIGHT_ICON = (SimpleSymbol) new SimpleSymbol("RightIcon").readResolve();
      REVERSE_LIST = (SimpleSymbol) new SimpleSymbol("ReverseList").readResolve();
      LEFT_SWIPED_TEXT = (SimpleSymbol) new SimpleSymbol("LeftSwipedText").readResolve();
      LEFT_SWIPE_ABLE = (SimpleSymbol) new SimpleSymbol("LeftSwipeAble").readResolve();
      LEFT_ICON = (SimpleSymbol) new SimpleSymbol("LeftIcon").readResolve();
      DRAGGABLE = (SimpleSymbol) new SimpleSymbol("Draggable").readResolve();
      LIST_VIEW_CLASS_REPL = new FString("com.sumit1334.listview.ListView");
      GOT_CONTACT_LIST = (SimpleSymbol) new SimpleSymbol("GotContactList").readResolve();
      LEO_CONTACT_LIST1_GOT_CONTACT_LIST = (SimpleSymbol) new SimpleSymbol("LeoContactList1$GotContactList").readResolve();
      LENGTH_ARG_TYPES = PairWithPosition.make(TYPE_LIST, LList.Empty, "/tmp/1648745399430_0.26405453470638807-0/youngandroidproject/../src/io/zaldatec/m_exampleuser/Contacts/Screen1.yail", 189061);
      ONE = IntNum.make(1);
      ADD_ITEM_ARG_TYPES = PairWithPosition.make(TYPE_TEXT, PairWithPosition.make(TYPE_TEXT, PairWithPosition.make(TYPE_TEXT, PairWithPosition.make(TYPE_TEXT, LList.Empty, "/tmp/1648745399430_0.26405453470638807-0/youngandroidproject/../src/io/zaldatec/m_exampleuser/Contacts/Screen1.yail", 188964), "/tmp/1648745399430_0.26405453470638807-0/youngandroidproject/../src/io/zaldatec/m_exampleuser/Contacts/Screen1.yail", 188959), "/tmp/1648745399430_0.26405453470638807-0/youngandroidproject/../src/io/zaldatec/m_exampleuser/Contacts/Screen1.yail", 188954), "/tmp/1648745399430_0.26405453470638807-0/youngandroidproject/../src/io/zaldatec/m_exampleuser/Contacts/Screen1.yail", 188948);
      NUMBER_SELECT_ARG_TYPES = PairWithPosition.make(TYPE_LIST, PairWithPosition.make(TYPE_NUMBER, LList.Empty, "/tmp/1648745399430_0.26405453470638807-0/youngandroidproject/../src/io/zaldatec/m_exampleuser/Contacts/Screen1.yail", 188914), "/tmp/1648745399430_0.26405453470638807-0/youngandroidproject/../src/io/zaldatec/m_exampleuser/Contacts/Screen1.yail", 188908);
      NUMBER_LIST_VAR = (SimpleSymbol) new SimpleSymbol("$numberList").readResolve();
      NAME_SELECT_ARG_TYPES = PairWithPosition.make(TYPE_LIST, PairWithPosition.make(TYPE_NUMBER, LList.Empty, "/tmp/1648745399430_0.26405453470638807-0/youngandroidproject/../src/io/zaldatec/m_exampleuser/Contacts/Screen1.yail", 188765), "/tmp/1648745399430_0.26405453470638807-0/youngandroidproject/../src/io/zaldatec/m_exampleuser/Contacts/Screen1.yail", 188759);
      NUMBER_VAR = (SimpleSymbol) new SimpleSymbol("$number").readResolve();
      NAME_LIST_VAR = (SimpleSymbol) new SimpleSymbol("$nameList").readResolve();
      ADD_ITEM = (SimpleSymbol) new SimpleSymbol("AddItem").readResolve();
      CREATE_LIST_VIEW_ARG_TYPES = PairWithPosition.make(TYPE_COMPONENT, LList.Empty, "/tmp/1648745399430_0.26405453470638807-0/youngandroidproject/../src/io/zaldatec/m_exampleuser/Contacts/Screen1.yail", 188532);
      CREATE_LIST_VIEW = (SimpleSymbol) new SimpleSymbol("CreateListView").readResolve();
      LIST_VIEW1 = (SimpleSymbol) new SimpleSymbol("List_View1").readResolve();
      LEO_CONTACT_LIST_CLASS = new FString("com.leo.contact.LeoContactList");
      LEO_CONTACT_LIST_CLASS_REPL = new FString("com.leo.contact.LeoContactList");
      VERTICAL_ARRANGEMENT_CLASS = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      FILL_PARENT = IntNum.make(-2);
      HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      ALIGN_HORIZONTAL_VALUE = IntNum.make(3);
      ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      VERTICAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
      VERTICAL_ARRANGEMENT_CLASS_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      BUTTON1_CLICK = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
      GET_CONTACT_LIST = (SimpleSymbol) new SimpleSymbol("GetContactList").readResolve();
      LEO_CONTACT_LIST1 = (SimpleSymbol) new SimpleSymbol("LeoContactList1").readResolve();
      BUTTON_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      BUTTON1 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      BUTTON_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
      INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      SCREEN1_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
      ASK_FOR_PERMISSION_ARG_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/tmp/1648745399430_0.26405453470638807-0/youngandroidproject/../src/io/zaldatec/m_exampleuser/Contacts/Screen1.yail", 77917);
      ASK_FOR_PERMISSION = (SimpleSymbol) new SimpleSymbol("AskForPermission").readResolve();
      TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      TYPE_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      SHOW_OPTIONS_MENU = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
      RECEIVE_SHARED_TEXT = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
      APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      APP_ID = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      ABOUT_SCREEN = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
      THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SCREEN1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable undeclared$) {
      // Any failure while building the constants is rethrown unchanged through rethrow$.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Registers the module, then builds one Screen1Frame that points back at this screen and creates
   * every ModuleMethod on it. The selector numbers here must agree with the case labels in
   * Screen1Frame's apply and match methods. For example, 24 reaches Button1$Click through apply0
   * and 27 reaches LeoContactList1$GotContactList through apply2.
   */
  public Screen1() {
    ModuleInfo.register(this);
    Screen1Frame $instance = new Screen1Frame();
    // Must be set before any of these ModuleMethods can be applied, since every Screen1Frame case
    // calls through mainScreen.
    $instance.mainScreen = this;
    this.get$Mnsimple$Mnname = new ModuleMethod($instance, 2, GET_SIMPLE_NAME_SYMBOL, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod($instance, 3, ANDROID_LOG_FORM_SYMBOL, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod($instance, 4, ADD_TO_FORM_ENVIRONMENT_SYMBOL, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 5, LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 7, IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($instance, 8, ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod($instance, 9, ADD_TO_EVENTS_SYMBOL, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod($instance, 10, ADD_TO_COMPONENTS_SYMBOL, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod($instance, 11, ADD_TO_GLOBAL_VARS_SYMBOL, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($instance, 12, ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL, 4097);
    this.send$Mnerror = new ModuleMethod($instance, 13, SEND_ERROR_SYMBOL, 4097);
    this.process$Mnexception = new ModuleMethod($instance, 14, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod($instance, 15, DISPATCH_EVENT_SYMBOL, 16388);
    this.dispatchGenericEvent = new ModuleMethod($instance, 16, DISPATCH_GENERIC_EVENT_SYMBOL, 16388);
    this.lookup$Mnhandler = new ModuleMethod($instance, 17, LOOKUP_HANDLER_SYMBOL, 8194);
    // Selector 18, whose body is returnNull(). $define() queues it as the thunk for
    // *the-null-value*.
    nullThunk = new ModuleMethod($instance, 18, null, 0);
    nullThunk.setProperty("source-location", "/tmp/runtime8600350569713873938.scm:615");
    this.$define = new ModuleMethod($instance, 19, "$define", 0);
    formPropertiesThunk = new ModuleMethod($instance, 20, null, 0);
    this.Screen1$Initialize = new ModuleMethod($instance, 21, SCREEN1_INITIALIZE, 0);
    button1ReplThunk = new ModuleMethod($instance, 22, null, 0);
    button1Thunk = new ModuleMethod($instance, 23, null, 0);
    this.Button1$Click = new ModuleMethod($instance, 24, BUTTON1_CLICK, 0);
    verticalArrangementReplThunk = new ModuleMethod($instance, 25, null, 0);
    verticalArrangementThunk = new ModuleMethod($instance, 26, null, 0);
    this.LeoContactList1$GotContactList = new ModuleMethod($instance, 27, LEO_CONTACT_LIST1_GOT_CONTACT_LIST, 8194);
    listViewReplThunk = new ModuleMethod($instance, 28, null, 0);
    listViewThunk = new ModuleMethod($instance, 29, null, 0);
    this.List_View1$LeftSwiped = new ModuleMethod($instance, 30, LIST_VIEW1_LEFT_SWIPED, 4097);
    this.List_View1$LoadImage = new ModuleMethod($instance, 31, LIST_VIEW1_LOAD_IMAGE, 8194);
    phoneCallReplThunk = new ModuleMethod($instance, 32, null, 0);
    phoneCallThunk = new ModuleMethod($instance, 33, null, 0);
  }

  /**
   * One-argument form used by dispatchEvent, dispatchGenericEvent and Screen1Frame selector 5.
   * Boolean.FALSE doubles as the not-found result, so a name bound to FALSE looks the same as an
   * unbound one.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  static Object returnNull() {
    return null;
  }

  /**
   * Gives the class's simple name, for example Button for a button component; dispatchGenericEvent
   * builds its handler symbol from it. A null argument throws NullPointerException.
   */
  public String getSimpleName(Object obj) {
    return obj.getClass().getSimpleName();
  }

  /**
   * The body is empty; callers still format their message before calling it.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * Binds name in the form environment, and a later put under the same name replaces the earlier
   * value. Needs run() to have created the environment.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value}));
    this.form$Mnenvironment.put(name, value);
  }

  /**
   * Returns default$Mnvalue when the environment does not exist yet or the name is unbound, so it
   * can be called before run() and does not throw for a missing name.
   */
  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    if (!(this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name))) {
      return default$Mnvalue;
    }
    return this.form$Mnenvironment.get(name);
  }

  /**
   * Unlike lookupInFormEnvironment, this does not check for a null environment, so it must only be
   * called after run() has created it.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return this.form$Mnenvironment.isBound(symbol);
  }

  /**
   * Works like addToFormEnvironment but for the global variable environment, into which $define()
   * puts each evaluated global.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value}));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Queues a (component . event) pair. $define() walks this list newest first and registers each
   * pair with EventDispatcher.
   */
  public void addToEvents(Object component$Mnname, Object event$Mnname) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
  }

  /**
   * Queues a four-element descriptor: container, class name, component name, and init thunk or
   * FALSE. $define() reads it with car, cadr, caddr and cadddr, so the element order is fixed.
   */
  public void addToComponents(Object component$Mncontainer, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(component$Mncontainer, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
  }

  /**
   * Queues a (name thunk) pair. $define() applies the thunk with no arguments and binds the result
   * to the name.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Queues a thunk or promise that $define() forces, in queue order, after the components and
   * globals exist.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Hands the error's string form to RetValManager, or null when the error is null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Gets the exception's message by calling its getMessage through Kawa's named-part lookup. It
   * then shows a runtime error alert titled with the YailRuntimeError's error type, or Runtime
   * Error for any other throwable, with End Application as the button text.
   */
  public void processException(Object exception) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, GET_MESSAGE));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // The component name becomes a symbol. The handler runs only when that symbol is bound and
    // holds this very component object, checked with == below.
    SimpleSymbol symbolName = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(symbolName)) {
      if (lookupInFormEnvironment(symbolName) == component) {
        // Looks up a symbol such as Button1$Click. The args array becomes a Scheme list applied as
        // the handler's parameters, so GotContactList's two arguments become nameList and
        // numberList.
        Object handler = lookupHandler(componentName, eventName);
        try {
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          return true;
        } catch (PermissionException e) {
          e.printStackTrace();
          if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
            processException(e);
          } else {
            PermissionDenied(component, eventName, e.getPermissionNeeded());
          }
          return false;
        } catch (Throwable th) {
          androidLogForm(th.getMessage());
          th.printStackTrace();
          processException(th);
          return false;
        }
      }
    } else {
      // An unbound name means no component of that name is bound on this form, so the pair is
      // removed from delegation for this form. A bound name holding a different object falls
      // through to false without unregistering.
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    }
    return false;
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    // Builds any$<class>$<event>, for example any$Button$Click for a Button's Click event, the
    // name that a handler for every component of that class would be bound under. run() binds no
    // such name itself.
    SimpleSymbol symbolName = misc.string$To$Symbol(new StringBuilder().append("any$").append(getSimpleName(component)).append("$").append(eventName).toString());
    Object handler = lookupInFormEnvironment(symbolName);
    // The one-argument lookup returns FALSE for an unbound name, so nothing runs when no generic
    // handler is bound.
    if (handler != Boolean.FALSE) {
      try {
        // The handler receives the component first, then notAlreadyHandled as a Scheme boolean,
        // then the event's own arguments.
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (PermissionException e) {
        e.printStackTrace();
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(e);
        } else {
          PermissionDenied(component, eventName, e.getPermissionNeeded());
        }
      } catch (Throwable th) {
        androidLogForm(th.getMessage());
        th.printStackTrace();
        processException(th);
      }
    }
  }

  /**
   * Builds the full event name from the two names, turns it into a symbol and looks it up with the
   * FALSE default. The result must be the same symbol that run() bound the handler under, such as
   * List_View1$LeftSwiped. A null name is passed on as a null string.
   */
  public Object lookupHandler(Object component$Mnname, Object event$Mnname) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(component$Mnname == null ? null : component$Mnname.toString(), event$Mnname == null ? null : event$Mnname.toString())));
  }

  @Override
  public void $define() {
    try {
      // Makes Scheme the default language before the module body runs.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from run() is reported, but setup still continues with whatever had been
        // queued before the failure.
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      instance = this;
      // Must come before component creation, since every descriptor names SCREEN1 as its
      // container.
      addToFormEnvironment(SCREEN1, this);
      Object events = this.events$Mnto$Mnregister;
      // Registers events in queue order, newest first. Each entry is a (component . event) pair
      // whose parts are passed as strings.
      while (events != LList.Empty) {
        Pair pair = (Pair) events;
        Object info = pair.getCar();
        Object componentName = lists.car.apply1(info);
        Object eventName = lists.cdr.apply1(info);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
        events = pair.getCdr();
      }
      try {
        // Reversing restores declaration order: Button1, Vertical_Arrangement1, LeoContactList1,
        // List_View1, Image_Utilities1, Phone_Call1. The same reversed list is walked three times
        // below: create, init thunks, Initialize.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        // Queued here so that the globals loop below binds *the-null-value* to the null returned
        // by nullThunk.
        addToGlobalVars(THE_NULL_VALUE, nullThunk);
        Object descriptors = componentDescriptors;
        while (descriptors != LList.Empty) {
          Pair pair = (Pair) descriptors;
          Object component$Mninfo = pair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          // Resolves the container symbol to its object; for SCREEN1 this is the screen bound
          // above.
          Object component$Mncontainer = lookupInFormEnvironment((Symbol) lists.car.apply1(component$Mninfo));
          // Invoke.make builds an instance of the named class, passing the container to its
          // constructor.
          Object componentObject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          // Stores the instance into the public field named by the component symbol, then binds it
          // in the form environment so that dispatchEvent's identity check matches it.
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, componentObject);
          addToFormEnvironment((Symbol) component$Mnname, componentObject);
          descriptors = pair.getCdr();
        }
        // Evaluates globals in declaration order: each thunk is applied with no arguments and its
        // result bound under the name.
        Object globals = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        while (globals != LList.Empty) {
          Pair pair = (Pair) globals;
          Object var$Mnval = pair.getCar();
          addToGlobalVarEnvironment((Symbol) lists.car.apply1(var$Mnval), Scheme.applyToArgs.apply1(lists.cadr.apply1(var$Mnval)));
          globals = pair.getCdr();
        }
        // Forces after-creation entries in queue order. Outside the REPL this is the promise of
        // formPropertiesThunk, which sets the screen's own properties.
        Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
        while (thunks != LList.Empty) {
          misc.force(((Pair) thunks).getCar());
          thunks = ((Pair) thunks).getCdr();
        }
        Object initDescriptors = componentDescriptors;
        // Init thunks set each component's designer properties; for example, button1Thunk sets
        // Button1's text. FALSE marks components that have none, here LeoContactList1 and
        // Image_Utilities1.
        while (initDescriptors != LList.Empty) {
          Pair pair = (Pair) initDescriptors;
          Object init$Mnthunk = lists.cadddr.apply1(pair.getCar());
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
          initDescriptors = pair.getCdr();
        }
        Object initializeDescriptors = componentDescriptors;
        // Fetches each component back from its field and passes it to Form's callInitialize, in
        // declaration order.
        while (initializeDescriptors != LList.Empty) {
          Pair pair = (Pair) initializeDescriptors;
          callInitialize(SlotGet.field.apply2(this, lists.caddr.apply1(pair.getCar())));
          initializeDescriptors = pair.getCdr();
        }
      } catch (YailRuntimeError ex) {
        processException(ex);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Concatenates the names of the given symbols into one new symbol; for example, Button1 and
   * $Click give Button1$Click. Names are prepended while the array is walked, so the list is
   * reversed in place before string-append restores the original order. Every element must be a
   * Symbol or the cast throws.
   */
  public static SimpleSymbol symbolAppend(Object[] symbols) {
    try {
      LList names = LList.Empty;
      Object rest = LList.makeList(symbols, 0);
      while (rest != LList.Empty) {
        Pair pair = (Pair) rest;
        rest = pair.getCdr();
        names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
      }
      return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * First stage of setup. It loads the runtime module, resets both environments, instance and the
   * four queues, then declares the form's properties, components and handlers in a fixed order.
   * Each step checks the REPL flag: outside the REPL it only queues work for $define(), and inside
   * it applies the work at once through the runtime. Values written to $result go to the consumer
   * that run() installed, which is VoidConsumer.
   */
  public final void run(CallContext $ctx) {
    Consumer $result = $ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Fresh environments named Screen1 and Screen1-global-vars replace any from an earlier run, so
    // earlier bindings are not seen.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(new Object[]{misc.symbol$To$String(SCREEN1), "-global-vars"}).toString());
    instance = null;
    this.form$Mnname$Mnsymbol = SCREEN1;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      // Wrapped in a Promise so that setting the properties waits until $define() forces it, after
      // the components exist.
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    } else {
      // In the REPL the same properties as in setFormProperties() are set right away, and only the
      // last result, from the title, is written out.
      runtime.setAndCoerceProperty$Ex(SCREEN1, ABOUT_SCREEN, "<a href=\"https://www.flaticon.com/free-icons/user\" title=\"user icons\">User icons created by Icon Author - Flaticon</a>", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN1, APP_ID, "YOUR_APP_ID", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "Contacts", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN1, RECEIVE_SHARED_TEXT, "none", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN1, SHOW_OPTIONS_MENU, Boolean.FALSE, TYPE_BOOLEAN);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "\u05d0\u05e0\u05e9\u05d9 \u05e7\u05e9\u05e8", TYPE_TEXT), $result);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      // Binds the handler under Screen1$Initialize so that lookupHandler finds it when the
      // Initialize event queued next is dispatched.
      addToFormEnvironment(SCREEN1_INITIALIZE, this.Screen1$Initialize);
    } else {
      runtime.addToCurrentFormEnvironment(SCREEN1_INITIALIZE, this.Screen1$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToEvents(SCREEN1, INITIALIZE);
    } else {
      // In the REPL the event is registered directly against the runtime's current form instead of
      // being queued.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
    }
    // The field stays null until $define() creates the component. Each component below follows the
    // same pattern: a descriptor, then any handler bindings and event registrations.
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(SCREEN1, BUTTON_CLASS, BUTTON1, button1Thunk);
    } else {
      // In the REPL the component is added at once, with the _REPL class name and the Repl thunk
      // in place of the queued descriptor.
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, BUTTON_CLASS_REPL, BUTTON1, button1ReplThunk), $result);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToFormEnvironment(BUTTON1_CLICK, this.Button1$Click);
    } else {
      runtime.addToCurrentFormEnvironment(BUTTON1_CLICK, this.Button1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToEvents(BUTTON1, CLICK);
    } else {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
    }
    this.Vertical_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(SCREEN1, VERTICAL_ARRANGEMENT_CLASS, VERTICAL_ARRANGEMENT1, verticalArrangementThunk);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, VERTICAL_ARRANGEMENT_CLASS_REPL, VERTICAL_ARRANGEMENT1, verticalArrangementReplThunk), $result);
    }
    this.LeoContactList1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      // FALSE takes the place of an init thunk because this component has no properties to set,
      // and $define() skips it in the init loop.
      addToComponents(SCREEN1, LEO_CONTACT_LIST_CLASS, LEO_CONTACT_LIST1, Boolean.FALSE);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, LEO_CONTACT_LIST_CLASS_REPL, LEO_CONTACT_LIST1, Boolean.FALSE), $result);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToFormEnvironment(LEO_CONTACT_LIST1_GOT_CONTACT_LIST, this.LeoContactList1$GotContactList);
    } else {
      runtime.addToCurrentFormEnvironment(LEO_CONTACT_LIST1_GOT_CONTACT_LIST, this.LeoContactList1$GotContactList);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToEvents(LEO_CONTACT_LIST1, GOT_CONTACT_LIST);
    } else {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "LeoContactList1", "GotContactList");
    }
    this.List_View1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(SCREEN1, LIST_VIEW_CLASS, LIST_VIEW1, listViewThunk);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, LIST_VIEW_CLASS_REPL, LIST_VIEW1, listViewReplThunk), $result);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToFormEnvironment(LIST_VIEW1_LEFT_SWIPED, this.List_View1$LeftSwiped);
    } else {
      runtime.addToCurrentFormEnvironment(LIST_VIEW1_LEFT_SWIPED, this.List_View1$LeftSwiped);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToEvents(LIST_VIEW1, LEFT_SWIPED);
    } else {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "List_View1", "LeftSwiped");
    }
    // List_View1 gets two handlers, LeftSwiped and LoadImage, each bound under its own full event
    // name and registered separately.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToFormEnvironment(LIST_VIEW1_LOAD_IMAGE, this.List_View1$LoadImage);
    } else {
      runtime.addToCurrentFormEnvironment(LIST_VIEW1_LOAD_IMAGE, this.List_View1$LoadImage);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToEvents(LIST_VIEW1, LOAD_IMAGE);
    } else {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "List_View1", "LoadImage");
    }
    this.Image_Utilities1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(SCREEN1, IMAGE_UTILITIES_CLASS, IMAGE_UTILITIES1, Boolean.FALSE);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, IMAGE_UTILITIES_CLASS_REPL, IMAGE_UTILITIES1, Boolean.FALSE), $result);
    }
    this.Phone_Call1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(SCREEN1, PHONE_CALL_CLASS, PHONE_CALL1, phoneCallThunk);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, PHONE_CALL_CLASS_REPL, PHONE_CALL1, phoneCallReplThunk), $result);
    }
    // Last step of the module body, after every declaration has been queued or applied.
    runtime.initRuntime();
  }

  /**
   * Body of formPropertiesThunk (selector 20). Sets the screen's about text, app id, app name,
   * shared-text mode, options-menu flag and title, and returns the result of the last set.
   */
  static Object setFormProperties() {
    runtime.setAndCoerceProperty$Ex(SCREEN1, ABOUT_SCREEN, "<a href=\"https://www.flaticon.com/free-icons/user\" title=\"user icons\">User icons created by Icon Author - Flaticon</a>", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN1, APP_ID, "YOUR_APP_ID", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "Contacts", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN1, RECEIVE_SHARED_TEXT, "none", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN1, SHOW_OPTIONS_MENU, Boolean.FALSE, TYPE_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "\u05d0\u05e0\u05e9\u05d9 \u05e7\u05e9\u05e8", TYPE_TEXT);
  }

  /**
   * Handler for the screen's Initialize event: calls the screen's own AskForPermission with
   * READ_CONTACTS. Like every handler here, it makes this the runtime's current form before any
   * component call.
   */
  public Object Screen1$Initialize() {
    runtime.setThisForm();
    return runtime.callComponentMethod(SCREEN1, ASK_FOR_PERMISSION, LList.list1("READ_CONTACTS"), ASK_FOR_PERMISSION_ARG_TYPES);
  }

  /**
   * The REPL copy (selector 22) and the non-REPL copy (selector 23) set the same button text.
   */
  static Object setButton1TextRepl() {
    return runtime.setAndCoerceProperty$Ex(BUTTON1, TEXT, "\u05d8\u05e2\u05df \u05d0\u05e0\u05e9\u05d9 \u05e7\u05e9\u05e8", TYPE_TEXT);
  }

  static Object setButton1Text() {
    return runtime.setAndCoerceProperty$Ex(BUTTON1, TEXT, "\u05d8\u05e2\u05df \u05d0\u05e0\u05e9\u05d9 \u05e7\u05e9\u05e8", TYPE_TEXT);
  }

  /**
   * Click handler: calls GetContactList on LeoContactList1 with no arguments. The name and number
   * lists are handled by LeoContactList1$GotContactList when that event is dispatched.
   */
  public Object Button1$Click() {
    runtime.setThisForm();
    return runtime.callComponentMethod(LEO_CONTACT_LIST1, GET_CONTACT_LIST, LList.Empty, LList.Empty);
  }

  /**
   * Sets the horizontal alignment and sets both width and height to FILL_PARENT. This arrangement
   * is the container GotContactList passes to CreateListView.
   */
  static Object setVerticalArrangementRepl() {
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, HEIGHT, FILL_PARENT, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  static Object setVerticalArrangement() {
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, HEIGHT, FILL_PARENT, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  /**
   * Receives parallel name and number lists, creates the list view inside Vertical_Arrangement1,
   * then adds one item per name. Both lists go into a new Screen1ClosureFrame so that the loop's
   * callback sees this event's lists only. The number list must hold at least as many entries as
   * the name list, since each index selects from both.
   */
  public Object LeoContactList1$GotContactList(Object nameList, Object numberList) throws Throwable {
    Screen1ClosureFrame $heapFrame = new Screen1ClosureFrame();
    $heapFrame.nameList = runtime.sanitizeComponentData(nameList);
    $heapFrame.numberList = runtime.sanitizeComponentData(numberList);
    runtime.setThisForm();
    // CreateListView runs before any AddItem so the items have a view to go into, and it runs
    // again on each GotContactList event.
    runtime.callComponentMethod(LIST_VIEW1, CREATE_LIST_VIEW, LList.list1(runtime.lookupInCurrentFormEnvironment(VERTICAL_ARRANGEMENT1)), CREATE_LIST_VIEW_ARG_TYPES);
    Object names;
    if ($heapFrame.nameList instanceof Package) {
      names = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(NAME_LIST_VAR), " is not bound in the current context"}), "Unbound Variable");
    } else {
      names = $heapFrame.nameList;
    }
    // adds one list item for every index from 1 to the length of the name list
    return runtime.yailForRange($heapFrame.addListItemMethod, ONE, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(names), LENGTH_ARG_TYPES, "length of list"), ONE);
  }

  /**
   * Configures List_View1: dragging, swiping in both directions with the same icon, a reversed
   * list, dividers, stroke colour and width, and the two swipe label colours. The REPL copy is
   * selector 28 and the non-REPL copy is selector 29.
   */
  static Object setListViewRepl() {
    runtime.setAndCoerceProperty$Ex(LIST_VIEW1, DRAGGABLE, Boolean.TRUE, TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(LIST_VIEW1, LEFT_ICON, "call.png", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(LIST_VIEW1, LEFT_SWIPE_ABLE, Boolean.TRUE, TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(LIST_VIEW1, LEFT_SWIPED_TEXT, "\u05de\u05ea\u05e7\u05e9\u05e8...", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(LIST_VIEW1, REVERSE_LIST, Boolean.TRUE, TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(LIST_VIEW1, RIGHT_ICON, "call.png", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(LIST_VIEW1, RIGHT_SWIPE_ABLE, Boolean.TRUE, TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(LIST_VIEW1, RIGHT_SWIPED_TEXT, "", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(LIST_VIEW1, SHOW_DIVIDER, Boolean.TRUE, TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(LIST_VIEW1, STROKE_COLOR, STROKE_COLOR_VALUE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(LIST_VIEW1, STROKE_WIDTH, STROKE_WIDTH_VALUE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(LIST_VIEW1, SWIPE_LEFT_LABEL_COLOR, SWIPE_LEFT_LABEL_COLOR_VALUE, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(LIST_VIEW1, SWIPE_RIGHT_LABEL_COLOR, SWIPE_RIGHT_LABEL_COLOR_VALUE, TYPE_NUMBER);
  }

  static Object setListView() {
    runtime.setAndCoerceProperty$Ex(LIST_VIEW1, DRAGGABLE, Boolean.TRUE, TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(LIST_VIEW1, LEFT_ICON, "call.png", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(LIST_VIEW1, LEFT_SWIPE_ABLE, Boolean.TRUE, TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(LIST_VIEW1, LEFT_SWIPED_TEXT, "\u05de\u05ea\u05e7\u05e9\u05e8...", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(LIST_VIEW1, REVERSE_LIST, Boolean.TRUE, TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(LIST_VIEW1, RIGHT_ICON, "call.png", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(LIST_VIEW1, RIGHT_SWIPE_ABLE, Boolean.TRUE, TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(LIST_VIEW1, RIGHT_SWIPED_TEXT, "", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(LIST_VIEW1, SHOW_DIVIDER, Boolean.TRUE, TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(LIST_VIEW1, STROKE_COLOR, STROKE_COLOR_VALUE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(LIST_VIEW1, STROKE_WIDTH, STROKE_WIDTH_VALUE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(LIST_VIEW1, SWIPE_LEFT_LABEL_COLOR, SWIPE_LEFT_LABEL_COLOR_VALUE, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(LIST_VIEW1, SWIPE_RIGHT_LABEL_COLOR, SWIPE_RIGHT_LABEL_COLOR_VALUE, TYPE_NUMBER);
  }

  /**
   * Reads LeoContactList1's current NumberList property, not the list captured in GotContactList,
   * and takes the item at position; for example, position 2 picks the second number. PhoneNumber
   * must be set before MakePhoneCallDirect so that the call uses this number.
   */
  public Object List_View1$LeftSwiped(Object position) throws Throwable {
    position = runtime.sanitizeComponentData(position);
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(PHONE_CALL1, PHONE_NUMBER, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.getProperty$1(LEO_CONTACT_LIST1, NUMBER_LIST), position instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(POSITION_VAR), " is not bound in the current context"}), "Unbound Variable") : position), POSITION_SELECT_ARG_TYPES, "select list item"), TYPE_TEXT);
    return runtime.callComponentMethod(PHONE_CALL1, MAKE_PHONE_CALL_DIRECT, LList.Empty, LList.Empty);
  }

  /**
   * Asks Image_Utilities1 to load an image into the component passed by the list view, using
   * user.png, the same icon path given to every AddItem.
   */
  public Object List_View1$LoadImage(Object image, Object index) {
    image = runtime.sanitizeComponentData(image);
    runtime.sanitizeComponentData(index);
    runtime.setThisForm();
    return runtime.callComponentMethod(IMAGE_UTILITIES1, LOAD_IMAGE_ASYNC, LList.list2(image instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(IMAGE_VAR), " is not bound in the current context"}), "Unbound Variable") : image, "user.png"), LOAD_IMAGE_ASYNC_ARG_TYPES);
  }

  /**
   * Sets a default phone number when the component is created; LeftSwiped overwrites it before
   * each call.
   */
  static Object setPhoneCallRepl() {
    return runtime.setAndCoerceProperty$Ex(PHONE_CALL1, PHONE_NUMBER, "0500000000", TYPE_TEXT);
  }

  static Object setPhoneCall() {
    return runtime.setAndCoerceProperty$Ex(PHONE_CALL1, PHONE_NUMBER, "0500000000", TYPE_TEXT);
  }

  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();
    Consumer $result = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    Throwable thrown;
    try {
      run($ctx);
      thrown = null;
    } catch (Throwable $ex) {
      thrown = $ex;
    }
    ModuleBody.runCleanup($ctx, thrown, $result);
  }

  /**
   * Throws any throwable, checked or not, without wrapping it, relying on the unchecked cast to T.
   * The RuntimeException return type lets callers write throw rethrow$(e), so the compiler sees
   * that path end.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
