/*
 * A process-wide view model that exposes the BLE device list held by the repository singleton and
 * passes additions and removals on to it. getInstance builds one shared instance on first use,
 * using the App application.
 */
package cn.dradanor.vm

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import cn.ralravik.App
import cn.dradanor.esim.BleDevice
import cn.dradanor.esim.BleDeviceRepository
import cn.dradanor.vm.base.BaseVM

import kotlinx.coroutines.launch

class EsimViewModel(application: Application) : BaseVM(application) {

    companion object {

        @Volatile
        private var instance: EsimViewModel? = null

        fun getInstance(): EsimViewModel {
            // Double-checked locking. The volatile read avoids the lock once the instance exists,
            // and the second check inside the lock stops two threads from both building one.
            return instance ?: synchronized(this) {
                instance ?: EsimViewModel(App.getInstance()).also {
                    instance = it
                }
            }
        }
    }

    var bleDeviceRepository: BleDeviceRepository = BleDeviceRepository.getInstance()
    /**
     * The LiveData is taken once at construction, so reassigning bleDeviceRepository later does
     * not change what is observed.
     */
    val bleDevices: LiveData<List<BleDevice>> = bleDeviceRepository.bleDevices

    fun addBleDevice(bleDevice: BleDevice) {
        // launch returns at once, so the change happens after this method returns.
        viewModelScope.launch {
            bleDeviceRepository.addBleDevice(bleDevice)
        }
    }

    fun removeBleDevice(bleDevice: BleDevice) {
        viewModelScope.launch {
            bleDeviceRepository.removeBleDevice(bleDevice)
        }
    }

}
