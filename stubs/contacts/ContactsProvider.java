// Stand-in for the device's contacts provider: keeps ContactsContract phone rows (display_name,
// data1) in a small table, and refuses a caller without READ_CONTACTS, as the device does. The
// start and the tests register it for ContactsContract.AUTHORITY; the app's manifest does not.
package contacts;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class ContactsProvider extends ContentProvider {
  private SQLiteDatabase db;

  @Override
  public boolean onCreate() {
    db = SQLiteDatabase.create(null);
    db.execSQL("CREATE TABLE phone (_id INTEGER PRIMARY KEY, display_name TEXT, data1 TEXT)");
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    if (getContext().checkCallingOrSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
      throw new SecurityException("Permission Denial: reading " + uri + " requires " + Manifest.permission.READ_CONTACTS);
    }
    // Every URI reads the one phone table here, while the device's provider serves each
    // ContactsContract URI from its own tables.
    return db.query("phone", projection, selection, selectionArgs, null, null, sortOrder);
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    // Writes check no permission in this stub, whereas the device's provider needs WRITE_CONTACTS
    // for insert, update and delete.
    return Uri.withAppendedPath(uri, Long.toString(db.insert("phone", null, values)));
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return db.delete("phone", selection, selectionArgs);
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return db.update("phone", values, selection, selectionArgs);
  }
}
