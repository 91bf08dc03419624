/*
 * Empty view model that only passes the Application to AndroidViewModel and holds no state.
 */
package cn.dradanor.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class V2GpsSportSettingVM extends AndroidViewModel {

    public V2GpsSportSettingVM(@NonNull Application application) {
        super(application);
    }
}
