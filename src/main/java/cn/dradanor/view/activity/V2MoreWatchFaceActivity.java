package cn.dradanor.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ce.com.cenewbluesdk.uitl.Lg;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2ActivityPhoto1Binding;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.util.ToastUtil;
import cn.dradanor.dialog.CustomDialog;
import cn.dradanor.entity.FaceMoreBaseBean;
import cn.dradanor.entity.FaceMoreDetailBean;
import cn.dradanor.net.V2BaseHttpResponse;
import cn.dradanor.net.V2HttpHelper;
import cn.dradanor.view.activity.base.BaseActivity;
import cn.dradanor.view.adapter.MoreWatchFaceAdapter;
import cn.dradanor.vm.V2DialStoreSortVM;

import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All the store's faces of one category, a page at a time: the next page loads when the list is
 * scrolled to its end. A tapped face is confirmed, downloaded (preview and binary), pushed to the
 * watch through V2BleFileDownLoadActivity, and once the watch has it the screen returns RESULT_OK
 * with the preview's local path under CHOICEMOREDEFAULT.
 */
public class V2MoreWatchFaceActivity extends BaseActivity<V2DialStoreSortVM, V2ActivityPhoto1Binding> implements View.OnClickListener {

    public static final String CHOICEMOREDEFAULT = "CHOICEMOREDEFAULT";
    private static final String EXTRA_TYPE_ID = "typeId";
    private static final String EXTRA_FACE_TYPE = "faceType";
    private static final String EXTRA_CUSTOM_ID = "customId";
    /** Category id of the newest faces (faceLatest.do). */
    private static final String TYPE_NEWEST = "2";
    private static final int PAGE_SIZE = 12;
    private static final int REQUEST_TRANS = 1001;

    /** Category id, or null for every face (faces.do). */
    private String typeId;
    private int faceType;
    private int customId;

    private MoreWatchFaceAdapter adapter;
    /** The last page loaded (0 = none yet) and how many faces the list holds in all. */
    private int pageIndex;
    private int total;
    private Disposable request;
    private CustomDialog dialog;
    private FaceMoreDetailBean curentFile;
    /** Local path of the preview of the face being pushed. */
    private String choiceImgPath;

    /**
     * The faces of category typeId (null: all faces, most downloaded first) for the device
     * customId; faceType 0 shows the previews round.
     */
    public static void startActivity(Activity activity, int requestCode, String typeId, int faceType, int customId) {
        Intent intent = new Intent(activity, V2MoreWatchFaceActivity.class);
        intent.putExtra(EXTRA_TYPE_ID, typeId);
        intent.putExtra(EXTRA_FACE_TYPE, faceType);
        intent.putExtra(EXTRA_CUSTOM_ID, customId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * All the faces of the device customId.
     */
    public static void startActivity(Activity activity, int requestCode, int faceType, int customId) {
        startActivity(activity, requestCode, null, faceType, customId);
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
        setContentView(R.layout.v2_activity_photo1);
        setTitle(R.string.watch_face_more_title);
        initImmersionBar();
        refreshWhiteBg();

        typeId = getIntent().getStringExtra(EXTRA_TYPE_ID);
        faceType = getIntent().getIntExtra(EXTRA_FACE_TYPE, 0);
        customId = getIntent().getIntExtra(EXTRA_CUSTOM_ID, 0);

        adapter = new MoreWatchFaceAdapter(faceType);
        bindingView.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        bindingView.recyclerView.setAdapter(adapter);
        // The adapter has no click listener of its own, so each item view gets one as it is
        // attached.
        bindingView.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.setOnClickListener(v -> {
                    int position = bindingView.recyclerView.getChildAdapterPosition(v);
                    if (position != RecyclerView.NO_POSITION && position < adapter.getListData().size()) {
                        curentFile = adapter.getListData().get(position);
                        showDownLoadWatchFaceDialog();
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                view.setOnClickListener(null);
            }
        });
        // Also called after each layout with (0, 0), so pages keep loading until the screen is
        // full.
        bindingView.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
                if (manager != null && manager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    loadNextPage();
                }
            }
        });
        bindingView.btnRetry.setOnClickListener(this);

