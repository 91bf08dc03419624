/*
 * Stand-in for the data-binding runtime's DataBinderMapper: maps a layout id (or a root tag such as
 * "layout/v2_fragment_home_0") to the generated binding of that layout. The app's
 * cn.com.solsato.DataBinderMapperImpl and the library mappers extend it.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    /** The layout id for a root tag "layout/<name>_0", or 0 when this mapper does not know it. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Mappers of the modules this one depends on; they are asked about layouts this one lacks. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
