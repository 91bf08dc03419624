package cn.dradanor.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the "my dials" tab. The tab works on the activity-scoped V2DialStoreActivityVM,
 * so this one holds no state.
 */
public class V2MyDialVM extends AndroidViewModel {

    public V2MyDialVM(@NonNull Application application) {
        super(application);
    }
}
