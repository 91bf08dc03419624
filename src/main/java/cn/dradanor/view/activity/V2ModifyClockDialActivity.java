package cn.dradanor.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_INFO_CMD2;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2ActivityModifyClockDialBinding;
import cn.ralravik.Equipment.EquipmentPresenter;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.ToastUtil;
import cn.dradanor.dialog.DialogHelp;
import cn.dradanor.dialog.SelectSingleDialog;
import cn.dradanor.entity.ClockDialOtherData;
import cn.dradanor.entity.ClockDialTextColorBean;
import cn.dradanor.entity.ModifyWatchInfo;
import cn.dradanor.utils.watchprocesshelper.TakePhotoUtils;
import cn.dradanor.view.activity.base.BaseActivity;
import cn.dradanor.view.adapter.V2ModifyClockDialtextcolorAdapter;
import cn.dradanor.vm.V2ModifyClockdialVM;

import com.gyf.barlibrary.ImmersionBar;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Edits the watch's custom face: its picture (camera or album, cropped), text colour, time
 * position and what shows above and below the time, previewed live. "Done" builds the face file,
 * pushes it to the watch through V2BleFileDownLoadActivity, and once the watch has it saves the
 * settings and returns RESULT_OK.
 */
public class V2ModifyClockDialActivity extends BaseActivity<V2ModifyClockdialVM, V2ActivityModifyClockDialBinding> implements View.OnClickListener {

    private static final String EXTRA_CMD2 = "cmd2";
    private static final String EXTRA_FACE_TYPE = "faceType";
    private static final int REQUEST_TRANS = 1001;
    /** Models that place the time in six positions (as MyWatchCustomView draws them). */
    private static final List<Integer> SIX_POSITION_MODELS = Arrays.asList(82, 86, 90, 91, 92, 93, 95, 96, 97, 98, 100, 101);

    private int facetype;
    private V2ModifyClockDialtextcolorAdapter colorAdapter;
    private TakePhotoUtils takePhotoUtils;
    /** Name of the crop result inside the view model's cache folder. */
    private String cropFileName;

