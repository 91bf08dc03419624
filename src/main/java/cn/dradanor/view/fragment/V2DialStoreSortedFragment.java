/*
 * Shows the watch-face store grouped by category. Once the shared activity model reports its
 * config is ready, it builds an outer list where each row holds a three-column grid of up to three
 * previews. Category data comes from the fragment's own view model as a map from category key to
 * faces, and each key becomes a parent row titled from a fixed key-to-string table. Tapping a
 * preview opens a confirm dialog that asks the view model to download it when a device is
 * connected. The resulting JSON launches the transfer screen, and the chosen image path is kept in
 * the activity-scoped model for later hand-off.
 */
package cn.dradanor.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ce.com.cenewbluesdk.uitl.Lg;

import cn.com.solsato.R;
import cn.com.solsato.databinding.FragmentSortdiastoreBinding;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.util.FileUtil;
import cn.ralravik.util.ToastUtil;
import cn.ralravik.view.FitLoader;
import cn.dradanor.dialog.CustomDialog;
import cn.dradanor.entity.FaceMoreDetailBean;
import cn.dradanor.view.activity.V2BleFileDownLoadActivity;
import cn.dradanor.view.activity.V2MoreWatchFaceActivity;
import cn.dradanor.view.fragment.base.BaseFragment;
import cn.dradanor.vm.V2ChoiceClockdialVM;
import cn.dradanor.vm.V2DialStoreActivityVM;
import cn.dradanor.vm.V2DialStoreSortVM;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class V2DialStoreSortedFragment extends BaseFragment<V2DialStoreSortVM, FragmentSortdiastoreBinding> implements View.OnClickListener {
    String TAG = "V2DialStoreSortedFragment";
    Map<Integer, String> stringMap;
    /**
     * This static field is evaluated once when the class loads, so it captures customId as it was
     * then, and later changes to customId do not alter it.
     */
    public static String myDefaultFilePath = FileUtil.getSDPath() + File.separator + "ApexBit" + File.separator + V2ChoiceClockdialVM.WATCH_MAIN_PATH + File.separator + V2DialStoreActivityVM.customId + File.separator;

    private MyExtendableListViewAdapter recyclerViewGridAdapter;
    private CustomDialog dialog;
    private FaceMoreDetailBean curentFile;
    private static final int REQUESTDOWNLOAD = 1001;
    /**
     * Each list result replaces this map, and it is passed to the adapter by reference; the
     * adapter looks up a row's faces by the string form of its category id.
     */
    Map<String, List<FaceMoreDetailBean>> childHwDataDoubleList = new HashMap<>();
    V2DialStoreActivityVM v2DialStoreActivityVM;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The model is scoped to the host activity, so its config, chosen-file and path LiveData
        // are shared with the activity and its other fragments.
        v2DialStoreActivityVM = new ViewModelProvider(getActivity()).get(V2DialStoreActivityVM.class);
        initMaps();

        // Items are built once per view, on the first true config signal; later signals are ignored via
        // isLoadItems.
        isLoadItems = false;
        v2DialStoreActivityVM.objGetConfig.observe(getViewLifecycleOwner(), b -> {
            if (b && !isLoadItems) {
                initItems();
                isLoadItems = true;
            }
        });
    }

    private void initMaps() {
        // Keys 0–7 map category ids to titles, and a category key outside this range yields a null
        // title.
        stringMap = new LinkedHashMap<>();
        stringMap.put(0, getString(R.string.other));
        stringMap.put(1, getString(R.string.dial_hot));
        stringMap.put(2, getString(R.string.dial_newest));
        stringMap.put(3, getString(R.string.dial_dynamic));
        stringMap.put(4, getString(R.string.dial_mesh));
        stringMap.put(5, getString(R.string.dial_simple));
        stringMap.put(6, getString(R.string.dial_cartoon));
        stringMap.put(7, getString(R.string.dial_multi));
    }

    @Override
    protected void loadData() {
        super.loadData();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    boolean isLoadItems;

    private void initItems() {
        // The device id must be set before refreshData so the request targets the current device.
        viewModel.deviceId = V2DialStoreActivityVM.customId;
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        bindingView.recyclerView.setHasFixedSize(true);

        List<ParentItem> hwParentItemList = new ArrayList<>();
        recyclerViewGridAdapter = new MyExtendableListViewAdapter(hwParentItemList);

        // The adapter starts with an empty parent list and an empty map, so convert does not run
        // until the first result replaces both.
        childHwDataDoubleList = new HashMap<>();
        recyclerViewGridAdapter.setChildHwDataDoubleList(childHwDataDoubleList);
        bindingView.recyclerView.setAdapter(recyclerViewGridAdapter);

        bindingView.btnRetry.setOnClickListener(this);

        viewModel.refreshData();
        // Observers are bound to this fragment's view lifecycle and are removed with the view.
        viewModel.choiceJsonObject.observe(getViewLifecycleOwner(), new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                Lg.e("V2MoreWatchFaceActivity", "jsonObject=" + jsonObject.toString());
                dismissLoading();
                try {
                    // getString throws when imgPath is absent, and the exception is rethrown
                    // unchecked; otherwise the path is stored in the shared model before the
                    // transfer screen opens.
                    v2DialStoreActivityVM.currentChoiceFile = jsonObject.getString("imgPath");
                    jsonObject.put("transType", 0);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                // The request code 1001 is the same code passed to the "more" screen.
                V2BleFileDownLoadActivity.startActivityForResult(getActivity(), jsonObject.toString(), REQUESTDOWNLOAD);
            }
        });
        showLoading();
        viewModel.requestListData.observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<Map<String, List<FaceMoreDetailBean>>>() {
            @Override
            public void onChanged(Map<String, List<FaceMoreDetailBean>> childHwDataDoubleList) {
                dismissLoading();
                Log.d(TAG, "fileinfo=" + childHwDataDoubleList);
                // Any delivered result, even an empty map, switches the view from the no-data
                // layout to the data layout.
                showData(true);
                V2DialStoreSortedFragment.this.childHwDataDoubleList = childHwDataDoubleList;
                List<ParentItem> hwParentItemList = new ArrayList<>();
                if (V2DialStoreSortedFragment.this.childHwDataDoubleList.size() > 0) {
                    boolean isHaveOrder = false;
                    for (String key : V2DialStoreSortedFragment.this.childHwDataDoubleList.keySet()) {
                        if ("0".equals(key)) {
                            isHaveOrder = true;
                        }
                        // Each key is parsed with Integer.valueOf, so a non-numeric key throws.
                        // Row order follows the supplied map's iteration order.
                        hwParentItemList.add(new ParentItem(Integer.valueOf(key).intValue(), stringMap.get(Integer.valueOf(key))));
                    }
                    // move the first category to the end of the list
                    if (isHaveOrder) {
                        // This runs only when key "0" is present, and it moves whatever row is at
                        // index 0 to the end. For keys iterated as "0","1","2", the rows become
                        // 1,2,0.
                        hwParentItemList.add(hwParentItemList.get(0));
                        hwParentItemList.remove(0);
                    }
                    recyclerViewGridAdapter.setChildHwDataDoubleList(V2DialStoreSortedFragment.this.childHwDataDoubleList);
                    recyclerViewGridAdapter.setNewInstance(hwParentItemList);
                }
                // Unless the refresh helper reports status 1002, the list is set again. For an
                // empty map this clears the rows, because the block above is skipped in that case.
                if (1002 != viewModel.v2RefreshHelper.getStatus()) {
                    recyclerViewGridAdapter.setNewInstance(hwParentItemList);
                }
            }
        });
        viewModel.showNetErrorToast.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                dismissLoading();
                // An empty message only hides the loader and keeps the current layout; a non-empty
                // one switches to the no-data layout and shows a toast.
                if (TextUtils.isEmpty(msg)) {
                    return;
                }
                showData(false);
                ToastUtil.showToast(getActivity(), msg);
            }
        });
        v2DialStoreActivityVM.notifyFilePathToDialStore.observe(getViewLifecycleOwner(), b -> {
            if (b) {
                // This forwards whatever currentChoiceFile holds, so it depends on a download
                // result having stored a path first.
                v2DialStoreActivityVM.pathTransSuccess.setValue(v2DialStoreActivityVM.currentChoiceFile);
            }
        });

        v2DialStoreActivityVM.watchInfoLiveData.observe(getViewLifecycleOwner(), info -> {
        });
    }

    public void dismissLoading() {
        FitLoader.stopLoading(getActivity());
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    public void showLoading(String tip) {
        FitLoader.showLoading(getActivity());
    }

    /**
     * The data and no-data layouts are always toggled as a pair, so exactly one of them is
     * visible.
     */
    private void showData(boolean ishowData) {
        if (ishowData) {
            bindingView.llData.setVisibility(View.VISIBLE);
            bindingView.llNoData.setVisibility(View.GONE);
        } else {
            bindingView.llData.setVisibility(View.GONE);
            bindingView.llNoData.setVisibility(View.VISIBLE);
        }
    }

    public void clearDialog() {

    }

    @Override
    public int setContent() {
        return R.layout.fragment_sortdiastore;
    }

    @Override
    public void onClick(View v) {
        // Only the retry button registers this listener, so any click re-requests the list and the
        // observers above handle the result.
        viewModel.refreshData();
    }

    public class ParentItem {
        public int id;
        public String title;

        public ParentItem(int id, String title) {
            this.id = id;
            this.title = title;
        }
    }

    public class MyExtendableListViewAdapter extends BaseQuickAdapter<ParentItem, BaseViewHolder> {
        Map<String, List<FaceMoreDetailBean>> childHwDataDoubleList = new HashMap<>();

        public MyExtendableListViewAdapter(List<ParentItem> data) {
            super(R.layout.item_parent_watch, data);
        }

        public void setChildHwDataDoubleList(Map<String, List<FaceMoreDetailBean>> childHwDataDoubleList) {
            this.childHwDataDoubleList = childHwDataDoubleList;
        }

        @Override
        protected void convert(BaseViewHolder helper, ParentItem item) {
            helper.setText(R.id.txtTitle, item.title);
            // The map is keyed by the category id as a string, for example id 3 is looked up as
            // "3".
            List<FaceMoreDetailBean> hwChildItemList = childHwDataDoubleList.get("" + item.id);
            // subList gives a view of the first three faces, so each category shows at most one
            // row of three in its grid.
            if (hwChildItemList.size() > 3) {
                hwChildItemList = hwChildItemList.subList(0, 3);
            }

            ChailAdapter chailAdapter = new ChailAdapter(hwChildItemList);
            RecyclerView recyclerViewGrid = helper.getView(R.id.chailRecyclerView);
            recyclerViewGrid.setLayoutManager(new GridLayoutManager(getContext(), 3));

            recyclerViewGrid.setAdapter(chailAdapter);

            List<FaceMoreDetailBean> finalHwChildItemList = hwChildItemList;
            helper.getView(R.id.txtMore).setOnClickListener(v -> {
                // Category 1 passes a null type id, while the others pass their id as a string.
                // The face type comes from the first shown child.
                String typeId = item.id == 1 ? null : "" + item.id;
                V2MoreWatchFaceActivity.startActivity(V2DialStoreSortedFragment.this.getActivity(), REQUESTDOWNLOAD, typeId, finalHwChildItemList.get(0).getType(), V2DialStoreActivityVM.customId);
            });
        }


        public class ChailAdapter extends BaseQuickAdapter<FaceMoreDetailBean, BaseViewHolder> {
            public ChailAdapter(List<FaceMoreDetailBean> data) {
                super(R.layout.item_wathc_child, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, FaceMoreDetailBean item) {
                // Type 0 previews are cropped to a circle, and every other type gets rounded
                // corners with a 58-pixel radius.
                if (item.getType() == 0) {
                    Glide.with(getContext()).load(item.getPreview()).transform(new CircleCrop()).apply(GlideMediaLoader.getRequestOptions()).into((ImageView) helper.getView(R.id.iv));
                } else {
                    Glide.with(getContext()).load(item.getPreview()).transform(new RoundedCorners(58)).apply(GlideMediaLoader.getRequestOptions()).into((ImageView) helper.getView(R.id.iv));
                }
                helper.getView(R.id.iv).setOnClickListener(v -> {
                    // The tapped face is stored in a field rather than captured, because the
                    // reused dialog reads it when confirm is pressed.
                    curentFile = item;
                    Lg.e("V2MoreWatchFaceActivity", "curentFile:" + new Gson().toJson(curentFile));
                    showDownLoadWatchFaceDialog();
                });
            }
        }
    }

    private void showDownLoadWatchFaceDialog() {
        // The dialog and its listeners are created once and then reused, so confirm always
        // downloads the most recently tapped face.
        if (dialog == null) {
            dialog = new CustomDialog(getActivity());
            dialog.setText(getString(R.string.prompt), getString(R.string.download_this_dial), getString(R.string.select_picture_cancel), getString(R.string.CE_Affirm));
            dialog.setOnLeftBtnListener(v -> {
                dialog.dismiss();
            });
            dialog.setOnRightBtnListener(v -> {
                dialog.dismiss();
                // Without a connected device no download starts, and only a toast is shown.
                if (K6BlueTools.isConnectOk()) {
                    showLoading();
                    Lg.e("V2MoreWatchFaceActivity", "setOnRightBtnListener,curentFile=" + new Gson().toJson(curentFile));
                    viewModel.downloadChoiceFile(curentFile);
                } else {
                    ToastUtil.showToast(getActivity().getApplication(), R.string.device_not_connected);
                }

            });
        }
        dialog.show();
    }
}
