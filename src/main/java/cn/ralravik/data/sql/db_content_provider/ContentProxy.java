/*
 * Wraps the app-wide ContentResolver so callers can reach SqlContentProvider with a table name or
 * raw SQL instead of building URIs. Each method appends its argument to the provider's insert or
 * replace base URI, and the provider strips that prefix off again to recover the table name or SQL
 * text.
 */
package cn.ralravik.data.sql.db_content_provider;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import cn.ralravik.App;

/**
 * 提供数据库操作接口
 */
public class ContentProxy {
    /**
     * The SQL text travels in the URI path and the bind arguments are sent in the projection slot,
     * which SqlContentProvider.query passes to rawQuery. Selection and sort order are left empty
     * because the provider ignores them. The caller must close the returned cursor.
     */
    public static Cursor query(String sqlString, String[] value) {
        Uri uri = Uri.parse(SqlContentProvider.uil + sqlString);
        Log.d("dev_proxy", "query value" + value);
        return App.getInstance().getContentResolver().query(uri, value, "", new String[]{}, "");
    }

    /**
     * Returns the count reported by the provider's bulkInsert, which writes all of the values in
     * one transaction.
     */
    public static int insertList(String tableName, ContentValues[] contentValues) {
        Uri uri = Uri.parse(SqlContentProvider.uil + tableName);
        int len = App.getInstance().getContentResolver().bulkInsert(uri, contentValues);
        return len;
    }

    /**
     * The provider answers with its base URI followed by the new row id, so stripping the base
     * leaves only the id. SQLite's failure id -1 becomes "-1" and parses to -1, and any text that
     * does not parse as an int also yields -1.
     */
    public static int insert(String tableName, ContentValues contentValues) {
        Uri uri = Uri.parse(SqlContentProvider.uil + tableName);
        Uri store = App.getInstance().getContentResolver().insert(uri, contentValues);
        String row_string = store.toString().replace(SqlContentProvider.uil, "");
        int row = -1;
        try {
            row = Integer.parseInt(row_string);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return row;
    }

    /**
     * Uses the same row-id round trip as insert, but through the replace URI, which makes the
     * provider use SQLite's insert-or-replace.
     */
    public static int replace(String tableName, ContentValues contentValues) {
        Uri uri = Uri.parse(SqlContentProvider.uil_replace + tableName);
        Uri store = App.getInstance().getContentResolver().insert(uri, contentValues);
        String row_string = store.toString().replace(SqlContentProvider.uil_replace, "");
        int row = -1;
        try {
            row = Integer.parseInt(row_string);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return row;
    }

    public static int delete(String tableName, String where, String[] value) {
        Uri uri = Uri.parse(SqlContentProvider.uil + tableName);
        return App.getInstance().getContentResolver().delete(uri, where, value);
    }

    public static int update(String tableName, ContentValues values, String where, String[] value) {
        Uri uri = Uri.parse(SqlContentProvider.uil + tableName);
        return App.getInstance().getContentResolver().update(uri, values, where, value);
    }

    public String getType(Uri uri) {
        return null;
    }
}
