/*
 * Shows the signed-in user's profile (avatar, nickname, sex, birth year, height, weight) and lets
 * each field be edited in a picker dialog, and also offers account deletion. initData reads the
 * stored values from SharedPreferenceUtils into the labels and into the working `info` object.
 * Each dialog writes its confirmed value into `info` and calls saveUserInfo, which passes `info`,
 * plus the compressed avatar file once an avatar change was flagged, to RegInfoPresenter. The
 * presenter reports back through showUserInfoOk, which writes the server's copy to preferences,
 * sends it to the band when connected and reruns initData. An avatar goes through the permission
 * check, PictureSelector with request code 9, onActivityResult and Luban compression before it is
 * saved.
 */
package cn.ralravik.activity.account;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import ce.com.cenewbluesdk.entity.k6.K6_SendUserInfo;

import cn.com.solsato.R;
import cn.ralravik.Login.LoginHttpService;
import cn.ralravik.Register.RegInfoContract;
import cn.ralravik.Register.RegInfoPresenter;
import cn.ralravik.activity.history_gps.PlanPickerView;
import cn.ralravik.baseActivity.ActivityController;
import cn.ralravik.baseActivity.BaseTitleBlueActivity;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.data.remote.YDHttpHelper;
import cn.ralravik.entity.USerInfo;
import cn.ralravik.util.L;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.ToastUtil;
import cn.ralravik.util.UnitUtil;
import cn.ralravik.util.UriSharedPreferenceUtils;
import cn.ralravik.view.ShapedImageView;
import cn.dradanor.dialog.CustomDialog;
import cn.dradanor.dialog.DialogBuilder;
import cn.dradanor.live.ReactiveExecutor;
import cn.dradanor.okpermission.PermissionLauncher;
import cn.dradanor.utils.V2SystemUtils;
import cn.dradanor.view.activity.V2LoginActivity;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts as the click listener for every row, as the GetImageFragment image and icon callbacks, and
 * as the view half of RegInfoContract so the presenter can report save results, progress and
 * errors back here.
 */
public class PersonalInfoActivity extends BaseTitleBlueActivity implements View.OnClickListener, GetImageFragment.GetImgInterface, GetImageFragment.OnIconChangedListener, RegInfoContract.View {
    private TextView mTvNickname;
    private LinearLayout mLlImg;
    private LinearLayout mLlName;
    private TextView mTvSex;
    private LinearLayout mLlSexual;
    private TextView mTvBir;
    private LinearLayout mLlBirth;
    private TextView mTvHeigh;
    private LinearLayout mLlHeight;
    private TextView mTvWeight;
    private LinearLayout mLlWeight;
    private ShapedImageView mIvIcon;
    /**
     * Working copy of the profile that the dialogs edit and saveUserInfo submits; initData
     * replaces it with a fresh object built from preferences each time it runs, including after
     * every successful save.
     */
    private USerInfo.Info info;
    /**
     * Set from the stored sex in initData only when a sex is stored (not -1); true for sex 1.
     */
    private boolean isSelectedMen = true;
    /**
     * Set by onGetImg and by the Luban success callback; saveUserInfo uploads it only while
     * isChangedIcon is true.
     */
    private File file;//压缩后的图片
    /**
     * Set to true in onActivityResult and IconChanged and not cleared anywhere in this class, so
     * once an avatar is picked every later save in this screen passes the file again.
     */
    private boolean isChangedIcon = false;//图片已被改变
    /**
     * Built at the end of onCreate; saveUserInfo calls it, and saves are only triggered by user
     * actions after onCreate has finished.
     */
    private RegInfoPresenter mUseInfoPresenter;
    private LinearLayout rootView;
    /**
     * Snapshot of the stored profile taken by initData; used to fill the labels and to seed
     * `info`.
     */
    private int defSex;
    private int defBirthYear;
    private float defHeight;
    private float defWeight;
    private String defImageUrl;
    private String defNickName;
    private EditText mEdNickname;


    /**
     * Order matters: initView binds the labels and rootView that initImmersionBar and initData
     * write to, so it must run first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        initView();//初始化控件
        // 设置初始拉伸状态
        initImmersionBar(BarHide.FLAG_SHOW_BAR);
        // Fills labels from preferences and builds `info`; would fail with null views if run
        // before initView.
        initData();//初始化数据
        mUseInfoPresenter = new RegInfoPresenter(this);
    }

    /**
     * Stores the profile returned by the server in preferences, derives an age from the birth
     * year, and saves a JSON summary for device use.
     */
    private void upDateSp(USerInfo.Info result) {
        SharedPreferenceUtils.getInstance().setHeadIcon(result.getHeadIcon());
        SharedPreferenceUtils.getInstance().setNickName(result.getNickName());
        SharedPreferenceUtils.getInstance().setSex(result.getSex());
        SharedPreferenceUtils.getInstance().setBirthYear(result.getBirthYear());
        SharedPreferenceUtils.getInstance().setHeight(result.getHeight());
        SharedPreferenceUtils.getInstance().setWeight(result.getWeight());
        Calendar calendar = Calendar.getInstance();
        // Age is the current calendar year minus the birth year, so a birth year 30 years back
        // gives 30.
        int i = calendar.get(Calendar.YEAR);
        i = i - result.getBirthYear();
        // A difference below 1 (birth year equal to or after the current year, or an unset year
        // far ahead) falls back to age 20.
        if (i < 1) {
            i = 20;
        }
        SharedPreferenceUtils.getInstance().setUserAge(i);
        // The summary is built by reading back from preferences, so it holds the values just
        // written; height and weight are cast to int, which truncates, e.g. 175.8 cm becomes 175.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("userId", SharedPreferenceUtils.getInstance().getUserId());
        hashMap.put("userSex", SharedPreferenceUtils.getInstance().getSex());
        hashMap.put("userAge", SharedPreferenceUtils.getInstance().getUserAge());
        hashMap.put("userHeight", (int) SharedPreferenceUtils.getInstance().getHeight());
        hashMap.put("userWeight", (int) SharedPreferenceUtils.getInstance().getWeight());
        UriSharedPreferenceUtils.setAppDeviceUserInfo(new JSONObject(hashMap).toString());
        L.e("--- -设置界面修改用户数据:" + result.toString());
    }


