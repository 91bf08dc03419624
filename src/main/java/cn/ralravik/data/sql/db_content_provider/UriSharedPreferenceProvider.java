package cn.ralravik.data.sql.db_content_provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;

/**
 * 跨进程键值存储: the key/value store behind content://cn.com.ywatch that UriSharedPreferenceUtils
 * uses from every process (connection state, push switches, user info for the watch ...).
 * <p>
 * The key is the last segment of the URI. {@link #update} stores the value that the ContentValues
 * hold under that key (a null value removes it); {@link #getType} is the read channel and returns
 * the stored text, or null when the key has none. The values live in one SharedPreferences file
 * of the provider's process.
 */
public class UriSharedPreferenceProvider extends ContentProvider {

    public static final String AUTHORITY = "cn.com.ywatch";
    private static final String PREFS_FILE = "uri_shared_preference";

    private SharedPreferences store;

    @Override
    public boolean onCreate() {
        store = getContext().getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        return true;
    }

    private static String keyOf(Uri uri) {
        return uri.getLastPathSegment();
    }

    @Override
    public String getType(Uri uri) {
        String key = keyOf(uri);
        if (key == null) {
            return null;
        }
        synchronized (this) {
            return store.getString(key, null);
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String key = keyOf(uri);
        if (key == null || values == null) {
            return 0;
        }
        String value = values.getAsString(key);
        synchronized (this) {
            if (value == null) {
                store.edit().remove(key).commit();
            } else {
                store.edit().putString(key, value).commit();
            }
        }
        Context context = getContext();
        if (context != null) {
            context.getContentResolver().notifyChange(uri, null);
        }
        return 1;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        update(uri, values, null, null);
        return uri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String key = keyOf(uri);
        if (key == null) {
            return 0;
        }
        synchronized (this) {
            if (!store.contains(key)) {
                return 0;
            }
            store.edit().remove(key).commit();
        }
        return 1;
    }

    /** Values are read with getType; there is no table to query. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }
}
