/*
 * Base for the app's screens: on creation it sets up the status bar, registers the activity with
 * ActivityController as both listed and current, and restarts the app when the system recreates it
 * from saved state. Title-bar helpers look up their views by id on first use and cache them in
 * fields, so the layout must include the title bar views before any helper runs. The right text
 * button and right image button are shown one at a time. Clicks on this listener go through a
 * debouncing OnSingleClickHelper to onSingleClick, while onBaseClick routes title-bar ids to
 * overridable hooks.
 */
package cn.ralravik.baseActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;
import cn.ralravik.util.LanguageUtil;
import cn.dradanor.entity.BleConnectStatus;

import com.gyf.barlibrary.ImmersionBar;

public class BaseActivity<V extends BleConnectStatus, V1 extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener {

    private ProgressDialog progressDialog;
    protected ImageButton leftImgBtn;
    protected Button rightBtn;
    protected ImageButton rightImgBtn;
    protected TextView titleText;
    protected ImageView titleImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();

        // Registration comes before the restart check, so a recreated activity is still listed
        // when the app restarts.
        ActivityController.addActivity(this);
        ActivityController.setCurrentActivity(this);

        // A non-null bundle means the system is recreating this activity; the app is restarted
        // instead of restoring state.
        if (savedInstanceState != null) {
            LanguageUtil.restartApp(this);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-setting on resume keeps the current pointer on whichever screen returns to the front.
        ActivityController.setCurrentActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The current pointer is not cleared here, so it can still refer to this activity until
        // another screen resumes.
        ActivityController.removeActivity(this);

        ImmersionBar.with(this).destroy();
    }

    public void setTitleBarBg(int color) {
        findViewById(R.id.base_titleView_top).setBackgroundColor(color);
    }

    @Override
    public void setTitle(CharSequence title) {
        // findViewById returns null if the layout lacks this id, and the next line would then
        // throw.
        if (null == titleText) {
            titleText = (TextView) findViewById(R.id.base_title_tv);
        }
        titleText.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getString(titleId));
    }

    public void setTitleTextColor(int color) {
        if (null == titleText) {
            titleText = (TextView) findViewById(R.id.base_title_tv);
        }
        titleText.setTextColor(color);
    }

    public void setNavBarLineGone() {
        findViewById(R.id.navbar_line).setVisibility(View.GONE);
    }

    protected void setRightImageBtnBg(int id) {
        if (null == rightImgBtn) {
            rightImgBtn = (ImageButton) findViewById(R.id.base_right_imgBtn);
        }
        rightImgBtn.setImageDrawable(getResources().getDrawable(id));
    }

    public void showRightImageButton() {
        if (null == rightImgBtn) {
            rightImgBtn = (ImageButton) findViewById(R.id.base_right_imgBtn);
        }
        rightImgBtn.setVisibility(View.VISIBLE);
        // The text button is hidden only if it has already been looked up; otherwise it keeps its
        // layout visibility.
        if (null != rightBtn) {
            rightBtn.setVisibility(View.GONE);
        }
    }

    protected void setLeftImageBtnBg(int id) {
        if (null == leftImgBtn) {
            leftImgBtn = (ImageButton) findViewById(R.id.base_left_imgBtn);
        }
        leftImgBtn.setImageDrawable(getResources().getDrawable(id));
    }

    protected void setLeftImageBtnGone() {
        if (null == leftImgBtn) {
            leftImgBtn = (ImageButton) findViewById(R.id.base_left_imgBtn);
        }
        leftImgBtn.setVisibility(View.GONE);
    }

    /**
     * Every right-button setter also shows the button and hides the image button through
     * showRightBtn.
     */
    public void setRigthBtnText(String text) {
        if (null == rightBtn) {
            rightBtn = (Button) findViewById(R.id.base_right_btn);
        }
        rightBtn.setText(text);
        showRightBtn();
    }

    /**
     * Returns null until one of the right-button setters or showRightBtn has run.
     */
    public Button getRigthBtn(){
        return rightBtn;
    }

    public void setRigthBtnTextSize(float size) {
        if (null == rightBtn) {
            rightBtn = (Button) findViewById(R.id.base_right_btn);
        }
        rightBtn.setTextSize(size);
        showRightBtn();
    }

    public void setRigthBtnTextColor(int color) {
        if (null == rightBtn) {
            rightBtn = (Button) findViewById(R.id.base_right_btn);
        }
        rightBtn.setTextColor(color);
        showRightBtn();
    }

    public void showRightBtn() {
        if (null == rightBtn) {
            rightBtn = (Button) findViewById(R.id.base_right_btn);
        }
        rightBtn.setVisibility(View.VISIBLE);
        if (null != rightImgBtn) {
            rightImgBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Title-bar clicks dispatched here skip the debounce; ids outside the title bar do nothing,
     * and the boolean result is discarded.
     */
    public final void onBaseClick(View v) {
        processBaseClick(v);
    }

    /**
     * For example, a click on base_left_imgBtn calls onBackPressed and returns true; an unrelated
     * id returns false.
     */
    private boolean processBaseClick(View v) {
        if (v.getId() == R.id.base_left_imgBtn) {
            onBackPressed();
        } else if (v.getId() == R.id.base_right_btn) {
            onRightBtnClick();
        } else if (v.getId() == R.id.base_right_imgBtn) {
            onRightImageBtnClick();
        } else if (v.getId() == R.id.base_title_tv) {
            onTitleClick();
        } else {
            return false;
        }
        return true;
    }

    /**
     * One helper per activity instance, so the 500 ms window is tracked per screen.
     */
    private OnSingleClickHelper mSingleClickHelper = new OnSingleClickHelper() {
        @Override
        public void onSingleClick(View v) {
            BaseActivity.this.onSingleClick(v);
        }
    };

    @Override
    public void onClick(View v) {
        mSingleClickHelper.onClick(v);
    }

    /**
     * Empty hook; subclasses override it to handle clicks that pass the debounce.
     */
    public void onSingleClick(View v) {

    }

    protected void onRightBtnClick() {

    }

    protected void onRightImageBtnClick() {

    }

    protected void onTitleClick() {

    }

    /**
     * The dialog is built once and reused; the message and non-cancelable flag are applied on
     * every call, so back presses cannot close it.
     */
    public void showProgressDialog(String text) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        progressDialog.setMessage(text);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Returns true only when a visible dialog was dismissed; an exception from dismiss is
     * swallowed and reported as false.
     */
    public Boolean dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }
}
