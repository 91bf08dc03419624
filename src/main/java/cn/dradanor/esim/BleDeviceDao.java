package cn.dradanor.esim;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Saved watches: add or replace, remove, and the list, newest first.
 */
@Dao
public interface BleDeviceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBleDevice(BleDevice device);

    @Delete
    void deleteBleDevice(BleDevice device);

    @Query("SELECT * FROM ble_device ORDER BY id DESC")
    LiveData<List<BleDevice>> getDevices();
}