    /**
     * cmd2 is the custom face's settings as the watch reported them (null if not known yet), which
     * replace the saved ones; facetype 0 is a round face.
     */
    public static void start(Activity activity, K6_DATA_TYPE_WATCH_FACE_INFO_CMD2 cmd2, int requestCode, int facetype) {
        Intent intent = new Intent(activity, V2ModifyClockDialActivity.class);
        intent.putExtra(EXTRA_CMD2, cmd2);
        intent.putExtra(EXTRA_FACE_TYPE, facetype);
        activity.startActivityForResult(intent, requestCode);
    }

    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBar(bindingView.rootView)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_modify_clock_dial);
        setTitle(R.string.watch_face_modify_title);
        initImmersionBar();
        refreshWhiteBg();
        setRigthBtnText(getString(R.string.complete));

        facetype = getIntent().getIntExtra(EXTRA_FACE_TYPE, 0);
        takePhotoUtils = new TakePhotoUtils(this, viewModel.fileCachePath);
        bindingView.myWatchView.getWatchFace().setShowCircle(facetype == 0);

        bindingView.itemTimePosition.setTitle(getString(R.string.watch_face_time_position));
        bindingView.itemAboveTime.setTitle(getString(R.string.watch_face_above_time));
        bindingView.itemBelowTime.setTitle(getString(R.string.watch_face_below_time));
        bindingView.selectPic.setText(R.string.watch_face_selectpic);
        bindingView.tvRestoreWatch.setText(R.string.watch_face_restore_face);
        bindingView.itemTimePosition.setOnClickListener(this);
        bindingView.itemAboveTime.setOnClickListener(this);
        bindingView.itemBelowTime.setOnClickListener(this);
        bindingView.selectPic.setOnClickListener(this);
        bindingView.tvRestoreWatch.setOnClickListener(this);

        colorAdapter = new V2ModifyClockDialtextcolorAdapter();
        bindingView.rvColorChoice.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        bindingView.rvColorChoice.setAdapter(colorAdapter);
        // The adapter has no click listener of its own, so each swatch gets one as it is attached.
        bindingView.rvColorChoice.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.setOnClickListener(v -> {
                    int position = bindingView.rvColorChoice.getChildAdapterPosition(v);
                    ModifyWatchInfo info = viewModel.watchInfo.getValue();
                    if (info != null && position != RecyclerView.NO_POSITION) {
                        info.setColor(colorAdapter.getListData().get(position).getColor());
                        viewModel.watchInfo.setValue(info);
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                view.setOnClickListener(null);
            }
        });
        colorAdapter.refresh(V2ModifyClockdialVM.TEXT_COLORS);

        viewModel.watchInfo.observe(this, this::showWatchInfo);
        viewModel.cmd2WatchInfo((K6_DATA_TYPE_WATCH_FACE_INFO_CMD2) getIntent().getSerializableExtra(EXTRA_CMD2));
    }

    private void showWatchInfo(ModifyWatchInfo info) {
        if (info == null) {
            return;
        }
        bindingView.myWatchView.display(info);
        bindingView.itemTimePosition.setContent(nameOf(info.getTime_pos(), timePositions()));
        bindingView.itemAboveTime.setContent(nameOf(info.getTime_up(), V2ModifyClockdialVM.ABOVE_TIMES));
        bindingView.itemBelowTime.setContent(nameOf(info.getTime_down(), V2ModifyClockdialVM.BELOW_TIMES));
        for (ClockDialTextColorBean bean : V2ModifyClockdialVM.TEXT_COLORS) {
            bean.setChoice(bean.getColor() == info.getColor());
        }
        colorAdapter.notifyDataSetChanged();
    }

    private String nameOf(int value, List<ClockDialOtherData> datas) {
        return viewModel.datas2Strings(datas)[viewModel.indexOfDatas(value, datas)];
    }

    /**
     * Six time positions on the models and platforms whose faces have them, else top and bottom.
     */
    private List<ClockDialOtherData> timePositions() {
        Object model = SharedPreferenceUtils.readObject(getApplication(), "SOFT_WARE_MODEL");
        boolean six = EquipmentPresenter.devicePlatform != 0
                || (model instanceof Integer && SIX_POSITION_MODELS.contains(model));
        return six ? V2ModifyClockdialVM.TIME_POSITIONS_JR : V2ModifyClockdialVM.TIME_POSITIONS;
    }

    @Override
    public void onClick(View v) {
        ModifyWatchInfo info = viewModel.watchInfo.getValue();
        if (info == null) {
            return;
        }
        if (v == bindingView.itemTimePosition) {
            showSelectDialog(R.string.watch_face_time_position, timePositions(), info.getTime_pos(), value -> info.setTime_pos(value));
        } else if (v == bindingView.itemAboveTime) {
            showSelectDialog(R.string.watch_face_above_time, V2ModifyClockdialVM.ABOVE_TIMES, info.getTime_up(), value -> info.setTime_up(value));
        } else if (v == bindingView.itemBelowTime) {
            showSelectDialog(R.string.watch_face_below_time, V2ModifyClockdialVM.BELOW_TIMES, info.getTime_down(), value -> info.setTime_down(value));
        } else if (v == bindingView.selectPic) {
            // Returns false while the camera and storage permissions are being asked for; the
            // permission result opens it again.
            takePhotoUtils.open();
        } else if (v == bindingView.tvRestoreWatch) {
            viewModel.processDefaultFileCache(false, null);
        }
    }

    private interface OnValueChosen {
        void onChosen(int value);
    }

    private void showSelectDialog(int titleRes, List<ClockDialOtherData> datas, int current, OnValueChosen chosen) {
        String[] names = viewModel.datas2Strings(datas);
        SelectSingleDialog dialog = DialogHelp.showSelectSingleDialog(this, getString(titleRes), "");
        dialog.setOnBtnClick(null, (content, which) -> {
            int index = Arrays.asList(names).indexOf(content);
            if (index < 0) {
                return;
            }
            chosen.onChosen(viewModel.valueofDatas(index, datas));
            viewModel.watchInfo.setValue(viewModel.watchInfo.getValue());
        });
        dialog.setSelectData(names, viewModel.indexOfDatas(current, datas));
        dialog.show();
    }

    /**
     * "Done": builds the face file from the current settings and pushes it to the watch.
     */
    @Override
    protected void onRightBtnClick() {
        ModifyWatchInfo info = viewModel.watchInfo.getValue();
        if (info == null) {
            return;
        }
        if (!K6BlueTools.isConnectOk()) {
            ToastUtil.showToast(getApplication(), R.string.device_not_connected);
            return;
        }
        String binPath = viewModel.cBinFile(bindingView.myWatchView.getWatchFace());
        if (binPath == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("cmd", 2);
            json.put("filePath", binPath);
            json.put("imgPath", info.getFilePath());
            json.put("faceType", facetype);
            json.put("fileSize", (int) new File(binPath).length());
            json.put("time_pos", info.getTime_pos());
            json.put("time_up", info.getTime_up());
            json.put("time_down", info.getTime_down());
            json.put("color", info.getColor());
            json.put("transType", 0);
            V2BleFileDownLoadActivity.startActivityForResult(this, json.toString(), REQUEST_TRANS);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != TakePhotoUtils.REQUEST_CAMERA_FILE_PERMISSION_CODE) {
            return;
        }
        // Opens the picker once the user has granted what TakePhotoUtils asks for; storage is not
        // granted any more from API 33 on, where the camera alone is enough.
        boolean granted = true;
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            boolean storage = Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[i]);
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED && !(storage && Build.VERSION.SDK_INT >= 33)) {
                granted = false;
            }
        }
        if (granted && grantResults.length > 0) {
            takePhotoUtils.open();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == TakePhotoUtils.REQUEST_CAMERA_CODE) {
            startCrop(takePhotoUtils.getPhotoUri());
        } else if (requestCode == TakePhotoUtils.REQUEST_LIST_CODE && data != null && data.getData() != null) {
            startCrop(data.getData());
        } else if (requestCode == UCrop.REQUEST_CROP && cropFileName != null) {
            viewModel.processDefaultFileCache(true, new File(viewModel.fileCachePath, cropFileName).getAbsolutePath());
        } else if (requestCode == REQUEST_TRANS) {
            // The watch has the face: the settings and the picture are kept for the next edit.
            viewModel.bean2Json();
            setResult(RESULT_OK);
            finish();
        }
    }

    private void startCrop(android.net.Uri source) {
        cropFileName = TakePhotoUtils.FILE_START + System.currentTimeMillis() + ".jpg";
        takePhotoUtils.startPhotoCrop(source, cropFileName);
    }
}