    /**
     * Handles request code 100: on success it hides the navigation bar and opens the picker; on
     * denial it clears the allow-upload flag so the next selectHead shows the consent dialog
     * again, and shows a camera-permission toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //拍照权限
        if (requestCode == 100) {
            // On API 33 and above the first two results are checked, below it the first three,
            // matching the two or three permissions asked for in requestExternalStoragePermission.
            if (Build.VERSION.SDK_INT >= 33) {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults.length > 0
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // Permission Granted
                    L.d("onRequestPermissionsResult", "CAMERA permission granted 。。。 ");
                    initImmersionBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
                    selectIcon();
                } else {
                    SharedPreferenceUtils.getInstance().setAllowUploadHead(false);
                    // Permission not Granted
                    L.d("onRequestPermissionsResult", "CAMERA permission not granted  ");
                    Toast.makeText(this, R.string.CELINK_CAMERA, Toast.LENGTH_SHORT).show();
                }
            } else {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults.length > 0
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED
                        && grantResults.length > 0
                        && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    // Permission Granted
                    L.d("onRequestPermissionsResult", "CAMERA permission granted");
                    initImmersionBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
                    selectIcon();
                } else {
                    SharedPreferenceUtils.getInstance().setAllowUploadHead(false);
                    // Permission not Granted
                    L.d("onRequestPermissionsResult", "CAMERA permission not granted");
                    Toast.makeText(this, R.string.CELINK_CAMERA, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /** 读取相册与相机权限，发起请求时返回 true */
    private boolean requestExternalStoragePermission() {
        // Returns true when a request was started, in which case PermissionLauncher's granted
        // callback opens the picker itself; returns false when everything is already granted so
        // the caller opens it directly. The rationale texts are shown by PermissionLauncher with
        // the request.
        String message = getString(R.string.okpermission_camera);
        String photoUploadTip = getString(R.string.photoUploadTip);
        // API 33 and above use READ_MEDIA_IMAGES plus CAMERA; older versions need read and write
        // external storage plus CAMERA.
        if (Build.VERSION.SDK_INT >= 33){
            if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED ||
                    checkCallingOrSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                new PermissionLauncher()
                        .with(this)
                        .granted(() -> selectIcon())
                        .denied(permissions -> {
                            LogUtil.d("拒绝权限 " + permissions);
                            // Denial turns off the upload flag so selectHead asks for the user's
                            // consent again before the next attempt.
                            SharedPreferenceUtils.getInstance().setAllowUploadHead(false);
                            Toast.makeText(this, R.string.CELINK_CAMERA, Toast.LENGTH_SHORT).show();
                        })
                        .request(
                                new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                                        Manifest.permission.CAMERA},
                                new String[]{message},
                                new String[]{photoUploadTip}
                        );
                return true;
            }
        }else {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    checkCallingOrSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                new PermissionLauncher()
                        .with(this)
                        .granted(() -> selectIcon())
                        .denied(permissions -> {
                            LogUtil.d("拒绝权限 " + permissions);
                            SharedPreferenceUtils.getInstance().setAllowUploadHead(false);
                            Toast.makeText(this, R.string.CELINK_CAMERA, Toast.LENGTH_SHORT).show();
                        })
                        .request(
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.CAMERA},
                                new String[]{message},
                                new String[]{photoUploadTip}
                        );
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a row tap to its editor dialog; the height and weight rows pick the dialog for the
     * unit stored in preferences.
     */
    @Override
    public void onSingleClick(View v) {
        super.onSingleClick(v);
        switch (v.getId()) {
            case R.id.ll_birth:
                selectYear();
                break;
            case R.id.ll_height:

                // 0 selects the centimetre picker, any other value the feet-and-inches picker.
                int heightUnit = SharedPreferenceUtils.getInstance().isLengthUnit();
                if (heightUnit == 0) {
                    selectHeight();//公制
                } else {
                    selectHeightWithFoot();//英制
                }
                break;
            case R.id.ll_img:
                selectHead();
                break;
            case R.id.ll_name:
                selectNickName();
                break;
            case R.id.ll_sexual:
                selectSex();
                break;
            case R.id.ll_weight:

                // 0 is kilograms, 1 pounds, and any other value stones; the same codes are used by
                // showWeight and initData.
                int statusWeight = SharedPreferenceUtils.getInstance().isWeightUnit();
                if (statusWeight == 0) {
                    selectWeight();
                } else if (statusWeight == 1) {
                    selectWeightWithPound();
                } else {
                    selectWeightWithStones();
                }
                break;
            // The title bar's back button; initView registers this activity as its listener.
            case R.id.base_left_imgBtn:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * 设置头像
     */
    private void selectHead() {
        // Opening the picker needs the stored allow-upload flag; without it a consent dialog is
        // shown first.
        if (SharedPreferenceUtils.getInstance().getAllowUploadHead()) {
            initImmersionBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
            // 判断权限
            // 系统版本添加根据版本获取权限
            if (V2SystemUtils.systemAbove6()) {
                if (!requestExternalStoragePermission()) {
                    selectIcon();
                }
            } else {
                selectIcon();
            }
        } else {
            CustomDialog dialog = new CustomDialog(this);
            dialog.setText(getString(R.string.Comment_Tip), getString(R.string.photoUploadTip),
                    getString(R.string.select_picture_cancel), getString(R.string.Comment_sure));
            dialog.setOnLeftBtnListener(v -> dialog.dismiss());
            // Confirming stores consent and calls selectHead again, which now takes the permission
            // path; the dialog cannot be dismissed by tapping outside.
            dialog.setOnRightBtnListener(v -> {
                SharedPreferenceUtils.getInstance().setAllowUploadHead(true);
                selectHead();
                dialog.dismiss();
            });
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * Sets the window's alpha (0.0 to 1.0) and enables dimming behind the window.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

    }


    /**
     * 选择昵称
     */
    private void selectNickName() {
        // Shows an edit box prefilled with the current nickname; confirming writes it to the label
        // and to `info`, and saves only when the text differs from the previous name.
        View inflate2 = inflater.inflate(R.layout.dialog_edit_nickname, null);
        EditText et_nick = inflate2.findViewById(R.id.et_nickname);
        et_nick.setText(info.getNickName());
        //设置输入框风格
        setEdittextStyle(et_nick);
        DialogBuilder addDialog2 = new DialogBuilder(this).setShowNum(2)
                .setContentView(inflate2).setTip(getString(R.string.CE_Nike))
                .setLeftText(getResources().getString(R.string.select_picture_cancel))
                .setLineGone(View.GONE).setRightText(getString(R.string.Comment_sure))
                .addLeftClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).addRightClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int w) {
                        String name = et_nick.getText().toString();
                        mTvNickname.setText(name);//设置昵称
                        // Compared before setNickName overwrites the old value; swapping these two
                        // lines would make every confirm look unchanged and skip the save.
                        boolean isChanged = !info.getNickName().equals(name);
                        info.setNickName(name);
                        dialog.dismiss();
                        if (isChanged) {
                            saveUserInfo();
                        }
                    }
                });
        addDialog2.create().show();
    }

    /**
     * Makes the field focusable and focused, then toggles the soft keyboard.
     */
    private void setEdittextStyle(EditText et_nick) {
        /*设置可以获取焦点*/
        et_nick.setFocusable(true);
        /*设置可以触摸、点击*/
        et_nick.setFocusableInTouchMode(true);
        et_nick.requestFocus();//请求焦点

        // The toggle runs 200 ms later on a Timer thread, after the calls that build and show the
        // dialog have returned. Because it toggles, it hides the keyboard if it is already
        // visible.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 200);
    }


    /**
     * 初始化数据
     * 应该从当前已保存到数据库的SP值来取
     */
    private void initData() {
        // Reads every stored field and renders it in the unit chosen in preferences, then rebuilds
        // `info`. It is called from onCreate and again after each successful save, so the screen
        // always shows what preferences hold.
        defImageUrl = SharedPreferenceUtils.getInstance().getHeadIcon();//头像的链接地址
        defNickName = SharedPreferenceUtils.getInstance().getNickName();
        defSex = SharedPreferenceUtils.getInstance().getSex();
        defBirthYear = SharedPreferenceUtils.getInstance().getBirthYear();
        defHeight = SharedPreferenceUtils.getInstance().getHeight();
        defWeight = SharedPreferenceUtils.getInstance().getWeight();

        L.e("defHeight:" + defHeight);
        L.e("defWeight:" + defWeight);
        int lengthUnitType = SharedPreferenceUtils.getInstance().isLengthUnit();
        if (lengthUnitType == 0) {
            // Metric height is rounded to the nearest centimetre by adding 0.5 before truncating:
            // 170.4 shows 170, 170.6 shows 171.
            mTvHeigh.setText(((int) (defHeight + 0.5f)) + getResources().getString(R.string.CE_unit_cm));
        } else {
            // cm2ft returns feet at index 0 and remaining inches at index 1, shown as e.g. 5'9''.
            int[] ints = UnitUtil.cm2ft(defHeight);
            mTvHeigh.setText((int) ints[0] + "'" + (int) ints[1] + "''");
        }
        int statusWeight = SharedPreferenceUtils.getInstance().isWeightUnit();
        if (statusWeight == 0) {
            // Kilograms are rounded the same way; pounds and stones come as whole numbers from
            // UnitUtil.
            showWeight((int) (defWeight + 0.5f), statusWeight);
        } else if (statusWeight == 1) {
            showWeight(UnitUtil.kg2lb(defWeight), statusWeight);
        } else {
            showWeight(UnitUtil.kg2st(defWeight), statusWeight);//st
        }


        // The avatar is loaded only when a URL is stored; otherwise the image view keeps its
        // layout default.
        if (!defImageUrl.equals("")) {
            Glide.with(this).load(defImageUrl).apply(GlideMediaLoader.getRequestOptions()).into(mIvIcon);//加载头像，默认图片源
        }
        mTvNickname.setText(defNickName);//设置昵称

        // A stored sex of -1 leaves the label as laid out; otherwise 1 shows the man label and any
        // other value the woman label.
        if (SharedPreferenceUtils.getInstance().getSex() != -1) {
            mTvSex.setText(defSex == 1 ? getResources().getString(R.string.CE_Man) : getResources().getString(R.string.CE_WoMan));
            isSelectedMen = SharedPreferenceUtils.getInstance().getSex() == 1;
        }
        mTvBir.setText(defBirthYear + "");


        // The head icon URL is not placed in `info`; it reaches the server only through the image
        // file path in saveUserInfo.
        info = new USerInfo.Info();
        info.setNickName(defNickName);
        info.setSex(defSex);
        info.setBirthYear(defBirthYear);
        info.setHeight(defHeight);
        info.setWeight(defWeight);
        info.setUserId(SharedPreferenceUtils.getInstance().getUserId());
    }


    /**
     * Sets a light status-bar font, pads rootView under the status bar and hides bars per `type`.
     * rootView must already be bound, which initView does before the first call in onCreate.
     */
    public void initImmersionBar(BarHide type) {
        // 设置初始拉伸状态
        ImmersionBar.with(this).statusBarDarkFont(false)
                .titleBar(rootView)
                .hideBar(type)
                .init();
    }

    /**
     * Starts the picture picker with request code 9, the code onActivityResult listens for.
     */
    private void selectIcon() {
        PictureSelector
                .create(this, 9)
                .selectPicture(false);
    }

    /**
     * The picker's starting index is the stored sex value, so 0 starts on a woman label and 1 on a
     * man label. On confirm the new sex is derived from the shown text: the woman label gives 0,
     * any other text gives 1, and a save follows only if it changed.
     */
    private void selectSex() {
        View inflate = inflater.inflate(R.layout.dialog_select_single, null);
        TextView tv_top = (TextView) inflate.findViewById(R.id.tv_top);
        tv_top.setText(getString(R.string.CE_SelectSex));
        PlanPickerView npv_select_singl = inflate.findViewById(R.id.npv_select_single);
        // Labels alternate woman, man, woman, man, so indexes 0 and 2 both read as woman and 1 and
        // 3 as man.
        String[] strs = new String[]{getResources().getString(R.string.CE_WoMan), getResources().getString(R.string.CE_Man), getResources().getString(R.string.CE_WoMan), getResources().getString(R.string.CE_Man)};
        npv_select_singl.setDisplayedValuesAndPickedIndex(strs, info.getSex(), true);
        npv_select_singl.setNormalTextColor(getResources().getColor(R.color.green_50));
        npv_select_singl.setSelectedTextColor(getResources().getColor(R.color.green_50));


        DialogBuilder addDialog = new DialogBuilder(this).setShowNum(2)
                .setContentView(inflate).setTip(getString(R.string.CE_Sex))
                .setLeftText(getResources().getString(R.string.select_picture_cancel))
                .setRightText(getString(R.string.Comment_sure))
                .addLeftClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).addRightClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String contentByCurrValue = npv_select_singl.getContentByCurrValue();
                        mTvSex.setText(contentByCurrValue);
                        int newSex = contentByCurrValue.equals(getResources().getString(R.string.CE_WoMan)) ? 0 : 1;
                        boolean isChanged = !(info.getSex() == newSex);
                        info.setSex(newSex);
                        dialog.dismiss();
                        if (isChanged) {
                            saveUserInfo();
                        }
                    }
                });
        addDialog.create().show();
    }

    /**
     * Offers birth years from 1920 to 2017 (98 entries) with 5 rows visible.
     */
    private void selectYear() {
        View inflate = inflater.inflate(R.layout.dialog_select_single, null);
        TextView tv_top = (TextView) inflate.findViewById(R.id.tv_top);
        tv_top.setText(getString(R.string.CE_SelectYear));
        TextView dialog_tv_right = (TextView) inflate.findViewById(R.id.tv_right);
        dialog_tv_right.setText(getString(R.string.Comment_Year));
        PlanPickerView npv_select_singl = inflate.findViewById(R.id.npv_select_single);
        npv_select_singl.setShowCount(5);//数量
        List<String> years = new ArrayList<>();
        // Defaults to index 2 (1922) when the stored year is outside the list; otherwise the index
        // is the year minus 1920, e.g. 1990 gives 70.
        int index = 2;
        for (int i = 1920; i < 2018; i++) {
            years.add(i + "");
            if (info.getBirthYear() == i) {
                index = i - 1920;//设置index
            }
        }
        npv_select_singl.setDisplayedValuesAndPickedIndex(years.toArray(new String[0]), index, true);
        npv_select_singl.setNormalTextColor(getResources().getColor(R.color.green_50));
        npv_select_singl.setSelectedTextColor(getResources().getColor(R.color.green_50));

        DialogBuilder addDialog = new DialogBuilder(this).setShowNum(2)
                .setContentView(inflate).setTip(getString(R.string.CE_Year))
                .setLeftText(getResources().getString(R.string.select_picture_cancel))
                .setRightText(getString(R.string.Comment_sure))
                .addLeftClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).addRightClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String contentByCurrValue = npv_select_singl.getContentByCurrValue();
                        mTvBir.setText(contentByCurrValue);
                        // The picked text is a plain year string, so parseInt succeeds; the save
                        // runs only if the year changed.
                        boolean isChanged = !(info.getBirthYear() == Integer.parseInt(contentByCurrValue));
                        info.setBirthYear(Integer.parseInt(contentByCurrValue));
                        dialog.dismiss();
                        if (isChanged) {
                            saveUserInfo();
                        }
                    }
                });
        addDialog.create().show();
    }

    /**
     * Two pickers, feet 1' to 8' and inches 0'' to 11'', seeded from the stored centimetres via
     * cm2ft. Confirming converts back with ft_in2cm and always saves, with no change check.
     */
    private void selectHeightWithFoot() {
        View inflate = inflater.inflate(R.layout.dialog_select_two, null);
        TextView tv_top = (TextView) inflate.findViewById(R.id.tv_top);
        tv_top.setText(getString(R.string.CE_SelectHeight));
        TextView dialog_tv_right = (TextView) inflate.findViewById(R.id.tv_right);
        dialog_tv_right.setText("");
        View view_point = inflate.findViewById(R.id.view_point);
        view_point.setBackgroundColor(Color.TRANSPARENT);

        PlanPickerView npv_select_left = inflate.findViewById(R.id.npv_select_left);
        npv_select_left.setShowCount(5);
        String[] feets = new String[8];
        int[] heights = UnitUtil.cm2ft(info.getHeight());
        // Feet label i stands for i + 1 feet; when the stored feet fall outside 1 to 8 the picker
        // starts on index 2, i.e. 3'.
        int index_left = 2;
        for (int i = 0; i < 8; i++) {
            int i1 = i + 1;
            feets[i] = i1 + "'";//ft
            if (i1 == heights[0]) {
                index_left = i;
            }
        }
        npv_select_left.setDisplayedValuesAndPickedIndex(feets, index_left, true);
        npv_select_left.setNormalTextColor(getResources().getColor(R.color.green_50));
        npv_select_left.setSelectedTextColor(getResources().getColor(R.color.green_50));

        PlanPickerView npv_select_right = inflate.findViewById(R.id.npv_select_right);
        npv_select_right.setShowCount(5);
        String[] inchs = new String[12];
        // Inches 0 to 11 sit at the same index as their value, so heights[1] is used directly as
        // the picked index.
        int inc = heights[1];
        for (int i = 0; i < 12; i++) {
            inchs[i] = i + "''";//in
        }
        npv_select_right.setDisplayedValuesAndPickedIndex(inchs, inc, true);
        npv_select_right.setNormalTextColor(getResources().getColor(R.color.green_50));
        npv_select_right.setSelectedTextColor(getResources().getColor(R.color.green_50));

        DialogBuilder addDialog = new DialogBuilder(this).setShowNum(2)
                .setContentView(inflate).setTip(getString(R.string.CE_Height))
                .setLeftText(getResources().getString(R.string.select_picture_cancel))
                .setRightText(getString(R.string.Comment_sure))
                .addLeftClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).addRightClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int w) {
                        String contentByCurrValue0 = npv_select_left.getContentByCurrValue();
                        String contentByCurrValue1 = npv_select_right.getContentByCurrValue();
                        // Labels carry a one-character feet mark and a two-character inch mark, so
                        // "5'" becomes 5 and "9''" becomes 9 before parsing.
                        String l = contentByCurrValue0.substring(0, contentByCurrValue0.length() - 1);
                        String r = contentByCurrValue1.substring(0, contentByCurrValue1.length() - 2);
                        Log.e("qob", "l " + l + " r " + r);
                        int ft = Integer.parseInt(l);
                        int in = Integer.parseInt(r);
                        float cm = UnitUtil.ft_in2cm(ft, in);
                        mTvHeigh.setText(ft + "'" + in + "''");
                        info.setHeight(cm);
                        dialog.dismiss();
                        saveUserInfo();
                    }
                });
        addDialog.create().show();
    }


    /**
     * 身高
     */
    private void selectHeight() {
        View inflate = inflater.inflate(R.layout.dialog_select_single, null);
        TextView tv_top = (TextView) inflate.findViewById(R.id.tv_top);
        tv_top.setText(getString(R.string.CE_SelectHeight));
        TextView distance = (TextView) inflate.findViewById(R.id.tv_right);
        distance.setText(getString(R.string.CE_unit_cm));
        PlanPickerView npv_select_singl = inflate.findViewById(R.id.npv_select_single);
        npv_select_singl.setShowCount(5);
        String[] strs = new String[191];//60cm 到 250cm
        int height = (int) (info.getHeight() + 0.5f);
        int curPos = 2;
        if (height < 60) {
            curPos = 0;
        } else if (height > 250) {
            curPos = 190;
        }
        for (int i = 0; i < 191; i++) {
            strs[i] = (60 + i) + "";
            if (height == 60 + i) {
                curPos = i;
            }
        }
        npv_select_singl.setDisplayedValuesAndPickedIndex(strs, curPos, true);
        npv_select_singl.setNormalTextColor(getResources().getColor(R.color.green_50));
        npv_select_singl.setSelectedTextColor(getResources().getColor(R.color.green_50));

        DialogBuilder addDialog = new DialogBuilder(this).setShowNum(2)
                .setContentView(inflate).setTip(getString(R.string.CE_Height))
                .setLeftText(getResources().getString(R.string.select_picture_cancel))
                .setRightText(getString(R.string.Comment_sure))
                .addLeftClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).addRightClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int w) {
                        String contentByCurrValue = npv_select_singl.getContentByCurrValue();
                        mTvHeigh.setText(contentByCurrValue + getString(R.string.CE_unit_cm));
                        // The float stored height is compared with the integer pick, so a stored
                        // 170.4 against a pick of 170 counts as changed and triggers a save.
                        boolean isChanged = !(info.getHeight() == Integer.parseInt(contentByCurrValue));
                        info.setHeight(Integer.parseInt(contentByCurrValue));
                        dialog.dismiss();
                        if (isChanged) {
                            saveUserInfo();
                        }
                    }
                });
        addDialog.create().show();
    }

    /**
     * 英制的体重--st
     */
    private void selectWeightWithStones() {
        View inflate = inflater.inflate(R.layout.dialog_select_single, null);
        TextView tv_top = (TextView) inflate.findViewById(R.id.tv_top);
        tv_top.setText(getString(R.string.CE_SelectWeight));
        TextView distance = (TextView) inflate.findViewById(R.id.tv_right);
        distance.setText(getString(R.string.CE_unitStones_st));
        PlanPickerView npv_select_singl = inflate.findViewById(R.id.npv_select_single);
        npv_select_singl.setShowCount(5);
        String[] strs = new String[29];//4st 到 32st
        int st = UnitUtil.kg2st(info.getWeight());
        int curPos = 0;
        if (st > 32) {
            curPos = 28;
        }
        for (int i = 0; i < 29; i++) {
            strs[i] = (4 + i) + "";
            if (st == 4 + i) {
                curPos = i;
            }
        }
        npv_select_singl.setDisplayedValuesAndPickedIndex(strs, curPos, true);
        npv_select_singl.setNormalTextColor(getResources().getColor(R.color.green_50));
        npv_select_singl.setSelectedTextColor(getResources().getColor(R.color.green_50));

        DialogBuilder addDialog = new DialogBuilder(this).setShowNum(2)
                .setContentView(inflate).setTip(getString(R.string.CE_Weight))
                .setLeftText(getResources().getString(R.string.select_picture_cancel))
                .setRightText(getString(R.string.Comment_sure))
                .addLeftClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).addRightClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int w) {
                        int st = Integer.parseInt(npv_select_singl.getContentByCurrValue());
                        // The picked stones are converted back to kilograms for storage, and the
                        // label is refreshed with status 2 (stones).
                        float kg = UnitUtil.st2kg(st);
                        showWeight(st, 2);

                        // Exact float comparison: any difference between the stored weight and the
                        // converted pick counts as a change and triggers a save.
                        boolean isChanged = !(info.getWeight() == kg);
                        info.setWeight(kg);
                        dialog.dismiss();
                        if (isChanged) {
                            saveUserInfo();
                        }
                    }
                });
        addDialog.create().show();
    }

    /**
     * 英制的体重--磅
     */
    private void selectWeightWithPound() {
        View inflate = inflater.inflate(R.layout.dialog_select_single, null);
        TextView tv_top = (TextView) inflate.findViewById(R.id.tv_top);
        tv_top.setText(getString(R.string.CE_SelectWeight));
        TextView distance = (TextView) inflate.findViewById(R.id.tv_right);
        distance.setText(getString(R.string.CE_unitPound_lb));
        PlanPickerView npv_select_singl = inflate.findViewById(R.id.npv_select_single);
        npv_select_singl.setShowCount(5);
        String[] strs = new String[397];//55lb 到 451lb
        int st = UnitUtil.kg2lb(info.getWeight());
        int curPos = 0;
        if (st > 451) {
            curPos = 396;
        }
        for (int i = 0; i < 397; i++) {
            strs[i] = (55 + i) + "";
            if (st == 55 + i) {
                curPos = i;
            }
        }
        npv_select_singl.setDisplayedValuesAndPickedIndex(strs, curPos, true);
        npv_select_singl.setNormalTextColor(getResources().getColor(R.color.green_50));
        npv_select_singl.setSelectedTextColor(getResources().getColor(R.color.green_50));

        DialogBuilder addDialog = new DialogBuilder(this).setShowNum(2)
                .setContentView(inflate).setTip(getString(R.string.CE_Weight))
                .setLeftText(getResources().getString(R.string.select_picture_cancel))
                .setRightText(getString(R.string.Comment_sure))
                .addLeftClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).addRightClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int w) {
                        int st = Integer.parseInt(npv_select_singl.getContentByCurrValue());
                        // Pounds are converted to kilograms for storage while the label shows the
                        // picked pounds with status 1.
                        float kg = UnitUtil.lb2kg(st);
                        showWeight(st, 1);

                        boolean isChanged = !(info.getWeight() == kg);
                        info.setWeight(kg);
                        dialog.dismiss();
                        if (isChanged) {
                            saveUserInfo();
                        }
                    }
                });
        addDialog.create().show();
    }

    /**
     * 体重
     */
    private void selectWeight() {
        View inflate = inflater.inflate(R.layout.dialog_select_single, null);
        TextView tv_top = (TextView) inflate.findViewById(R.id.tv_top);
        tv_top.setText(getString(R.string.CE_SelectWeight));
        TextView distance = (TextView) inflate.findViewById(R.id.tv_right);
        distance.setText(getString(R.string.CE_unit_kg));
        PlanPickerView npv_select_singl = inflate.findViewById(R.id.npv_select_single);
        npv_select_singl.setShowCount(5);
        String[] strs = new String[281];//20kg 到 300kg
        int kg = (int) (info.getWeight() + 0.5f);
        int curPos = 0;
        if (kg > 300) {
            curPos = 280;
        }
        for (int i = 0; i < 281; i++) {
            strs[i] = (20 + i) + "";
            if (kg == 20 + i) {
                curPos = i;
            }
        }
        npv_select_singl.setDisplayedValuesAndPickedIndex(strs, curPos, true);
        npv_select_singl.setNormalTextColor(getResources().getColor(R.color.green_50));
        npv_select_singl.setSelectedTextColor(getResources().getColor(R.color.green_50));

        DialogBuilder addDialog = new DialogBuilder(this).setShowNum(2)
                .setContentView(inflate).setTip(getString(R.string.CE_Weight))
                .setLeftText(getResources().getString(R.string.select_picture_cancel))
                .setRightText(getString(R.string.Comment_sure))
                .addLeftClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).addRightClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int w) {
                        int kg = Integer.parseInt(npv_select_singl.getContentByCurrValue());
                        showWeight(kg, 0);
                        // Compares the float stored weight with the whole-kilogram pick, so a
                        // stored 70.3 and a pick of 70 counts as a change.
                        boolean isChanged = !(info.getWeight() == kg);
                        info.setWeight(kg);
                        dialog.dismiss();
                        if (isChanged) {
                            saveUserInfo();
                        }
                    }
                });
        addDialog.create().show();
    }

    /**
     * Created in initView and used by every dialog method to inflate its content, so dialogs rely
     * on initView having run.
     */
    private LayoutInflater inflater;

    /**
     * Binds labels and rows, registers this activity as the click handler, and wires the
     * account-deletion button.
     */
    private void initView() {
        setTitle(getResources().getString(R.string.CE_MyInfo));
        inflater = LayoutInflater.from(this);
        mTvNickname = (TextView) findViewById(R.id.tv_nickname);
        // These rows are registered here and again below on the same views with the same listener;
        // the later call replaces the earlier one.
        findViewById(R.id.ll_img).setOnClickListener(this);
        findViewById(R.id.ll_name).setOnClickListener(this);
        findViewById(R.id.ll_sexual).setOnClickListener(this);
        findViewById(R.id.ll_birth).setOnClickListener(this);
        findViewById(R.id.ll_height).setOnClickListener(this);
        findViewById(R.id.ll_weight).setOnClickListener(this);
        mIvIcon = (ShapedImageView) findViewById(R.id.iv_icon);
        mLlImg = (LinearLayout) findViewById(R.id.ll_img);
        mLlImg.setOnClickListener(this);
        mLlName = (LinearLayout) findViewById(R.id.ll_name);
        mLlName.setOnClickListener(this);
        mTvSex = (TextView) findViewById(R.id.tv_sex);
        mLlSexual = (LinearLayout) findViewById(R.id.ll_sexual);
        mLlSexual.setOnClickListener(this);
        mTvBir = (TextView) findViewById(R.id.tv_bir);
        mLlBirth = (LinearLayout) findViewById(R.id.ll_birth);
        mLlBirth.setOnClickListener(this);
        mTvHeigh = (TextView) findViewById(R.id.tv_heigh);
        mLlHeight = (LinearLayout) findViewById(R.id.ll_height);
        mLlHeight.setOnClickListener(this);
        mTvWeight = (TextView) findViewById(R.id.tv_weight);
        mLlWeight = (LinearLayout) findViewById(R.id.ll_weight);
        mLlWeight.setOnClickListener(this);
        leftImgBtn = (ImageButton) findViewById(R.id.base_left_imgBtn);
        leftImgBtn.setOnClickListener(this);
        rootView = (LinearLayout) findViewById(R.id.rootView);

        // Token and user id are read once when the view is set up; the delete request below uses
        // these captured values.
        String token = SharedPreferenceUtils.getInstance().getToken();
        String userID = SharedPreferenceUtils.getInstance().getUserId()+"";
        findViewById(R.id.txtLogout).setOnClickListener(v -> {

            // Without a token the account cannot be deleted from here, so only a toast is shown.
            if (TextUtils.isEmpty(token)){
                Context applicationContext = getApplicationContext();
                String text = getString(R.string.notSupportAccountLogout);
                ToastUtil.showToast(applicationContext, text);
                return;
            }

            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(this, R.style.AppThemeOverlay_Light);
            AlertDialog.Builder builder = new AlertDialog.Builder(contextThemeWrapper);
            builder.setTitle(getString(R.string.prompt)).setMessage(getString(R.string.logoutAccountMsg));
            // Confirming calls the deleteUser endpoint with the captured token and id, on the
            // schedulers from ReactiveExecutor.
            builder.setPositiveButton(getString(R.string.Comment_sure),(dialog, which) -> {
                // 注销账号：成功后断开设备、清除本地登录数据并回到登录界面
                YDHttpHelper.getInstance().getmRetrofit()
                        .create(LoginHttpService.class)
                        .deleteUser(token, userID)
                        .compose(ReactiveExecutor.applySchedulers()).subscribe(entity ->{
                    int code = entity.getCode();
                    // A response code of 0 means success; any other code, like a request error,
                    // only shows the failure toast and changes nothing locally.
                    if (code == 0){
                        // The stored band address is cleared before disconnecting, and a saved
                        // heart entry is overwritten with null.
                        K6BlueTools.setBlueAddress("");
                        K6BlueTools.disConnectDev();
                        SharedPreferenceUtils.saveObject(this, "HEART_LAST_FOR_SHOW", null);
                        Context applicationContext = getApplicationContext();
                        String text = getString(R.string.logoutAccountSuccess);
                        ToastUtil.showToast(applicationContext, text);

                        // The token is emptied and the user marked as logged out before every
                        // activity is finished and the login screen started, so the login screen
                        // starts without the deleted session.
                        SharedPreferenceUtils.getInstance().setToken("");
                        SharedPreferenceUtils.getInstance().unLogin();

                        // 结束界面
                        ActivityController.finishAll();
                        // 启动登录界面
                        Intent intent = new Intent(this, V2LoginActivity.class);
                        startActivity(intent);
                    }else {
                        Context applicationContext = getApplicationContext();
                        String text = getString(R.string.accountLogoutFailed);
                        ToastUtil.showToast(applicationContext, text);
                    }
                },throwable -> {
                    Context applicationContext = getApplicationContext();
                    String text = getString(R.string.accountLogoutFailed);
                    ToastUtil.showToast(applicationContext, text);
                });

            });
            builder.setNegativeButton(getString(R.string.permission_loocation_no),(dialog, which) -> {
                dialog.dismiss();
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        });
    }

    /**
     * 保存用户信息
     * 昵称为空时直接返回；否则保存昵称到SP并提交，头像改变时一并上传
     */
    private void saveUserInfo() {
        // An empty or blank nickname leaves the screen through onBackPressed instead of saving.
        if (mTvNickname.getText().toString().trim().equals("")) {
            onBackPressed();
            return;
        }
        // The nickname is taken from the label, which selectNickName updates, and stored in
        // preferences before the server request is made.
        info.setNickName(mTvNickname.getText().toString().trim());
        SharedPreferenceUtils.getInstance().setNickName(info.getNickName());
        Log.e("qob", "req before " + info);
        // The avatar file goes with the request only after an avatar change was flagged; otherwise
        // null is passed and only the profile fields are sent.
        if (isChangedIcon) {
            mUseInfoPresenter.appSetUserInfoWithHeadImage(file, info);
        } else {
            mUseInfoPresenter.appSetUserInfoWithHeadImage(null, info);
        }
    }


    /**
     * Only delegates to the superclass; saveUserInfo relies on it to close the screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Shows the received image, then overwrites the same file with a low-quality JPEG and saves.
     * It does not set isChangedIcon itself; that flag comes from IconChanged or onActivityResult.
     */
    @Override
    public void onGetImg(File file) {
        Log.e("qob", "onGetImg");
        this.file = file;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        mIvIcon.setImageBitmap(bitmap);
        qualityCompress(bitmap, this.file);
    }

    /**
     * Handles the picker result for request code 9 and the result-code pair 69/96.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择图片成功回调
        if (requestCode == 9) {
            // A cancelled pick returns before the change flag is set, so the previous avatar stays
            // in effect.
            if (resultCode != RESULT_OK) {
                return;
            }
            // Set before compression finishes, so a save triggered before onSuccess would pass
            // whatever `file` currently holds.
            isChangedIcon = true;//设置已改变
            //返回图片地址
            PictureBean pictureBean = data.getParcelableExtra("picture_result");
            // Only pictures that were not cropped are compressed here; the output goes to the
            // external cache directory, and Luban leaves files under 100 KB as they are.
            if (!pictureBean.isCut()) {
                // 未裁剪时压缩图片
                Luban.with(this)
                        .load(pictureBean.getPath())
                        .setTargetDir(getExternalCacheDir().getAbsolutePath())
                        .ignoreBy(100)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                // The compressed file replaces `file`, is shown in the avatar view
                                // and is uploaded right away through saveUserInfo.
                                PersonalInfoActivity.this.file = file;
                                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                                mIvIcon.setImageBitmap(bitmap);
                                saveUserInfo();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Android 14 权限提示
                                if (Build.VERSION.SDK_INT >= 34) {
                                    ToastUtil.showLongToast(getApplicationContext(), R.string.authorPermanentPhoto);
                                }
                            }
                        }).launch();
            }
        }
        // This result-code pair only produces the photo-access toast on Android 14 and above.
        if (requestCode == 69 && resultCode == 96) {
            if (Build.VERSION.SDK_INT >= 34) {
                ToastUtil.showToast(getApplicationContext(), getString(R.string.authorPermanentPhoto));
            }
        }
    }

    /**
     * Re-encodes the bitmap as JPEG at quality 10 in memory, then writes the bytes over `f`,
     * replacing the original image. A write exception is only printed, and the save still runs
     * with whatever the file holds.
     */
    public void qualityCompress(Bitmap bmp, File f) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 10, baos);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(f);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        saveUserInfo();
    }

    /**
     * GetImageFragment callback; marking the change makes the next saveUserInfo send `file` along
     * with the profile.
     */
    @Override
    public void IconChanged() {
        Log.e("qob", "IconChanged");
        isChangedIcon = true;
    }

    /**
     * Appends the unit label for the status code: 0 kg, 1 lb, any other value st, e.g.
     * showWeight(154, 1) shows "154" plus the pound label.
     */
    private void showWeight(int weight, int status) {
        if (status == 0) {
            mTvWeight.setText(weight + " " + getResources().getString(R.string.CE_unit_kg));
        } else if (status == 1) {
            mTvWeight.setText(weight + " " + getResources().getString(R.string.CE_unitPound_lb));
        } else {
            mTvWeight.setText(weight + " " + getResources().getString(R.string.CE_unitStones_st));
        }
    }


    /**
     * Presenter callback after the save request. Code 0 confirms, stores the server's copy, pushes
     * it to a connected band and reloads the screen from preferences. Code 400 broadcasts a forced
     * exit. Any other code only closes the progress dialog.
     */
    @Override
    public void showUserInfoOk(USerInfo passBean) {
        L.e("上传成功");
        dismissProgressDialog();
        if (passBean.getCode() == 0) {
            Toast.makeText(PersonalInfoActivity.this, R.string.CE_SaveSuccess, Toast.LENGTH_SHORT).show();
            //根据服务器返回的数据保存到本地SP
            upDateSp(passBean.getResult());

            if (K6BlueTools.isConnectOk()) {
                // The band receives the sex inverted (stored 1 becomes 0, anything else 1), the
                // derived age, and height and weight truncated to whole numbers, all read back
                // from preferences just written by upDateSp.
                K6BlueTools.sendUserInfo(new K6_SendUserInfo((int) SharedPreferenceUtils.getInstance().getUserId(), SharedPreferenceUtils.getInstance().getSex() == 1 ? 0 : 1, SharedPreferenceUtils.getInstance().getUserAge(), (int) SharedPreferenceUtils.getInstance().getHeight(), (int) SharedPreferenceUtils.getInstance().getWeight(), 0));
            }
            // Rebuilds labels and `info` from the freshly stored values, so later edits start from
            // the server's copy.
            initData();
        } else if (passBean.getCode() == 400) {
            sendBroadcast(new Intent("cn.ralravik.broadcast.FORCE_EXIT"));
        }
    }

    /**
     * Network failure: closes the progress dialog and shows a toast; `info` keeps the edited
     * values, so the next save resends them.
     */
    @Override
    public void showUserInfoError() {
        dismissProgressDialog();
        Toast.makeText(PersonalInfoActivity.this, R.string.Comment_netWorkError, Toast.LENGTH_SHORT).show();
    }

    /**
     * Presenter hook to show the saving indicator with its text.
     */
    @Override
    public void showProgressDialog() {
        showProgressDialog(getString(R.string.YD_saveing));
    }

    /**
     * The tourist-mode result is handled exactly like a normal save result.
     */
    @Override
    public void showModeTourists(USerInfo passBean) {
        showUserInfoOk(passBean);
    }

    /**
     * Required by RegInfoContract.View; this screen has no login flow, so it does nothing.
     */
    @Override
    public void showLoginError() {

    }

    /**
     * Required by RegInfoContract.View; intentionally empty here as well.
     */
    @Override
    public void showLoginOk(USerInfo passBean) {

    }
}
