/*
 * Checks BLE scan results for the eUICC service and for a saved device by matching advertised
 * service UUID text. Both functions change behaviour with
 * EuiccGattAttributes.isCustomServiceAttribute.
 */
package com.bradator.lpad.utils

import android.bluetooth.le.ScanResult
import com.bradator.lpad.device.EuiccGattAttributes

fun ScanResult.filterUuid(): Boolean
{
    // Without advertised service UUIDs the result is false.
    scanRecord?.serviceUuids ?: return false
    if (EuiccGattAttributes.isCustomServiceAttribute)
    {
        // Custom mode needs an exact, case-sensitive match of the whole UUID string.
        return scanRecord?.serviceUuids?.any { it.uuid.toString() == EuiccGattAttributes.EUICC_SERVICE } ?: false
    }
    else
    {
        // Match the eUICC service prefix, or a UUID sharing the first 4 and last 28 characters of the detector service
        return scanRecord?.serviceUuids?.any {
            (it.uuid.toString().startsWith(EuiccGattAttributes.EUICC_SERVICE.take(24), ignoreCase = true)) ||
                    (it.uuid.toString().startsWith("1cfde1cc-0000-1000-8000-00805f9b34fb".take(4),ignoreCase = true) &&
                    it.uuid.toString().endsWith("1cfde1cc-0000-1000-8000-00805f9b34fb".takeLast(28), ignoreCase = true))
        } ?: false
    }
}

fun ScanResult.isSavedDevice(mac: String): Boolean {
    if ((!EuiccGattAttributes.isCustomServiceAttribute) && scanRecord?.serviceUuids != null)
    {
        // Removing colons turns "AA:BB:CC:DD:EE:FF" into the 12 characters "AABBCCDDEEFF" compared
        // below.
        val mac = mac.replace(":","")
        return scanRecord?.serviceUuids?.any {
            // The device matches if the UUID ends with the full MAC, or if the MAC ends with UUID
            // characters 4 to 7.
            it.uuid.toString().takeLast(12).equals(mac, ignoreCase = true) ||
                    mac.endsWith("${it.uuid.toString().substring(4,8)}", ignoreCase = true)
        } ?: false
    }
    // In custom mode, or with no UUIDs, no device counts as saved.
    return false
}
