/*
 * Holds the GATT UUID strings for the eUICC service and its characteristics, and maps them to
 * readable labels for display.
 */
package com.bradator.lpad.device

object EuiccGattAttributes {
    private val attributes = HashMap<String, String>()
    var EUICC_SERVICE = "6e400001-b5a3-f393-e0a9-e50e24dcca9e"
    var RX = "6e400002-b5a3-f393-e0a9-e50e24dcca9e"
    var TX = "6e400003-b5a3-f393-e0a9-e50e24dcca9e"
    const val EUICC_SERVICE_32BIT = "1cfde1cc-0000-1000-8000-00805f9b34fb"
    const val CCCD = "00002902-0000-1000-8000-00805f9b34fb"
    var isCustomServiceAttribute = false

    /**
     * The label map is filled once, from the UUID values current at first access, so later
     * reassigning EUICC_SERVICE, RX or TX does not change what lookup finds.
     */
    init {
        attributes[EUICC_SERVICE] = "Euicc Service"
        attributes[RX] = "Euicc Command input"
        attributes[TX] = "Euicc Command output"
        attributes[CCCD] = "Euicc Command output config"
    }

    fun lookup(uuid: String, defaultName: String): String {
        var name = attributes[uuid]
        return name ?: defaultName
    }
}
