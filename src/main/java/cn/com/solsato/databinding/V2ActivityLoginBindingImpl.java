/*
 * Concrete login-screen binding. The public constructor lets mapBindings fill a 28-slot array from
 * the inflated tree, using the id table for slots 1 to 27 and slot 0 for the root ScrollView. The
 * private constructor hands those slots to the superclass in its parameter order. The rebind
 * methods share mDirtyFlags under the object lock. With no variables or observed fields, a rebind
 * only clears the flags.
 */
package cn.com.solsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;

public class V2ActivityLoginBindingImpl extends V2ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bt_exit, 1);
        sViewsWithIds.put(R.id.tv_skip, 2);
        sViewsWithIds.put(R.id.tv_login_login, 3);
        sViewsWithIds.put(R.id.iv_mail_icon, 4);
        sViewsWithIds.put(R.id.et_login_email, 5);
        sViewsWithIds.put(R.id.view_login_downline, 6);
        sViewsWithIds.put(R.id.iv_pwd_icon, 7);
        sViewsWithIds.put(R.id.et_login_pwd, 8);
        sViewsWithIds.put(R.id.bt_openclosepwd, 9);
        sViewsWithIds.put(R.id.view_pwd_downline, 10);
        sViewsWithIds.put(R.id.tv_forgetpwd, 11);
        sViewsWithIds.put(R.id.bt_login, 12);
        sViewsWithIds.put(R.id.ll_login_joinnow, 13);
        sViewsWithIds.put(R.id.tv_login_joinnow0, 14);
        sViewsWithIds.put(R.id.tv_login_joinnow, 15);
        sViewsWithIds.put(R.id.llPrivacyAgreement, 16);
        sViewsWithIds.put(R.id.cbPrivacy, 17);
        sViewsWithIds.put(R.id.tvPrivacy, 18);
        sViewsWithIds.put(R.id.view_orloginwith_left, 19);
        sViewsWithIds.put(R.id.tv_orloginwith, 20);
        sViewsWithIds.put(R.id.view_orloginwith_right, 21);
        sViewsWithIds.put(R.id.gl_otherlogin, 22);
        sViewsWithIds.put(R.id.ll_login_three, 23);
        sViewsWithIds.put(R.id.bt_login_wechat, 24);
        sViewsWithIds.put(R.id.bt_login_facebook, 25);
        sViewsWithIds.put(R.id.bt_login_google, 26);
        sViewsWithIds.put(R.id.pb_logining, 27);
    }
    /**
     * All bits are set at construction, so hasPendingBindings is true from the start;
     * invalidateAll then reduces the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public V2ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is one more than the highest slot, 27, so pb_logining still fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private V2ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[10]
            );
        // Slot 0 is the root, which is not one of the superclass fields, so this class keeps it
        // itself and clears its tag before setRootTag attaches this binding to the root.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that the first rebind request sees every field set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports every variable id as set; nothing is stored.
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
            // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings
            // consistent across threads.
            mDirtyFlags = 0;
        }
    }
}
