/*
 * Finds the 25 views that have an id entry, plus the root NestedScrollView, in one pass and hands
 * them to the parent's fields. The static table maps each view id to a slot in a bindings array,
 * mapBindings fills a 26-slot array from the tree, and the private constructor reads the slots by
 * number. No variables are bound and no fields are observed, so the dirty-flag cycle only records
 * that one binding pass is pending. invalidateAll sets a flag, requestRebind schedules the pass,
 * and executeBindings clears the flag without touching any view.
 */
package cn.com.solsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.solsato.R;

@SuppressWarnings("unchecked")
public class ActivityDownloadBindingImpl extends ActivityDownloadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, so ids take slots 1 to 25. For example, R.id.activate_btn
        // maps to 10, and the constructor below passes bindings[10] as activateBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_view, 1);
        sViewsWithIds.put(R.id.insert_iv, 2);
        sViewsWithIds.put(R.id.insert_title, 3);
        sViewsWithIds.put(R.id.insert_sub_title, 4);
        sViewsWithIds.put(R.id.progress_img, 5);
        sViewsWithIds.put(R.id.activate_view, 6);
        sViewsWithIds.put(R.id.activate_title, 7);
        sViewsWithIds.put(R.id.activate_content, 8);
        sViewsWithIds.put(R.id.activate_other_btn, 9);
        sViewsWithIds.put(R.id.activate_btn, 10);
        sViewsWithIds.put(R.id.activate_done_view, 11);
        sViewsWithIds.put(R.id.done_title, 12);
        sViewsWithIds.put(R.id.activate_done_btn, 13);
        sViewsWithIds.put(R.id.error_view, 14);
        sViewsWithIds.put(R.id.error_title, 15);
        sViewsWithIds.put(R.id.error_content, 16);
        sViewsWithIds.put(R.id.error_detail, 17);
        sViewsWithIds.put(R.id.error_cancel_btn, 18);
        sViewsWithIds.put(R.id.error_done_btn, 19);
        sViewsWithIds.put(R.id.activate_failed_view, 20);
        sViewsWithIds.put(R.id.failed_title, 21);
        sViewsWithIds.put(R.id.failed_content, 22);
        sViewsWithIds.put(R.id.failed_query_eid_tv, 23);
        sViewsWithIds.put(R.id.failed_cancel_btn, 24);
        sViewsWithIds.put(R.id.failed_done_btn, 25);
    }
    /**
     * This is the root view, read from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: slot 0 plus the 25 table entries. sIncludes is null, so no slots
        // are set aside for included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Each argument's slot number must agree with the table so
        // that the right view reaches the right field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag left on the root by the layout; setRootTag then tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags has every bit set at this
        // point. invalidateAll narrows it to 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are non-zero from construction until executeBindings runs, since
            // invalidateAll is the only method here that sets them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This only resets the flag, because there are no variables to copy into views. It
            // locks on the same object as invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x1 before any
     * binding pass can run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
