package cn.dradanor.esim;

import androidx.lifecycle.LiveData;

import com.bradator.lpa_example.data.db.AppDatabase;

import java.util.List;

import cn.ralravik.App;

/**
 * The saved watches of the app's database, shared by all screens.
 */
public class BleDeviceRepository {
    private static volatile BleDeviceRepository instance;

    private final BleDeviceDao bleDeviceDao;
    private final LiveData<List<BleDevice>> bleDevices;

    private BleDeviceRepository(BleDeviceDao bleDeviceDao) {
        this.bleDeviceDao = bleDeviceDao;
        this.bleDevices = bleDeviceDao.getDevices();
    }

    public static BleDeviceRepository getInstance() {
        if (instance == null) {
            synchronized (BleDeviceRepository.class) {
                if (instance == null) {
                    instance = new BleDeviceRepository(AppDatabase.Companion.getInstance(App.getInstance()).bleDeviceDao());
                }
            }
        }
        return instance;
    }

    /**
     * Updated whenever the table changes.
     */
    public LiveData<List<BleDevice>> getBleDevices() {
        return bleDevices;
    }

    public void addBleDevice(BleDevice bleDevice) {
        bleDeviceDao.insertBleDevice(bleDevice);
    }

    public void removeBleDevice(BleDevice bleDevice) {
        bleDeviceDao.deleteBleDevice(bleDevice);
    }
}
