/*
 * Collects the rest of a new user's profile after the account step. It takes the partly filled
 * record passed in the starting Intent and lets the user set nickname, avatar, sex, birth year,
 * height, weight, step goal and display units through picker dialogs. It then submits the record
 * and the avatar file through the presenter. Every picker writes straight into the shared
 * baseUserInfo record and into a styled row, while the unit pickers store their choice in
 * preferences, which the height and weight rows read each time they are tapped. The presenter
 * reports back through the show* callbacks, which either log in first or save the returned profile
 * into preferences and open the main screen.
 */
package cn.ralravik.Register;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.solsato.R;
import cn.ralravik.activity.account.GetImageFragment;
import cn.ralravik.activity.history_gps.PlanPickerView;
import cn.ralravik.baseActivity.ActivityController;
import cn.ralravik.baseActivity.BaseTitleBlueActivity;
import cn.ralravik.data.manager.DataManagerFactory;
import cn.ralravik.entity.USerInfo;
import cn.ralravik.util.L;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.UnitUtil;
import cn.ralravik.util.UriSharedPreferenceUtils;
import cn.ralravik.util.Utils;
import cn.ralravik.view.ShapedImageView;
import cn.dradanor.dialog.CustomDialog;
import cn.dradanor.dialog.DialogBuilder;
import cn.dradanor.okpermission.PermissionLauncher;
import cn.dradanor.utils.V2SystemUtils;
import cn.dradanor.view.activity.V2MainActivity;

import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts as the registration view that the presenter reports upload and login results to; the
 * focus-change and icon-changed callbacks it also implements have empty bodies here.
 */
