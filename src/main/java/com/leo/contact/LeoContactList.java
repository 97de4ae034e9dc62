package com.leo.contact;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.PropertyCategory;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.util.YailList;

import java.util.ArrayList;
import java.util.List;

@DesignerComponent(version = 1,
        description = "You Will Get All Contacts List (Number and Name)",
        category = ComponentCategory.EXTENSION,
        nonVisible = true,
        iconName = "http://icons.example/Images/contactPicker.png")
@SimpleObject(external = true)
@UsesPermissions(permissionNames = "android.permission.READ_CONTACTS")
/*This extension is for easy list of contact on device,
this extension return two list one for Name and the other is phone number
and the order will be as expected so easy to assess.*/
public class LeoContactList extends AndroidNonvisibleComponent {

    private ComponentContainer container;
    private List<String> Gname = new ArrayList<>();
    private List<String> Gnumber = new ArrayList<>();
    private YailList Lname;
    private YailList Lnumber;


    public LeoContactList(ComponentContainer container) {
        super(container.$form());
        this.container = container;
        // Start with empty lists so NameList and NumberList return lists before GetContactList is
        // first called.
        Lname = YailList.makeEmptyList();
        Lnumber = YailList.makeEmptyList();
    }

      /*________________________________Main Block_______________________________*/

    @SimpleFunction
    public void GetContactList() {
        // Start from empty lists so repeated calls don't duplicate contacts
        Gname = new ArrayList<>();
        Gnumber = new ArrayList<>();
        ContentResolver contentResolver = container.$context().getContentResolver();
        // Each row of Phone.CONTENT_URI is one phone number, so a contact with several numbers
        // appears once per number, sorted by display name.
        Cursor cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, ContactsContract.Contacts.DISPLAY_NAME + " ASC");


        // Loop for every contact in the phone
        while (cursor.moveToNext()) {

            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            String phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            // Each row adds one item to each list, so a comma in a name or number stays in its item
            // and a row with an empty name keeps its place.
            // Concatenating with "" turns a null name or number into the text "null".
            Gname.add(name + "");
            Gnumber.add(phoneNumber + "");

        }
        // Releases the query's cursor once every row has been read.
        cursor.close();
        // Rebuilds both lists from the collected items, in the same row order the cursor returned.
        Lname = YailList.makeList(Gname);
        Lnumber = YailList.makeList(Gnumber);
        // Fires only after both lists are replaced, so handlers that read NameList or NumberList
        // see this call's results.
        GotContactList(Lname, Lnumber);

    }

       /*________________________________Property_______________________________*/

    @SimpleProperty(category = PropertyCategory.BEHAVIOR)
    public YailList NameList() {
        return Lname;
    }

    @SimpleProperty(category = PropertyCategory.BEHAVIOR)
    public YailList NumberList() {
        return Lnumber;
    }
          /*________________________________Event_______________________________*/
    @SimpleEvent(description = "When list of contact available, list will be empty if no contacts saved.")
    public void GotContactList(YailList nameList,YailList numberList) {
        EventDispatcher.dispatchEvent(this, "GotContactList", nameList,numberList);
    }

}
