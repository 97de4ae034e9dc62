/*
 * Holds the name and number lists of one GotContactList event and exposes addListItem as a
 * one-argument ModuleMethod, which the range loop applies once per index. match1 and apply1 route
 * selector 1 to it, and any other selector goes to ModuleBody.
 */
package io.zaldatec.m_0534158546a.Contacts;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1ClosureFrame extends ModuleBody {
    /**
     * Set by LeoContactList1$GotContactList before the loop starts, and read on each callback.
     */
    Object nameList;
    Object numberList;
    /**
     * Selector 1 is the only selector this frame handles.
     */
    final ModuleMethod addListItemMethod = new ModuleMethod(this, 1, null, 4097);

    // adds the name and the number at the given index to the list view
    Object addListItem(Object number) throws Throwable {
        // The number parameter is the 1-based index from the loop, not a phone number. For
        // example, index 2 with names (A, B, C) and numbers (x, y, z) adds user.png, B, y and an
        // empty string.
        Object names;
        if (this.nameList instanceof Package) {
            names = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.NAME_LIST_VAR), " is not bound in the current context"}), "Unbound Variable");
        } else {
            names = this.nameList;
        }
        Object index;
        if (number instanceof Package) {
            index = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.NUMBER_VAR), " is not bound in the current context"}), "Unbound Variable");
        } else {
            index = number;
        }
        // The same index selects from both lists, so numberList must be at least as long as
        // nameList.
        Object name = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(names, index), Screen1.NAME_SELECT_ARG_TYPES, "select list item");
        Object numbers;
        if (this.numberList instanceof Package) {
            numbers = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.NUMBER_LIST_VAR), " is not bound in the current context"}), "Unbound Variable");
        } else {
            numbers = this.numberList;
        }
        if (number instanceof Package) {
            number = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.NUMBER_VAR), " is not bound in the current context"}), "Unbound Variable");
        }
        return runtime.callComponentMethod(Screen1.LIST_VIEW1, Screen1.ADD_ITEM, LList.list4("user.png", name, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(numbers, number), Screen1.NUMBER_SELECT_ARG_TYPES, "select list item"), ""), Screen1.ADD_ITEM_ARG_TYPES);
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        // Stores the single argument and records a one-argument call, so that apply1 can then run
        // addListItem.
        if (moduleMethod.selector == 1) {
            callContext.value1 = obj;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        }
        return super.match1(moduleMethod, obj, callContext);
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        if (moduleMethod.selector == 1) {
            return addListItem(obj);
        }
        return super.apply1(moduleMethod, obj);
    }
}