public class RegUserInfoActivity extends BaseTitleBlueActivity implements View.OnFocusChangeListener,
        GetImageFragment.GetImgInterface, GetImageFragment.OnIconChangedListener, RegInfoContract.View {
    /**
     * Root scroll container, also handed to ImmersionBar as its title bar view so the bar settings
     * are applied around it.
     */
    private ScrollView rootView;
    /**
     * Created once in initView and reused by every picker dialog to inflate that dialog's layout.
     */
    private LayoutInflater inflater;
    private LinearLayout mLLWoman;
    private LinearLayout mLLMan;
    private LinearLayout mLlBiryear;
    private LinearLayout mLlHeigh;
    private LinearLayout mLlWeight;
    private LinearLayout mLlSportTarget;
    private LinearLayout mLlUnitLength;
    private LinearLayout mLlUnitWeight;
    private LinearLayout mLlUnitTemp;
    private ShapedImageView mSivIcon;// 添加头像
    private EditText mEtMininame;//添加昵称
    private TextView mTvBirthYear;
    private TextView mTvHeight;
    private TextView mTvWeight;
    private TextView mTvSportTaget;
    private TextView mTvUnitLengthTaget;
    private TextView mTvUnitWeightTaget;
    private TextView mTvUnitTempTaget;
    private RelativeLayout mLlComplete;
    /**
     * Picker option lists built once in initDataList; the position fields below are indexes into
     * these lists.
     */
    private List<String> heightList;
    private List<String> yearList;
    private List<String> targetList;
    private List<String> valuesList;
    private List<String> valuesList1;
    private List<String> valuesList2;
    /**
     * Mirrors the last sex chosen; the metric height and kilogram weight pickers use it to choose
     * their first default row. It starts true, and initView selects the male row to match.
     */
    private boolean isSelectedMen = true;


    /**
     * Last confirmed index in each list, or -1 for none yet. The height, year, step and kilogram
     * weight pickers replace -1 with a default before opening. The height and kilogram dialogs
     * reset their index to -1 on cancel, so the sex-based default is used again on the next open.
     */
    private int heightPosition = -1;
    private int yearPosition = -1;
    private int targetPosition = -1;
    private int weightPosition1 = -1;
    ArrayList<String> weightList1;
    /**
     * Unit list positions start at -1 and are handed to the picker unchanged on the first open;
     * each confirm stores the index of the chosen label so the next open starts there.
     */
    private int valuesPosition = -1;
    private int valuesPosition1 = -1;
    private int valuesPosition2 = -1;
    /**
     * Avatar file sent with the profile on submit. It stays null when no picture has been loaded
     * or chosen, and it is replaced by whichever of the three avatar paths finishes last.
     */
    private File file;
    /**
     * Taken from the incoming record so unLogin can log in with the same phone and password once
     * the profile has been saved.
     */
    private String phone;
    private String password;
    /**
     * Shared record that every picker writes into and that is submitted as a whole when the
     * complete row passes validation.
     */
    private USerInfo.Info baseUserInfo;
    private RegInfoPresenter mRegInfoP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The record from the previous screen must be read before initView runs, because initView
        // calls selectSex, which writes the sex code into it.
        baseUserInfo = ((USerInfo) getIntent().getSerializableExtra(RegisterActivity.USERINFO)).getResult();
        L.e("上个界面过来的信息:");
        L.e(baseUserInfo.toString());
        phone = baseUserInfo.getPhone();
        password = baseUserInfo.getPassword();
        // Order matters here: the option lists and views must exist before initUserData fills the
        // rows from the record.
        initDataList();
        setContentView(R.layout.activity_register_user_info);
        initView();
        initImmersionBar(BarHide.FLAG_SHOW_BAR);
        setTitle(getResources().getString(R.string.YD_PerfectInfo));
        setTitleTextColor(getResources().getColor(R.color.white));
        setLeftImageBtnBg(R.drawable.green_back);
        setNavBarLineGone();
        // Runs after initView because it writes into the row text views and the avatar view found
        // there.
        initUserData(baseUserInfo);
        // The presenter is created last; every click that uses it can only arrive after onCreate
        // has returned.
        mRegInfoP = new RegInfoPresenter(this);
    }

    /**
     * Builds the option labels as decimal strings, so pickers can show them and confirm handlers
     * can parse them back with Integer.parseInt. Heights run from 60 to 250 cm (191 entries, where
     * index 110 is 170). Years run from 1920 to 2022 (103 entries, where index 71 is 1991).
     */
    private void initDataList() {
        heightList = new ArrayList<>();
        for (int i = 60; i <= 250; i++) {
            heightList.add(i + "");
        }
        yearList = new ArrayList<>();
        for (int i = 1920; i <= 2022; i++) {
            yearList.add(i + "");
        }
        targetList = new ArrayList<>();
        // Step goals start at 2000 and rise by 1000 while i runs from 1 to 49, giving 49 entries
        // from 2000 to 50000; 10000 sits at index 8.
        for (int step = 2000, i = 1; i < 50; step += 1000, i++) {
            targetList.add(step + "");
        }
        weightList1 = new ArrayList<>();
        // Kilogram weights run from 20 to 250, giving 231 entries; 60 is index 40 and 50 is index
        // 30.
        for (int i = 20; i <= 250; i++) {
            weightList1.add(i + "");
        }
        // The index order of these unit lists is what the unit dialogs turn into the preference
        // codes: length 0 for kilometres and 1 for miles; weight 0 for kilograms, 1 for pounds and
        // 2 for stones; temperature 0 for Celsius and 1 for Fahrenheit.
        valuesList = new ArrayList<>();
        valuesList.add(getString(R.string.CE_unitKilometer));
        valuesList.add(getString(R.string.CE_unitMiles));
        valuesList1 = new ArrayList<>();
        valuesList1.add(getString(R.string.CE_unitKilogram));
        valuesList1.add(getString(R.string.CE_unitPound));
        valuesList1.add(getString(R.string.CE_unitStones));
        valuesList2 = new ArrayList<>();
        valuesList2.add(getString(R.string.CE_unitCentigrade));
        valuesList2.add(getString(R.string.CE_unitFahrenheit));
    }

    private void initView() {
        inflater = LayoutInflater.from(this);

        // Every tappable row uses this activity as its listener, so all taps go through the single
        // onClick switch.
        mSivIcon = findViewById(R.id.siv_icon);
        mSivIcon.setOnClickListener(this);
        mLLMan = findViewById(R.id.ll_men);
        mLLMan.setOnClickListener(this);
        mLLWoman = findViewById(R.id.ll_women);
        mLLWoman.setOnClickListener(this);
        mLlBiryear = findViewById(R.id.ll_biryear);
        mLlBiryear.setOnClickListener(this);
        mLlHeigh = findViewById(R.id.ll_heigh);
        mLlHeigh.setOnClickListener(this);
        mLlWeight = findViewById(R.id.ll_weight);
        mLlWeight.setOnClickListener(this);
        mLlSportTarget = findViewById(R.id.ll_sport_target);
        mLlSportTarget.setOnClickListener(this);
        mLlUnitLength = findViewById(R.id.ll_unit_length);
        mLlUnitLength.setOnClickListener(this);
        mLlUnitWeight = findViewById(R.id.ll_unit_weight);
        mLlUnitWeight.setOnClickListener(this);
        mLlUnitTemp = findViewById(R.id.ll_unit_temperature);
        mLlUnitTemp.setOnClickListener(this);
        mLlComplete = findViewById(R.id.ll_complete);
        mLlComplete.setOnClickListener(this);

        mEtMininame = findViewById(R.id.et_mininame);
        // The hint is built as a span with an absolute size of 16 dp, so the placeholder draws at
        // its own size regardless of the field's text size.
        SpannableString ss = new SpannableString(getResources().getString(R.string.CE_inputNike));
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(16, true);
        // SPAN_EXCLUSIVE_EXCLUSIVE over the full length styles the whole hint; wrapping it in
        // SpannedString gives an immutable copy to set as the hint.
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mEtMininame.setHint(new SpannedString(ss));
        mEtMininame.setOnFocusChangeListener(this);

        mTvBirthYear = findViewById(R.id.tv_birth_year);
        mTvHeight = findViewById(R.id.tv_height);
        mTvWeight = findViewById(R.id.tv_weight);
        mTvSportTaget = findViewById(R.id.tv_sport_taget);
        mTvUnitLengthTaget = findViewById(R.id.tv_unit_length_taget);
        mTvUnitWeightTaget = findViewById(R.id.tv_unit_weight_taget);
        mTvUnitTempTaget = findViewById(R.id.tv_unit_temp_taget);

        rootView = findViewById(R.id.rootView);
        // Starts with male selected, which also writes sex 1 into the record, so the sex check
        // passes even when the user never taps a sex row.
        selectSex(true);
    }

    /**
     * Applies light status bar text and the given bar visibility, with rootView as the title bar
     * view; chooseIcon calls this twice with different flags before opening the picture selector.
     */
    public void initImmersionBar(BarHide type) {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBar(rootView)
                .hideBar(type)
                .init();
    }

    /**
     * Fills rows from values already in the record. Birth year and step goal stay as placeholders
     * when they are zero, while height and weight are always written in the unit stored in
     * preferences.
     */
    private void initUserData(USerInfo.Info baseUserInfo) {

        if (baseUserInfo.getBirthYear() != 0){
            setTextStyleAndText(mTvBirthYear, "" + baseUserInfo.getBirthYear());
        }
        if (baseUserInfo.getGoalStep() != 0){
            setTextStyleAndText(mTvSportTaget, "" + baseUserInfo.getGoalStep());
        }
        // 根据每个界面的单位
        if (SharedPreferenceUtils.getInstance().isLengthUnit() == 0) {
            // Adding 0.5 before the int cast rounds to the nearest centimetre: 170.4 shows 170,
            // while 170.5 shows 171.
            setTextStyleAndText(mTvHeight, (int) (baseUserInfo.getHeight() + 0.5f) + getResources().getString(R.string.CE_unit_cm));
        } else {
            // In imperial mode the cm2ft result is shown as feet followed by inches, for example
            // 5'7''.
            int[] a = UnitUtil.cm2ft(baseUserInfo.getHeight());
            setTextStyleAndText(mTvHeight, a[0] + "'" + a[1] + "''");
        }

        // The weight preference code selects the conversion. Code 0 rounds kilograms the same way
        // as height, while 1 and 2 convert through UnitUtil before showWeight appends the unit
        // label.
        int weightUnit1 = SharedPreferenceUtils.getInstance().isWeightUnit();
        if (weightUnit1 == 0) {//体重单位为kg
            showWeight((int) (baseUserInfo.getWeight() + 0.5f), weightUnit1);
        } else if (weightUnit1 == 1) {//体重单位为lb
            showWeight(UnitUtil.kg2lb(baseUserInfo.getWeight()), weightUnit1);
        } else { //体重单位为st
            showWeight(UnitUtil.kg2st(baseUserInfo.getWeight()), weightUnit1);
        }

        // Nickname and avatar are applied only when they are present and non-empty; otherwise the
        // field hint and the layout's default avatar remain.
        String nickName = baseUserInfo.getNickName();
        String headIcon = baseUserInfo.getHeadIcon();
        if (nickName != null && !nickName.equals("")) {
            mEtMininame.setText(nickName);
        }
        // When the record already holds an avatar address, the image is loaded and shown, then
        // saved to a file so the submit step can upload it the same way as a picked picture.
        if (headIcon != null && !headIcon.equals("")) {
            // Only onLoadingComplete acts. Start, failure and cancel leave the default avatar in
            // place and do not touch the file field.
            ImageLoader.getInstance().loadImage(headIcon, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
                    L.e("imageUri--:" + imageUri);
                    mSivIcon.setImageBitmap(loadedImage);
                    // The save is posted 100 ms later through a new Handler on the current
                    // thread's looper, after the bitmap has already been set on the image view.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Assigns the shared field, replacing whatever avatar file was set
                            // before this delayed save ran.
                            file = null;
                            file = Utils.saveBitmapFile(RegUserInfoActivity.this, loadedImage);
                            L.e("-- 头像保持成功 --");
                        }
                    }, 100);

                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                }
            });
        }

    }

    /**
     * Formats a weight that is already in the given unit code (0 kg, 1 lb, anything else st),
     * adding a space before the unit label; it does no conversion itself.
     */
    private void showWeight(int weights, int unit) {
        if (unit == 0) {
            setTextStyleAndText(mTvWeight, weights + " " + getResources().getString(R.string.CE_unit_kg));
        } else if (unit == 1) {
            setTextStyleAndText(mTvWeight, weights + " " + getResources().getString(R.string.CE_unitPound_lb));
        } else {
            setTextStyleAndText(mTvWeight, weights + " " + getResources().getString(R.string.CE_unitStones_st));
        }
    }

    /**
     * Keeps the flag, the two rows' selected states and the record's sex code (1 male, 0 female)
     * in step with each other.
     */
    private void selectSex(boolean isMen) {
        if (isMen) {
            isSelectedMen = true;
            mLLMan.setSelected(true);
            mLLWoman.setSelected(false);
            baseUserInfo.setSex(1);
        } else {
            isSelectedMen = false;
            mLLMan.setSelected(false);
            mLLWoman.setSelected(true);
            baseUserInfo.setSex(0);
        }
    }

    /**
     * Registered on the nickname field in initView, but it ignores focus changes.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    /**
     * Switches a row from placeholder to filled style: grey text at 18 sp, then the given text.
     */
    public void setTextStyleAndText(TextView textView, String str) {
        String content = str;
        textView.setTextColor(getResources().getColor(R.color.color_666666));
        setTextSize(textView);
        textView.setText(content);
    }

    /**
     * All filled rows use 18 sp; confirm handlers call this even when the size is already set.
     */
    private void setTextSize(TextView textView) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    }

    /**
     * Single click handler for every row registered in initView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.siv_icon:
                selectIcon();
                break;
            case R.id.ll_women:
                selectSex(false);
                break;
            case R.id.ll_men:
                selectSex(true);
                break;
            case R.id.ll_biryear:
                selectYear2();
                break;
            case R.id.ll_heigh:
                // Height and weight require a sex first because their default rows depend on it;
                // chexkSEX shows a toast and returns true while the sex is still -1.
                if (chexkSEX()) return;
                // 根据每个界面的单位
                if (SharedPreferenceUtils.getInstance().isLengthUnit() == 0) {
                    selectHeigh2(isSelectedMen);
                } else {
                    selectHeightWithFoot();
                }
                break;
            case R.id.ll_weight:
                if (chexkSEX()) return;
                // 根据每个界面的单位
                int weightUnit = SharedPreferenceUtils.getInstance().isWeightUnit();
                if (weightUnit == 0) {//体重单位为kg
                    selectWeight2(isSelectedMen);
                } else if (weightUnit == 1) {//体重单位为lb
                    selectWeightWithPound();
                } else { //体重单位为st
                    selectWeightWithStones();
                }
                break;
            case R.id.ll_sport_target:
                // Unit rows open their own pickers; these change the preferences that the height
                // and weight rows read later.
                selectTarget2();
                break;
            case R.id.ll_unit_length:
                selectTarget3();
                break;
            case R.id.ll_unit_weight:
                selectTarget4();
                break;
            case R.id.ll_unit_temperature:
                selectTarget5();
                break;
            case R.id.ll_complete:
                // When checkedIn passes, it has also copied the trimmed nickname into the record.
                if (checkedIn()) {
                    L.e("- 资料填写完毕 -" + baseUserInfo.toString());
                    // The row stays disabled until the presenter answers through showUserInfoOk or
                    // showUserInfoError, which both re-enable it, so repeated taps cannot start
                    // parallel uploads.
                    mLlComplete.setClickable(false);
                    // The file may still be null when no avatar was set; it is passed on as it is,
                    // together with the whole record.
                    mRegInfoP.appSetUserInfoWithHeadImage(file, baseUserInfo);
                }
                break;
        }
    }

    /**
     * Gate for choosing an avatar. Without the stored consent flag, a dialog asks first. On
     * agreement the flag is set and the method calls itself, which now takes the permission
     * branch.
     */
    private void selectIcon() {
        if (SharedPreferenceUtils.getInstance().getAllowUploadHead()) {
            // On newer systems the picker opens only when requestExternalStoragePermission reports
            // nothing missing; otherwise its grant callback calls selectIcon again later.
            if (V2SystemUtils.systemAbove6()) {
                boolean isMuch = requestExternalStoragePermission();
                if (!isMuch) {
                    chooseIcon();
                }
            } else {
                chooseIcon();
            }
        } else {
            CustomDialog customDialog = new CustomDialog(this);
            customDialog.setText(getString(R.string.Comment_Tip), getString(R.string.photoUploadTip), getString(R.string.select_picture_cancel), getString(R.string.Comment_sure));
            // The left button only closes the dialog; the consent flag stays false, so the next
            // tap shows this dialog again.
            customDialog.setOnLeftBtnListener(v -> customDialog.dismiss());
            customDialog.setOnRightBtnListener(v -> {
                // Consent is stored before selectIcon is called again, so the recursive call goes
                // to the permission branch instead of reopening this dialog.
                SharedPreferenceUtils.getInstance().setAllowUploadHead(true);
                selectIcon();
                customDialog.dismiss();
            });
            // Not cancelable, so the dialog closes only through one of its two buttons.
            customDialog.setCancelable(false);
            customDialog.show();
        }
    }

    /**
     * Hides and then shows the bars before starting the picture selector with request code 9, the
     * same code onActivityResult checks. Only results whose picture is not cropped are acted on
     * there.
     */
    private void chooseIcon() {
        initImmersionBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);//隐藏导航栏
        initImmersionBar(BarHide.FLAG_SHOW_BAR);//显示状态栏、导航栏
        PictureSelector.create(RegUserInfoActivity.this, 9).selectPicture(false);

    }

    // 请求外部存储权限
    private boolean requestExternalStoragePermission() {
        // Returns true after launching a request when at least one needed permission is missing;
        // the caller then skips opening the picker. Android 13 and above ask for READ_MEDIA_IMAGES
        // and CAMERA, while older versions ask for read and write external storage plus CAMERA.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            boolean result = checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED
                    || checkCallingOrSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;

            if (result) {
                // On grant, selectIcon runs again and this time finds everything granted. On
                // denial, the consent flag is cleared so the next tap shows the consent dialog
                // again, and a camera message is toasted.
                new PermissionLauncher().with(this)
                        .granted(() -> selectIcon())
                        .denied(denied -> {
                            LogUtil.d("拒绝权限 " + denied);
                            SharedPreferenceUtils.getInstance().setAllowUploadHead(false);
                            Toast.makeText(this, R.string.CELINK_CAMERA, Toast.LENGTH_SHORT).show();
                        })
                        .request(
                                new String[]{
                                        Manifest.permission.READ_MEDIA_IMAGES,
                                        Manifest.permission.CAMERA
                                }, new String[]{getString(R.string.okpermission_camera)}, new String[]{getString(R.string.photoUploadTip)});
            }
            return result;
        } else {
            // Same rule with the older storage permissions: any single missing permission out of
            // the three makes the result true.
            boolean result = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || checkCallingOrSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;

            if (result) {
                new PermissionLauncher().with(this)
                        .granted(() -> selectIcon())
                        .denied(denied -> {
                            LogUtil.d("拒绝权限 " + denied);
                            SharedPreferenceUtils.getInstance().setAllowUploadHead(false);
                            Toast.makeText(this, R.string.CELINK_CAMERA, Toast.LENGTH_SHORT).show();
                        })
                        .request(
                                new String[]{
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.CAMERA,
                                }, new String[]{getString(R.string.okpermission_camera)}, new String[]{getString(R.string.photoUploadTip)});
            }
            return result;
        }
    }

    /**
     * Year picker. The first open lands on 1991 (index 71), and later opens start at the last
     * confirmed year; cancel keeps the remembered position.
     */
    private void selectYear2() {
        View dialogView = inflater.inflate(R.layout.dialog_select_single, null);
        TextView tv_top = dialogView.findViewById(R.id.tv_top);
        tv_top.setText(getString(R.string.CE_SelectYear));

        final PlanPickerView npv = (PlanPickerView) dialogView.findViewById(R.id.npv_select_single);
        npv.setShowCount(5);
        if (yearPosition == -1) {
            yearPosition = yearList.indexOf("1991");
        }
        npv.setDisplayedValuesAndPickedIndex(yearList.toArray(new String[yearList.size()]), yearPosition, true);                // 设置选项
        npv.setNormalTextColor(getResources().getColor(R.color.green_50));
        npv.setSelectedTextColor(getResources().getColor(R.color.green_50));
        // Two-button dialog: the left button cancels, and the right button confirms and writes the
        // choice to both the row and the record.
        new DialogBuilder(this)
                .setShowNum(2)
                .setContentView(dialogView)
                .setTip(getString(R.string.CE_Year))
                .setLeftText(getResources().getString(R.string.select_picture_cancel))
                .setRightText(getString(R.string.Comment_sure))
                .addLeftClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .addRightClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The picked label is parsed back to an int for the record, and its index
                        // is saved for the next open; for example, choosing 1995 stores index 75
                        // and birth year 1995.
                        String getcontentbycurrvalue = npv.getContentByCurrValue();
                        yearPosition = yearList.indexOf(getcontentbycurrvalue);
                        mTvBirthYear.setTextColor(RegUserInfoActivity.this.getResources().getColor(R.color.color_666666));
                        setTextSize(mTvBirthYear);
                        mTvBirthYear.setText(getcontentbycurrvalue);
                        baseUserInfo.setBirthYear(Integer.parseInt(getcontentbycurrvalue));
                        dialog.dismiss();

                    }
                }).create().show();
    }

    /**
     * Returns true, after a toast, only when the record's sex is still -1; callers treat true as a
     * signal to stop.
     */
    private boolean chexkSEX() {
        if (baseUserInfo.getSex() == -1) {
            Toast.makeText(RegUserInfoActivity.this, R.string.CE_SelectSex, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /**
     * Metric height picker. When nothing is remembered, men start at index 110 (170 cm) and women
     * at index 100 (160 cm).
     */
    private void selectHeigh2(boolean isSelectedMen) {
        L.e("- 用户性别 -" + isSelectedMen);
        if (heightPosition == -1) {
            heightPosition = isSelectedMen ? 110 : 100;
        }
        View dialogView = inflater.inflate(R.layout.dialog_select_single, null);
        TextView tv_top = dialogView.findViewById(R.id.tv_top);
        tv_top.setText(getString(R.string.CE_SelectHeight));
        TextView tv_right = dialogView.findViewById(R.id.tv_right);
        tv_right.setText(getString(R.string.CE_unit_cm));

        final PlanPickerView npv = (PlanPickerView) dialogView.findViewById(R.id.npv_select_single);
        npv.setShowCount(5);

        npv.setDisplayedValuesAndPickedIndex(heightList.toArray(new String[heightList.size()]), heightPosition, true);                // 设置选项
        npv.setNormalTextColor(getResources().getColor(R.color.green_50));
        npv.setSelectedTextColor(getResources().getColor(R.color.green_50));

        new DialogBuilder(this)
                .setShowNum(2)
                .setContentView(dialogView)
                .setTip(getString(R.string.CE_Height))
                .setLeftText(getResources().getString(R.string.select_picture_cancel))
                .setRightText(getString(R.string.Comment_sure))
                .addLeftClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel forgets the position, so the next open uses the sex default
                        // again.
                        heightPosition = -1;
                        dialog.dismiss();
                    }
                })
                .addRightClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String getcontentbycurrvalue = npv.getContentByCurrValue();
                        // Confirm remembers the index and stores the centimetre value; choosing
                        // 175 gives index 115 and height 175.
                        heightPosition = heightList.indexOf(getcontentbycurrvalue);
                        mTvHeight.setTextColor(RegUserInfoActivity.this.getResources().getColor(R.color.color_666666));
                        setTextSize(mTvHeight);
                        // The row shows the number with the centimetre label appended.
                        mTvHeight.setText(getcontentbycurrvalue + "" + getResources().getString(R.string.CE_unit_cm));
                        setTextSize(mTvHeight);
                        baseUserInfo.setHeight(Integer.parseInt(getcontentbycurrvalue));
                        dialog.dismiss();
                    }
                })
                .addCancelListener(new DialogBuilder.CancelListener() {
                    @Override
                    public void onClick() {
                        // Dismissing the dialog without either button also clears the remembered
                        // index, the same as the cancel button.
                        heightPosition = -1;
                    }
                })
                .create().show();
    }

    /**
     * Imperial height picker with a feet column from 1' to 8' and an inches column from 0'' to
     * 11''. No position is remembered; each open starts at the feet and inches that cm2ft gives
     * for 170 cm.
     */
    private void selectHeightWithFoot() {
        View dialogView = inflater.inflate(R.layout.dialog_select_two, null);
        TextView tv_top = dialogView.findViewById(R.id.tv_top);
        tv_top.setText(getString(R.string.CE_SelectHeight));
        TextView tv_right = dialogView.findViewById(R.id.tv_right);
        tv_right.setText("");
        View view_point = dialogView.findViewById(R.id.view_point);
        // Colour 0 is fully transparent, so the separator view between the two columns is not
        // drawn.
        view_point.setBackgroundColor(0);

        final PlanPickerView npv_left = (PlanPickerView) dialogView.findViewById(R.id.npv_select_left);
        npv_left.setShowCount(5);

        String[] left = new String[8];
        // Falls back to index 2 (3') when no feet label matches cm2ft(170)[0].
        int defaultIndexLeft = 2;
        int[] a = UnitUtil.cm2ft(170);
        for (int i = 0; i < 8; i++) {
            int height = i + 1;
            left[i] = height + "'";
            if (height == a[0]) defaultIndexLeft = i;
        }
        npv_left.setDisplayedValuesAndPickedIndex(left, defaultIndexLeft, true);                // 设置选项
        npv_left.setNormalTextColor(getResources().getColor(R.color.green_50));
        npv_left.setSelectedTextColor(getResources().getColor(R.color.green_50));

        final PlanPickerView npv_right = (PlanPickerView) dialogView.findViewById(R.id.npv_select_right);
        npv_right.setShowCount(5);

        String[] right = new String[12];
        // The inches value from cm2ft is used directly as the index, because right[i] holds i
        // inches.
        int defaultIndexRight = a[1];
        for (int i = 0; i < 12; i++) {
            right[i] = i + "''";
        }
        npv_right.setDisplayedValuesAndPickedIndex(right, defaultIndexRight, true);                // 设置选项
        npv_right.setNormalTextColor(getResources().getColor(R.color.green_50));
        npv_right.setSelectedTextColor(getResources().getColor(R.color.green_50));

        new DialogBuilder(this)
                .setShowNum(2)
                .setContentView(dialogView)
                .setTip(getString(R.string.CE_Height))
                .setLeftText(getResources().getString(R.string.select_picture_cancel))
                .setRightText(getString(R.string.Comment_sure))
                .addLeftClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .addRightClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String getcontentbycurrvalue1 = npv_left.getContentByCurrValue();
                        String getcontentbycurrvalue2 = npv_right.getContentByCurrValue();
                        // 去掉英尺、英寸符号
                        getcontentbycurrvalue1 = getcontentbycurrvalue1.substring(0, getcontentbycurrvalue1.length() - 1);
                        // Feet labels end in one quote mark and inch labels in two, so 5' becomes
                        // 5 and 7'' becomes 7 before parsing.
                        getcontentbycurrvalue2 = getcontentbycurrvalue2.substring(0, getcontentbycurrvalue2.length() - 2);
                        Log.e("qob", "l " + getcontentbycurrvalue1 + " r " + getcontentbycurrvalue2);
                        // The record keeps height in centimetres as the float from ft_in2cm, while
                        // the row shows the picked feet and inches.
                        float height = UnitUtil.ft_in2cm(Integer.parseInt(getcontentbycurrvalue1), Integer.parseInt(getcontentbycurrvalue2));
                        setTextStyleAndText(mTvHeight, getcontentbycurrvalue1 + "'" + getcontentbycurrvalue2 + "''");
                        baseUserInfo.setHeight(height);
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    /**
     * Kilogram weight picker. With nothing remembered, men start at 60 kg (index 40) and women at
     * 50 kg (index 30); cancel and dismissal reset the index the same way as the metric height
     * picker.
     */
    private void selectWeight2(boolean isMen) {
        if (weightPosition1 == -1) {
            weightPosition1 = isMen ? weightList1.indexOf("60") : weightList1.indexOf("50");
        }
        View dialogView = inflater.inflate(R.layout.dialog_select_single, null);
        TextView tv_top = dialogView.findViewById(R.id.tv_top);
        tv_top.setText(getString(R.string.CE_SelectWeight));
        TextView tv_right = dialogView.findViewById(R.id.tv_right);
        tv_right.setText(getString(R.string.CE_unit_kg));

        final PlanPickerView npv = (PlanPickerView) dialogView.findViewById(R.id.npv_select_single);
        npv.setShowCount(5);

        npv.setDisplayedValuesAndPickedIndex(weightList1.toArray(new String[weightList1.size()]), weightPosition1, true);                // 设置选项
        npv.setNormalTextColor(getResources().getColor(R.color.green_50));
        npv.setSelectedTextColor(getResources().getColor(R.color.green_50));

        new DialogBuilder(this)
                .setShowNum(2)
                .setContentView(dialogView)
                .setTip(getString(R.string.CE_Weight))
                .setLeftText(getResources().getString(R.string.select_picture_cancel))
                .setRightText(getString(R.string.Comment_sure))
                .addLeftClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        weightPosition1 = -1;
                        dialog.dismiss();
                    }
                })
                .addRightClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String getcontentbycurrvalue2 = npv.getContentByCurrValue();
                        // The label is parsed for the record and also looked up again for its
                        // index; choosing 72 gives index 52 and weight 72.
                        int getcontentbycurrvalue = Integer.parseInt(getcontentbycurrvalue2);
                        weightPosition1 = weightList1.indexOf("" + getcontentbycurrvalue2);
                        mTvWeight.setText(getcontentbycurrvalue2 + " " + getString(R.string.CE_unit_kg));
                        mTvWeight.setTextColor(RegUserInfoActivity.this.getResources().getColor(R.color.color_666666));
                        setTextSize(mTvWeight);
                        // The record stores the kilogram value taken directly from the label.
                        baseUserInfo.setWeight(getcontentbycurrvalue);
                        dialog.dismiss();
                    }
                })
                .addCancelListener(new DialogBuilder.CancelListener() {
                    @Override
                    public void onClick() {
                        weightPosition1 = -1;
                    }
                })
                .create().show();
    }

    /**
     * Pound picker, built fresh on each open with 397 labels from 55 to 451 lb; it does not
     * remember the last choice.
     */
    private void selectWeightWithPound() {
        View dialogView = inflater.inflate(R.layout.dialog_select_single, null);
        TextView tv_top = dialogView.findViewById(R.id.tv_top);
        tv_top.setText(getString(R.string.CE_SelectWeight));
        TextView tv_right = dialogView.findViewById(R.id.tv_right);
        tv_right.setText(getString(R.string.CE_unitPound_lb));

        final PlanPickerView npv = (PlanPickerView) dialogView.findViewById(R.id.npv_select_single);
        npv.setShowCount(5);

        String[] pounds = new String[397];
        int defaultPosition = 0;
        // The default row is the pound value of 60 kg. It is clamped to the last index, 396, when
        // above 451, left at 0 when below 55, and otherwise set to index lb - 55.
        int lb = UnitUtil.kg2lb(60);
        if (lb > 396 + 55) defaultPosition = 396;
        for (int i = 0; i < 397; i++) {
            int temp = 55 + i;
            pounds[i] = temp + "";
            if (lb == temp) defaultPosition = i;
        }

        npv.setDisplayedValuesAndPickedIndex(pounds, defaultPosition, true);                // 设置选项
        npv.setNormalTextColor(getResources().getColor(R.color.green_50));
        npv.setSelectedTextColor(getResources().getColor(R.color.green_50));

        new DialogBuilder(this)
                .setShowNum(2)
                .setContentView(dialogView)
                .setTip(getString(R.string.CE_Weight))
                .setLeftText(getResources().getString(R.string.select_picture_cancel))
                .setRightText(getString(R.string.Comment_sure))
                .addLeftClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .addRightClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String getcontentbycurrvalue2 = npv.getContentByCurrValue();
                        int getcontentbycurrvalue = Integer.parseInt(getcontentbycurrvalue2);
                        // The record always holds kilograms: the picked pounds go through lb2kg,
                        // while showWeight displays the picked pound figure with code 1.
                        float weightKg = UnitUtil.lb2kg(getcontentbycurrvalue);
                        showWeight(getcontentbycurrvalue, 1);
                        baseUserInfo.setWeight(weightKg);
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    /**
     * Stone picker with 29 labels from 4 to 32 st, built fresh on each open without remembering
     * the last choice.
     */
    private void selectWeightWithStones() {
        View dialogView = inflater.inflate(R.layout.dialog_select_single, null);
        TextView tv_top = dialogView.findViewById(R.id.tv_top);
        tv_top.setText(getString(R.string.CE_SelectWeight));
        TextView tv_right = dialogView.findViewById(R.id.tv_right);
        tv_right.setText(getString(R.string.CE_unitStones_st));

        final PlanPickerView npv = (PlanPickerView) dialogView.findViewById(R.id.npv_select_single);
        npv.setShowCount(5);

        String[] st = new String[29];
        int defaultPosition = 0;
        // Here lb holds the stone value of 60 kg. The default row is that value minus 4, clamped
        // to 28 above 32 and left at 0 below 4.
        int lb = UnitUtil.kg2st(60);
        if (lb > 28 + 4) defaultPosition = 28;
        for (int i = 0; i < 29; i++) {
            int temp = 4 + i;
            st[i] = temp + "";
            if (lb == temp) defaultPosition = i;
        }

        npv.setDisplayedValuesAndPickedIndex(st, defaultPosition, true);                // 设置选项
        npv.setNormalTextColor(getResources().getColor(R.color.green_50));
        npv.setSelectedTextColor(getResources().getColor(R.color.green_50));

        new DialogBuilder(this)
                .setShowNum(2)
                .setContentView(dialogView)
                .setTip(getString(R.string.CE_Weight))
                .setLeftText(getResources().getString(R.string.select_picture_cancel))
                .setRightText(getString(R.string.Comment_sure))
                .addLeftClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .addRightClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String getcontentbycurrvalue2 = npv.getContentByCurrValue();
                        int getcontentbycurrvalue = Integer.parseInt(getcontentbycurrvalue2);
                        // Converted back to kilograms for the record with st2kg; the row shows the
                        // whole stones picked, using code 2.
                        float weightKg = UnitUtil.st2kg(getcontentbycurrvalue);
                        showWeight(getcontentbycurrvalue, 2);
                        baseUserInfo.setWeight(weightKg);
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    /**
     * Step goal picker. The first open lands on 10000 (index 8), and later opens land on the last
     * confirmed goal; cancel keeps the position.
     */
    private void selectTarget2() {
        View dialogView = inflater.inflate(R.layout.dialog_select_single3, null);
        TextView tv_top = dialogView.findViewById(R.id.tv_top);
        tv_top.setText(getString(R.string.CE_SelectStep));
        TextView tv_right = dialogView.findViewById(R.id.tv_right);
        tv_right.setText(getString(R.string.Comment_Step));

        final PlanPickerView npv = (PlanPickerView) dialogView.findViewById(R.id.npv_select_single);
        npv.setShowCount(5);
        if (targetPosition == -1) {
            targetPosition = targetList.indexOf("10000");
        }

        npv.setDisplayedValuesAndPickedIndex(targetList.toArray(new String[targetList.size()]), targetPosition, true);                // 设置选项
        npv.setNormalTextColor(getResources().getColor(R.color.green_50));
        npv.setSelectedTextColor(getResources().getColor(R.color.green_50));

        new DialogBuilder(this)
                .setShowNum(2)
                .setContentView(dialogView)
                .setTip(getString(R.string.CE_GoalStep))
                .setLeftText(getResources().getString(R.string.select_picture_cancel))
                .setRightText(getString(R.string.Comment_sure))
                .addLeftClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .addRightClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String getcontentbycurrvalue = npv.getContentByCurrValue();
                        targetPosition = targetList.indexOf(getcontentbycurrvalue);
                        mTvSportTaget.setTextColor(RegUserInfoActivity.this.getResources().getColor(R.color.color_666666));
                        setTextSize(mTvSportTaget);
                        mTvSportTaget.setText(getcontentbycurrvalue + "" + getResources().getString(R.string.Comment_Step));
                        setTextSize(mTvSportTaget);
                        // For example, choosing 12000 stores index 10 and goal 12000, and the row
                        // shows the number followed by the step label.
                        baseUserInfo.setGoalStep(Integer.parseInt(getcontentbycurrvalue));
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    /**
     * Length unit picker; the choice is stored only in preferences, not in the record.
     */
    private void selectTarget3() {
        View dialogView = inflater.inflate(R.layout.dialog_select_single3, null);
        TextView tv_top = dialogView.findViewById(R.id.tv_top);
        tv_top.setText(getString(R.string.CE_UnitLength));

        // The shared layout also holds a year picker, which is hidden here so only the single
        // column shows.
        dialogView.findViewById(R.id.npv_select_year).setVisibility(View.GONE);

        final PlanPickerView npv = (PlanPickerView) dialogView.findViewById(R.id.npv_select_single);
        npv.setShowCount(5);

        npv.setDisplayedValuesAndPickedIndex(valuesList.toArray(new String[valuesList.size()]), valuesPosition, true);                // 设置选项
        npv.setNormalTextColor(getResources().getColor(R.color.green_50));
        npv.setSelectedTextColor(getResources().getColor(R.color.green_50));

        new DialogBuilder(this)
                .setShowNum(2)
                .setContentView(dialogView)
                .setTip(getString(R.string.CE_UnitSet))
                .setLeftText(getResources().getString(R.string.select_picture_cancel))
                .setRightText(getString(R.string.Comment_sure))
                .addLeftClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .addRightClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String getcontentbycurrvalue = npv.getContentByCurrValue();
                        // indexOf gives 0 for kilometres and 1 for miles. Any other result,
                        // including -1, falls into the else branch, which stores 1.
                        valuesPosition = valuesList.indexOf(getcontentbycurrvalue);
                        mTvUnitLengthTaget.setTextColor(RegUserInfoActivity.this.getResources().getColor(R.color.color_666666));
                        setTextSize(mTvUnitLengthTaget);
                        // The row shows the chosen unit label itself.
                        mTvUnitLengthTaget.setText(getcontentbycurrvalue);
                        setTextSize(mTvUnitLengthTaget);
                        // 存储单位变换标记
                        if (valuesPosition == 0) {
                            SharedPreferenceUtils.getInstance().setLengthUnit(0);
                        } else {
                            SharedPreferenceUtils.getInstance().setLengthUnit(1);
                        }
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    /**
     * Weight unit picker that writes code 0, 1 or 2 to preferences in the order kilogram, pound,
     * stone; onClick reads that code when the weight row is tapped.
     */
    private void selectTarget4() {
        View dialogView = inflater.inflate(R.layout.dialog_select_single3, null);
        TextView tv_top = dialogView.findViewById(R.id.tv_top);
        tv_top.setText(getString(R.string.CE_UnitWeight));

        dialogView.findViewById(R.id.npv_select_year).setVisibility(View.GONE);

        final PlanPickerView npv = (PlanPickerView) dialogView.findViewById(R.id.npv_select_single);
        npv.setShowCount(5);

        npv.setDisplayedValuesAndPickedIndex(valuesList1.toArray(new String[valuesList1.size()]), valuesPosition1, true);                // 设置选项
        npv.setNormalTextColor(getResources().getColor(R.color.green_50));
        npv.setSelectedTextColor(getResources().getColor(R.color.green_50));

        new DialogBuilder(this)
                .setShowNum(2)
                .setContentView(dialogView)
                .setTip(getString(R.string.CE_UnitSet))
                .setLeftText(getResources().getString(R.string.select_picture_cancel))
                .setRightText(getString(R.string.Comment_sure))
                .addLeftClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .addRightClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String getcontentbycurrvalue = npv.getContentByCurrValue();
                        // A label outside the list yields -1, which reaches the final branch and
                        // stores 2.
                        valuesPosition1 = valuesList1.indexOf(getcontentbycurrvalue);

                        mTvUnitWeightTaget.setTextColor(RegUserInfoActivity.this.getResources().getColor(R.color.color_666666));
                        setTextSize(mTvUnitWeightTaget);
                        mTvUnitWeightTaget.setText(getcontentbycurrvalue);
                        setTextSize(mTvUnitWeightTaget);

                        // 存储单位变换标记
                        if (valuesPosition1 == 0) {
                            SharedPreferenceUtils.getInstance().setWeightUnit(0);
                        } else if (valuesPosition1 == 1) {
                            SharedPreferenceUtils.getInstance().setWeightUnit(1);
                        } else {
                            SharedPreferenceUtils.getInstance().setWeightUnit(2);
                        }
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    /**
     * Temperature unit picker: index 0 stores Celsius code 0, and any other index stores 1; this
     * screen only writes the value.
     */
    private void selectTarget5() {
        View dialogView = inflater.inflate(R.layout.dialog_select_single3, null);
        TextView tv_top = dialogView.findViewById(R.id.tv_top);
        tv_top.setText(getString(R.string.CE_UnitTemperature));

        dialogView.findViewById(R.id.npv_select_year).setVisibility(View.GONE);

        final PlanPickerView npv = (PlanPickerView) dialogView.findViewById(R.id.npv_select_single);
        npv.setShowCount(5);

        npv.setDisplayedValuesAndPickedIndex(valuesList2.toArray(new String[valuesList2.size()]), valuesPosition2, true);                // 设置选项
        npv.setNormalTextColor(getResources().getColor(R.color.green_50));
        npv.setSelectedTextColor(getResources().getColor(R.color.green_50));

        new DialogBuilder(this)
                .setShowNum(2)
                .setContentView(dialogView)
                .setTip(getString(R.string.CE_UnitSet))
                .setLeftText(getResources().getString(R.string.select_picture_cancel))
                .setRightText(getString(R.string.Comment_sure))
                .addLeftClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .addRightClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String getcontentbycurrvalue = npv.getContentByCurrValue();
                        valuesPosition2 = valuesList2.indexOf(getcontentbycurrvalue);

                        mTvUnitTempTaget.setTextColor(RegUserInfoActivity.this.getResources().getColor(R.color.color_666666));
                        setTextSize(mTvUnitTempTaget);
                        mTvUnitTempTaget.setText(getcontentbycurrvalue);
                        setTextSize(mTvUnitTempTaget);

                        // 存储单位变换标记
                        if (valuesPosition2 == 0) {
                            SharedPreferenceUtils.getInstance().setTemperatureUnit(0);
                        } else {
                            SharedPreferenceUtils.getInstance().setTemperatureUnit(1);
                        }
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast naming it: nickname,
     * sex, birth year, height, weight, step goal. Rows are compared with their placeholder
     * strings, so a row counts as filled once its text differs from the placeholder.
     */
    private boolean checkedIn() {
        String birYear = mTvBirthYear.getText().toString().trim();
        String iconName = mEtMininame.getText().toString().trim();
        String heigh = mTvHeight.getText().toString().trim();
        String weight = mTvWeight.getText().toString().trim();
        String target = mTvSportTaget.getText().toString().trim();
        // The nickname is rejected when it is empty after trimming or equal to the hint text.
        if (iconName.equals(getResources().getString(R.string.CE_inputNike)) || iconName.equals("")) {
            Toast.makeText(RegUserInfoActivity.this, R.string.CE_inputNike, Toast.LENGTH_SHORT).show();
            return false;
        } else if (chexkSEX()) return false;
        else if (birYear.equals(getResources().getString(R.string.CE_SelectYear))) {
            Toast.makeText(RegUserInfoActivity.this, R.string.CE_SelectYear, Toast.LENGTH_SHORT).show();
            return false;
        } else if (heigh.equals(getResources().getString(R.string.CE_SelectHeight)) || baseUserInfo.getHeight() == 0) {
            Toast.makeText(RegUserInfoActivity.this, R.string.CE_SelectHeight, Toast.LENGTH_SHORT).show();
            return false;
        } else if (weight.equals(getResources().getString(R.string.CE_SelectWeight)) || baseUserInfo.getWeight() == 0) {
            Toast.makeText(RegUserInfoActivity.this, R.string.CE_SelectWeight, Toast.LENGTH_SHORT).show();
            return false;
        } else if (target.equals(getResources().getString(R.string.CE_SelectStep))) {
            Toast.makeText(RegUserInfoActivity.this, R.string.CE_SelectStep, Toast.LENGTH_SHORT).show();
            return false;
        }
        // The nickname is copied into the record only on success, right before submission.
        baseUserInfo.setNickName(mEtMininame.getText().toString().trim());
        return true;
    }

    /**
     * Handles results for request codes 64, 63 and 100. Code 64 is treated as the camera request,
     * code 63 as a storage request, and code 100 as a batch in which any denial clears the upload
     * consent flag.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 64://相机权限
                // Only the first result is checked for the camera request.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, R.string.CELINK_CAMERA, Toast.LENGTH_SHORT).show();
                }
                break;
            case 63://权限请求结果
                // Warns when either of the first two results is denied; shorter arrays skip the
                // checks for missing entries.
                if ((grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) || (grantResults.length > 1 && grantResults[1] != PackageManager.PERMISSION_GRANTED)) {
                    Log.e("qob", "禁止了外部储存");
                    Toast.makeText(this, R.string.YD_Permission_Storage, Toast.LENGTH_SHORT).show();
                }
                if (checkCallingPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 64);
                }
                break;
            case 100:
                int i = 0;
                // Stops at the first denied permission. It clears the consent flag so the consent
                // dialog shows again, toasts, and returns.
                for (; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        SharedPreferenceUtils.getInstance().setAllowUploadHead(false);
                        Toast.makeText(this, R.string.CELINK_CAMERA, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                break;
        }
    }

    /**
     * 获取图片回调
     */
    @Override
    public void onGetImg(File file) {
        if (file == null) {
            return;
        }
        // The preview is decoded from the file before qualityCompress overwrites it, so the image
        // view shows the original picture while the upload uses the compressed file.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());//获取bitmap
        Log.d("zhou", "onGetImg =" + file.getAbsolutePath());
        mSivIcon.setImageBitmap(bitmap);
        this.file = file;
        qualityCompress(bitmap, file);// 质量压缩
    }

    @Override
    public void IconChanged() {
    }

    /**
     * Handles the picture selector result for request code 9 only; a cancelled result or a cropped
     * picture leaves the avatar unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//选择照片
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9) {
            if (resultCode != RESULT_OK) return;
            // The selector returns a PictureBean under the picture_result extra, and its path
            // points at the picked image.
            PictureBean pictureBean = data.getParcelableExtra("picture_result");
            if (!pictureBean.isCut()) {//不裁剪
                // Luban compresses the picture into the external cache folder, leaving files under
                // its ignoreBy size of 100 KB uncompressed. onSuccess then stores the output file
                // for upload and shows it, while errors are ignored and the previous avatar stays.
                Luban.with(this).load(pictureBean.getPath()).setTargetDir(getExternalCacheDir().getAbsolutePath()).ignoreBy(100).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {

                        // Assigns the activity's field, not the callback parameter of the same
                        // name.
                        RegUserInfoActivity.this.file = file;
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());//获取bitmap
                        mSivIcon.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();
            }
        }
    }

    /**
     * Re-encodes the bitmap as JPEG at quality 10 into memory, then writes those bytes over the
     * given file; any exception is only printed.
     */
    public void qualityCompress(Bitmap bmp, File file) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 10, baos);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On each touch down, hides the keyboard and clears focus when the focused view is an edit
     * field and the touch falls outside it. The event is always passed on, so taps still reach
     * their targets.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideInputMethod(this, v);
                if (null != v) {
                    v.clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断是不是需要隐藏键盘
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        // Builds the field's rectangle from its window position and size. Null and non-edit views
        // return false, and the strict comparisons make a touch exactly on an edge count as
        // outside.
        if (v != null && (v instanceof EditText)) {
            int[] l = new int[]{0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // For a field at left 40, top 300, width 600 and height 120, a touch at (100, 350) is
            // inside and returns false, while a touch at (100, 450) is below the bottom edge at
            // 420 and returns true.
            return !((event.getX() > left) && (event.getX() < right) && (event.getY() > top) && (event.getY() < bottom));
        }
        return false;
    }

    /**
     * 隐藏键盘
     */
    public static Boolean hideInputMethod(Context context, View view) {
        // Returns the manager's result, or false when no input method service is available.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            return imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return false;
    }

    /**
     * Called by the presenter after the profile upload, and re-enables the submit row first. With
     * code 0 and no session yet, it logs in through unLogin and waits for showLoginOk; with a
     * session it saves the returned profile and opens the main screen. Any other code only closes
     * the progress dialog.
     */
    @Override
    public void showUserInfoOk(USerInfo user) {
        mLlComplete.setClickable(true);
        dismissProgressDialog();
        if (user.getCode() == 0) {
            if (!Utils.isLoged()) {// 未登录
                unLogin(user.getResult());
            } else {//已登录
                // When already logged in, the returned profile is saved without replacing the
                // stored token, because saveUserInfo receives true here.
                saveUserInfo(user.getResult(), Utils.isLoged());
                enterMainPage();
            }
        }
    }

    private void unLogin(USerInfo.Info userInfo) {
        // Third-party types 1 to 4 log in again with the third id and type; any other type uses
        // the phone and password taken from the starting record.
        if (userInfo.getThirdType() == 1 || userInfo.getThirdType() == 2 || userInfo.getThirdType() == 3 || userInfo.getThirdType() == 4) {
            mRegInfoP.appThirdLogin(userInfo.getThirdId(), userInfo.getThirdType());
            L.e("帮助用户自动三方登录的接口请求");
        } else {// 手机号码注册登录
            mRegInfoP.appLogin(phone, password);
        }
    }

    /**
     * Copies the server profile into preferences and fills zero goals with defaults. It then
     * publishes a small JSON summary and asks the sport and sleep data managers to check the
     * server.
     */
    private void saveUserInfo(USerInfo.Info userInfo, boolean logined) {
        // The whole profile is also saved as one object under the MODE_TOURISTS_BEAN key before
        // the individual fields are written.
        USerInfo user = new USerInfo();
        user.setResult(userInfo);
        SharedPreferenceUtils.saveObject(this, "MODE_TOURISTS_BEAN", user);
        SharedPreferenceUtils.getInstance().setUserId(userInfo.getUserId());

        L.e("服务器下载的数据:");
        L.e("" + userInfo);
        // Defaults used when the server sends 0: sleep 30 * 15 = 450, steps 10000, distance 5000,
        // duration 60 * 3 = 180, calories 1200.
        if (userInfo.getGoalSleep() == 0) SharedPreferenceUtils.getInstance().setGoalSleep(30 * 15);
        else {
            SharedPreferenceUtils.getInstance().setGoalSleep(userInfo.getGoalSleep());
        }
        if (userInfo.getGoalStep() == 0) SharedPreferenceUtils.getInstance().setGoalStep(10000);
        else {
            SharedPreferenceUtils.getInstance().setGoalStep(userInfo.getGoalStep());
        }
        if (userInfo.getGoalDistance() == 0)
            SharedPreferenceUtils.getInstance().setGoalDistance(5000);
        else {
            SharedPreferenceUtils.getInstance().setGoalDistance(userInfo.getGoalDistance());
        }
        if (userInfo.getGoalDuration() == 0) SharedPreferenceUtils.getInstance().setGoalDuration(60 * 3);
        else {
            SharedPreferenceUtils.getInstance().setGoalDuration(userInfo.getGoalDuration());
        }
        if (userInfo.getGoalCalorie() == 0) SharedPreferenceUtils.getInstance().setGoalCalorie(1200);
        else {
            SharedPreferenceUtils.getInstance().setGoalCalorie(userInfo.getGoalCalorie());
        }

        SharedPreferenceUtils.getInstance().setPhone(userInfo.getPhone());
        SharedPreferenceUtils.getInstance().setSex(userInfo.getSex());
        SharedPreferenceUtils.getInstance().setBirthYear(userInfo.getBirthYear());
        SharedPreferenceUtils.getInstance().setWeight(userInfo.getWeight());
        SharedPreferenceUtils.getInstance().setPassword(userInfo.getPassword());
        SharedPreferenceUtils.getInstance().setUserType(userInfo.getUserType());
        SharedPreferenceUtils.getInstance().setQqId(userInfo.getQqId());
        SharedPreferenceUtils.getInstance().setWeixinId(userInfo.getWeixinId());
        SharedPreferenceUtils.getInstance().setHeadIcon(userInfo.getHeadIcon());
        SharedPreferenceUtils.getInstance().setHeight(userInfo.getHeight());
        SharedPreferenceUtils.getInstance().setNickName(userInfo.getNickName());
        SharedPreferenceUtils.getInstance().setModifyFlag(userInfo.getModifyFlag());
        SharedPreferenceUtils.getInstance().setUserName(userInfo.getUserName());
        // Age is the current year minus the birth year. A result below 1, such as a birth year
        // equal to or after the current year, is replaced by 20.
        int userAge = Calendar.getInstance().get(Calendar.YEAR) - userInfo.getBirthYear();
        if (userAge < 1) {
            userAge = 20;
        }
        SharedPreferenceUtils.getInstance().setUserAge(userAge);
        SharedPreferenceUtils.getInstance().setRegistTime(userInfo.getRegistTime());

        SharedPreferenceUtils.getInstance().setWeixinId(userInfo.getWeixinId());
        SharedPreferenceUtils.getInstance().setThirdId(userInfo.getThirdId());
        SharedPreferenceUtils.getInstance().setThirdType(userInfo.getThirdType());

        // The token is written only for a new session; when already logged in, the stored token is
        // kept.
        if (!logined) {
            SharedPreferenceUtils.getInstance().setToken(userInfo.getToken());
        }

        // The summary is read back from preferences, so it reflects the values just saved; the int
        // casts cut height and weight to whole numbers, so 170.6 becomes 170.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("userId", SharedPreferenceUtils.getInstance().getUserId());
        map.put("userSex", SharedPreferenceUtils.getInstance().getSex());
        map.put("userAge", SharedPreferenceUtils.getInstance().getUserAge());
        map.put("userHeight", (int) SharedPreferenceUtils.getInstance().getHeight());
        map.put("userWeight", (int) SharedPreferenceUtils.getInstance().getWeight());
        UriSharedPreferenceUtils.setAppDeviceUserInfo(new JSONObject(map).toString());
        L.e("---写入用户登录初始化数据完成---");
        // The sync checks start only after the user data has been written.
        DataManagerFactory.getInstance().getDevSportDataManager().checkServerData();
        DataManagerFactory.getInstance().getSleepDataManager().checkServerData();
    }

    /**
     * Finishes every activity the controller tracks, then starts the main screen and finishes this
     * one as well.
     */
    private void enterMainPage() {// 进入首页
        ActivityController.finishAll();
        Intent intent = new Intent(RegUserInfoActivity.this, V2MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Upload failure re-enables the submit row so the user can retry, and shows a network error.
     */
    @Override
    public void showUserInfoError() {
        mLlComplete.setClickable(true);
        dismissProgressDialog();
        Toast.makeText(this, R.string.Comment_netWorkError, Toast.LENGTH_SHORT).show();
    }

    /**
     * Successful login after a first-time profile save; the login result is saved and the main
     * screen opens.
     */
    @Override
    public void showLoginOk(USerInfo user) {
        dismissProgressDialog();
        saveUserInfo(user.getResult(), Utils.isLoged());
        enterMainPage();
    }

    /**
     * Login failure only closes the progress dialog and toasts; when reached through unLogin,
     * showUserInfoOk has already re-enabled the submit row.
     */
    @Override
    public void showLoginError() {
        dismissProgressDialog();
        Toast.makeText(this, R.string.Comment_netWorkError, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgressDialog() {
        // Supplies the loading message to the base class progress dialog, which the show* result
        // callbacks later dismiss.
        super.showProgressDialog(getString(R.string.yd_loading));
    }

    /**
     * Follows the same save-and-enter path as a successful login, using the result the presenter
     * delivers here.
     */
    @Override
    public void showModeTourists(USerInfo user) {
        dismissProgressDialog();
        saveUserInfo(user.getResult(), Utils.isLoged());
        enterMainPage();
    }
}
