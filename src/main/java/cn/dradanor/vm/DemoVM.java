/*
 * Minimal AndroidViewModel that holds only the Application and adds no state.
 */
package cn.dradanor.vm;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class DemoVM extends AndroidViewModel {
    public DemoVM(Application application) {
        super(application);
    }
}
