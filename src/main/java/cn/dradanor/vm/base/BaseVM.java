package cn.dradanor.vm.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * Plain application-scoped view model base for screens that need no watch data.
 */
public class BaseVM extends AndroidViewModel {

    public BaseVM(@NonNull Application application) {
        super(application);
    }
}