        viewModel.choiceJsonObject.observe(this, jsonObject -> {
            dismissLoading();
            try {
                choiceImgPath = jsonObject.getString("imgPath");
                jsonObject.put("transType", 0);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            V2BleFileDownLoadActivity.startActivityForResult(this, jsonObject.toString(), REQUEST_TRANS);
        });
        viewModel.showNetErrorToast.observe(this, msg -> {
            dismissLoading();
            if (!TextUtils.isEmpty(msg)) {
                ToastUtil.showToast(this, msg);
            }
        });

        loadNextPage();
    }

    /**
     * Asks for the page after the last one loaded, unless a request is under way or every face is
     * already shown.
     */
    private void loadNextPage() {
        if (request != null && !request.isDisposed()) {
            return;
        }
        if (pageIndex > 0 && adapter.getItemCount() >= total) {
            return;
        }
        int page = pageIndex + 1;
        if (page == 1) {
            showLoading();
        }
        request = pageRequest(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismissLoading();
                    request = null;
                    FaceMoreBaseBean result = response.getResult();
                    if (result == null) {
                        showLoadError(page);
                        return;
                    }
                    pageIndex = page;
                    total = result.getTotal();
                    List<FaceMoreDetailBean> faces = new ArrayList<>(adapter.getListData());
                    if (result.getPageData() != null) {
                        faces.addAll(result.getPageData());
                    }
                    // A short page means the list has ended, whatever the total says.
                    if (result.getPageData() == null || result.getPageData().size() < PAGE_SIZE) {
                        total = faces.size();
                    }
                    adapter.refresh(faces);
                    showData(!faces.isEmpty(), false);
                }, throwable -> {
                    Lg.e("V2MoreWatchFaceActivity", "page " + page + ": " + throwable);
                    dismissLoading();
                    request = null;
                    showLoadError(page);
                });
    }

    private Observable<V2BaseHttpResponse<FaceMoreBaseBean>> pageRequest(int page) {
        String deviceId = String.valueOf(customId);
        if (typeId == null) {
            return V2HttpHelper.getV2HttpInterface().faceMore(deviceId, page, PAGE_SIZE);
        } else if (TYPE_NEWEST.equals(typeId)) {
            return V2HttpHelper.getV2HttpInterface().getFaceLatest(deviceId, page, PAGE_SIZE);
        }
        return V2HttpHelper.getV2HttpInterface().getMoreDialBySort(deviceId, page, PAGE_SIZE, typeId);
    }

    /**
     * A failed first page shows the retry area; a failed later page keeps the list and only
     * tells the user.
     */
    private void showLoadError(int page) {
        if (page == 1) {
            showData(false, true);
        } else {
            ToastUtil.showToast(this, R.string.Comment_netWorkError);
        }
    }

    private void showData(boolean hasData, boolean canRetry) {
        bindingView.llData.setVisibility(hasData ? View.VISIBLE : View.GONE);
        bindingView.llNoData.setVisibility(hasData ? View.GONE : View.VISIBLE);
        bindingView.btnRetry.setVisibility(canRetry ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == bindingView.btnRetry) {
            loadNextPage();
        }
    }

    private void showDownLoadWatchFaceDialog() {
        if (dialog == null) {
            dialog = new CustomDialog(this);
            dialog.setText(getString(R.string.prompt), getString(R.string.download_this_dial), getString(R.string.select_picture_cancel), getString(R.string.CE_Affirm));
            dialog.setOnLeftBtnListener(v -> dialog.dismiss());
            dialog.setOnRightBtnListener(v -> {
                dialog.dismiss();
                // The face goes straight to the watch, so nothing is fetched without a link.
                if (K6BlueTools.isConnectOk()) {
                    showLoading();
                    viewModel.downloadChoiceFile(curentFile);
                } else {
                    ToastUtil.showToast(getApplication(), R.string.device_not_connected);
                }
            });
        }
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TRANS) {
            if (resultCode == RESULT_OK) {
                Intent result = new Intent();
                result.putExtra(CHOICEMOREDEFAULT, choiceImgPath);
                setResult(RESULT_OK, result);
                finish();
            } else if (!K6BlueTools.isConnectOk()) {
                ToastUtil.showToast(getApplicationContext(), R.string.device_not_connected);
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (request != null) {
            request.dispose();
        }
        super.onDestroy();
    }
}
