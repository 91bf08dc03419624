package cn.dradanor.esim;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the ble_device table; every write runs in its own transaction.
 */
public final class BleDeviceDao_Impl implements BleDeviceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BleDevice> __insertionAdapterOfBleDevice;

  private final EntityDeletionOrUpdateAdapter<BleDevice> __deletionAdapterOfBleDevice;

  public BleDeviceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBleDevice = new EntityInsertionAdapter<BleDevice>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns a device id of 0 into NULL so SQLite assigns a new row id; any other id
        // replaces the row with that id.
        return "INSERT OR REPLACE INTO `ble_device` (`id`,`name`,`address`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final BleDevice value) {
        // Id is bound as a long with no null check, so 0 is the only way to request a generated
        // id.
        stmt.bindLong(1, value.getDeviceId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
      }
    };
    this.__deletionAdapterOfBleDevice = new EntityDeletionOrUpdateAdapter<BleDevice>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes by id only; name and address are ignored, and an id with no row deletes nothing.
        return "DELETE FROM `ble_device` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final BleDevice value) {
        stmt.bindLong(1, value.getDeviceId());
      }
    };
  }

  @Override
  public void insertBleDevice(final BleDevice device) {
    // Throws if called inside a suspending transaction, since this blocking write would otherwise
    // break it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBleDevice.insert(device);
      __db.setTransactionSuccessful();
    } finally {
      // Without a successful mark the transaction rolls back here, so a failed insert or delete
      // leaves the table unchanged.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBleDevice(final BleDevice device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBleDevice.handle(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<BleDevice>> getDevices() {
    // Newest ids come first; with generated ids that means most recently inserted first.
    final String _sql = "SELECT * FROM ble_device ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query reruns whenever ble_device changes, and observers get a fresh list each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ble_device"}, false, new Callable<List<BleDevice>>() {
      @Override
      public List<BleDevice> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          // An empty table yields an empty list, not null.
          final List<BleDevice> _result = new ArrayList<BleDevice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BleDevice _item;
            final long _tmpDeviceId;
            _tmpDeviceId = _cursor.getLong(_cursorIndexOfDeviceId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item = new BleDevice(_tmpDeviceId,_tmpName,_tmpAddress);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is collected, since the LiveData
      // may rerun it many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
