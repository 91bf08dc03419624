/*
 * Exposes one SQLite database to other processes through a ContentProvider whose URIs carry the
 * target directly. The text after the insert base URI is a table name for writes or a complete SQL
 * statement for queries, and the replace base URI selects insert-or-replace. Every operation uses
 * the single database handle opened in onCreate.
 */
package cn.ralravik.data.sql.db_content_provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import cn.com.solsato.R;
import cn.ralravik.App;
import cn.ralravik.util.L;
import cn.ralravik.util.SystemUtil;

/**
 * 跨进程数据库操作
 **/

public class SqlContentProvider extends ContentProvider {
    /**
     * Both base URIs are built from a string resource when the class is initialized, so
     * App.getInstance() must already be available at that point. Their distinct suffixes are what
     * let insert tell them apart.
     */
    public static final String uil = "content://"
            + App.getInstance().getResources().getString(R.string.sql_content_provider_name) + "/insert";
    public static final String uil_replace = "content://"
            + App.getInstance().getResources().getString(R.string.sql_content_provider_name) + "/replace";

    private SqlDB sqlDB;
    private SQLiteDatabase database;


    @Override
    public boolean onCreate() {
        sqlDB = new SqlDB(getContext());
        database = sqlDB.getReadableDatabase();
        L.e("dev_db", "SqlContentProvider onCreate  " + SystemUtil.getCurProcessName(getContext()));
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String sql = uri.toString().replace(uil, "");
        // projection carries the bind arguments for the ? placeholders in the SQL; selection,
        // selectionArgs and sortOrder are not used.
        Cursor cursor = database.rawQuery(sql, projection);

        return cursor;
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        // Synchronized on the provider so that two bulk inserts cannot interleave inside one
        // transaction on the shared handle. The base bulkInsert calls insert once per value. All
        // rows commit together only if none of those calls throws; otherwise endTransaction runs
        // without the success mark and rolls them back.
        synchronized (this) {
            int i;
            try {
                database.beginTransaction();
                i = super.bulkInsert(uri, values);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }

            return i;
        }

    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {

        // A replace URI never contains the insert base, so only insert URIs take this branch. The
        // returned URI appends the row id, which is -1 on failure, and ContentProxy parses it
        // back.
        if (uri.toString().contains(uil)) {
            String tableName = uri.toString().replace(uil, "");
            return Uri.parse(uil + database.insert(tableName, null, contentValues));
        } else {
            String tableName = uri.toString().replace(uil_replace, "");
            return Uri.parse(uil_replace + database.replace(tableName, null, contentValues));
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // The table name is whatever follows the insert base, which is the base ContentProxy uses
        // for deletes and updates.
        String tableName = uri.toString().replace(uil, "");

        return database.delete(tableName, selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        String tableName = uri.toString().replace(uil, "");
        return database.update(tableName, contentValues, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
