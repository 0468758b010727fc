/**
 * Stand-in for the phone's media provider (authority "media"), which Robolectric lacks; the start
 * and the tests register it. It keeps each inserted row (its id is its number, from 1) and the
 * bytes written to that row's URI, in a file of the app's cache folder. A query lists the rows,
 * newest first.
 */

package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.BaseColumns;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public final class MediaStoreProvider extends ContentProvider {
    private final List<ContentValues> rows = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        rows.add(new ContentValues(values));
        return ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Selection, its arguments and sortOrder are ignored, unlike the real provider, so rows
        // always come newest first.
        String[] columns = projection != null ? projection : new String[] {BaseColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (int id = rows.size(); id >= 1; id--) {
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                row[i] = BaseColumns._ID.equals(columns[i]) ? (Object) (long) id : rows.get(id - 1).get(columns[i]);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = new File(getContext().getCacheDir(), "media_" + ContentUris.parseId(uri));
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public synchronized String getType(Uri uri) {
        return rows.get((int) ContentUris.parseId(uri) - 1).getAsString(MediaStore.MediaColumns.MIME_TYPE);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Changes nothing and reports 0 rows, where the real provider updates matching rows.
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Removes nothing, where the real provider deletes matching rows.
        return 0;
    }
}
