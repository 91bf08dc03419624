package cn.dradanor.esim

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A watch saved for eSIM management (table ble_device). An id of 0 lets the database pick one.
 */
@Entity(tableName = "ble_device")
data class BleDevice(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val deviceId: Long = 0,
    @ColumnInfo(name = "name")
    val name: String?,
    @ColumnInfo(name = "address")
    val address: String?
) {
    /** Seen in the current Bluetooth scan; not stored. */
    @Ignore
    var canScan: Boolean = false
}
