/*
 * Shows the watch faces for the connected watch in a RecyclerView and keeps the highlighted row in
 * step with the face the watch reports. All list and watch state lives in the activity-scoped
 * V2DialStoreActivityVM. onActivityCreated wires the adapter and observers first, then asks that
 * model for the network config and the watch info. A new watchInfoLiveData value clears every
 * selection, copies cmd2 into type-1 beans, selects the bean whose index matches, and sets nImages
 * again; the nImages observer then pushes the list into the adapter and scrolls toward the
 * selected index. A non-empty path from pathTransSuccess updates the type-2 bean or appends a new
 * one, then asks the watch for its info again.
 */
package cn.dradanor.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_INFO;
import ce.com.cenewbluesdk.uitl.Lg;

import cn.com.solsato.R;
import cn.com.solsato.databinding.FragmentMydialBinding;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.util.ToastUtil;
import cn.ralravik.view.FitLoader;
import cn.dradanor.entity.ChoiceWatchInfoShowBean;
import cn.dradanor.view.activity.V2ModifyClockDialActivity;
import cn.dradanor.view.adapter.WatchMarketAdapter;
import cn.dradanor.view.fragment.base.BaseFragment;
import cn.dradanor.vm.V2ChoiceClockdialVM;
import cn.dradanor.vm.V2DialStoreActivityVM;
import cn.dradanor.vm.V2MyDialVM;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class V2MyDialFragment extends BaseFragment<V2MyDialVM, FragmentMydialBinding> implements View.OnClickListener {
    /**
     * Obtained from the host activity's ViewModelProvider, so it is shared with anything else
     * using that activity's store; null until onActivityCreated runs.
     */
    V2DialStoreActivityVM v2DialStoreActivityVM;
    private WatchMarketAdapter choiceWatchFaceAdapter;

    /**
     * Passed as the request code to V2ModifyClockDialActivity.start when the edit button is
     * pressed.
     */
    private int requestModifyWatch = 10013;//修改成功返回

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must be assigned before initItems, because every listener and observer set up there
        // dereferences this model.
        v2DialStoreActivityVM = new ViewModelProvider(getActivity()).get(V2DialStoreActivityVM.class);

        // The observers are registered before configFromNet and requestBleInfo begin filling the
        // model's LiveData.
        initItems();
        v2DialStoreActivityVM.configFromNet();
        v2DialStoreActivityVM.requestBleInfo();


        Log.d("biaopan", "开始监听...");


    }




    @Override
    public void onResume() {
        super.onResume();



    }

    /**
     * Creates the adapter with an empty list and registers all observers. The observers use
     * getActivity() as lifecycle owner, so they follow the activity's lifecycle rather than this
     * fragment's view.
     */
    private void initItems() {

        choiceWatchFaceAdapter = new WatchMarketAdapter(new ArrayList<>());
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recyclerView.setAdapter(choiceWatchFaceAdapter);

        // Child clicks are delivered only for ids registered here, and the switch below handles
        // only btn_edit.
        choiceWatchFaceAdapter.addChildClickViewIds(R.id.btn_edit);
        choiceWatchFaceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_edit:

                        editWatchFace();
                        break;


                }

            }
        });
        // Position i indexes nImages, so this relies on the adapter rows being in the same order
        // as nImages. The bean's own getIndex value, not the position, is passed to choiceIndex.
        choiceWatchFaceAdapter.setOnItemClickListener((adapter, view, i) -> {
            v2DialStoreActivityVM.choiceIndex(v2DialStoreActivityVM.nImages.getValue().get(i).getIndex());
        });


        bindingView.btnRetry.setOnClickListener(this);
        v2DialStoreActivityVM.loadingMld.observe(getActivity(), aBoolean -> {
            if (aBoolean) {
                showLoading();

            } else {
                dismissLoading();
            }
        });
        // On the empty status the retry button is hidden and the no-data text is set; the error
        // status only swaps the panels, so the retry button keeps whatever visibility it had. The
        // status constants come from V2ChoiceClockdialVM.
        v2DialStoreActivityVM.dataStatusLivedata.observe(getActivity(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == V2ChoiceClockdialVM.STATU_EMPTY) {
                    bindingView.llNoData.setVisibility(View.VISIBLE);
                    bindingView.llData.setVisibility(View.GONE);
                    bindingView.btnRetry.setVisibility(View.GONE);
                    bindingView.tvNodata.setText(R.string.gps_detail_no_data);
                } else if (integer == V2ChoiceClockdialVM.STATU_DATA) {
                    bindingView.llNoData.setVisibility(View.GONE);
                    bindingView.llData.setVisibility(View.VISIBLE);
                } else if (integer == V2ChoiceClockdialVM.STATU_ERROR) {
                    bindingView.llNoData.setVisibility(View.VISIBLE);
                    bindingView.llData.setVisibility(View.GONE);
                }
            }
        });
        v2DialStoreActivityVM.watchInfoLiveData.observe(getActivity(), new Observer<K6_DATA_TYPE_WATCH_FACE_INFO>() {
            @Override
            public void onChanged(K6_DATA_TYPE_WATCH_FACE_INFO k6_data_type_watch_face_info) {
                // A null watch info leaves the list and its selection unchanged.
                if (k6_data_type_watch_face_info == null) {
                    return;
                }
                Lg.e("watchinfolivedata =" + k6_data_type_watch_face_info);

                List<ChoiceWatchInfoShowBean> choiceWatchInfoShowBeans = v2DialStoreActivityVM.nImages.getValue();
                if (choiceWatchInfoShowBeans != null && choiceWatchInfoShowBeans.size() > 0) {
                    // First pass: clear every selection, and give only type-1 beans the watch's
                    // cmd2.
                    for (int i = 0; i < choiceWatchInfoShowBeans.size(); i++) {
                        choiceWatchInfoShowBeans.get(i).setSelected(false);
                        if (choiceWatchInfoShowBeans.get(i).getType() == 1) {
                            choiceWatchInfoShowBeans.get(i).setK6_data_type_watch_face_info_cmd2(k6_data_type_watch_face_info.getCmd2());
                        }
                    }

                    // Second pass: select each bean whose index equals the watch's index. For
                    // example, watch index 3 with beans indexed 0 to 4 leaves only the bean with
                    // index 3 selected. Duplicate indexes would leave several beans selected.
                    for (ChoiceWatchInfoShowBean choiceWatchInfoShowBean : choiceWatchInfoShowBeans) {

                        if (choiceWatchInfoShowBean.getIndex() == k6_data_type_watch_face_info.getIndex()) {

                            choiceWatchInfoShowBean.setSelected(true);
                        }
                    }
                    // Setting the same list back fires the nImages observer, which rebinds the
                    // adapter.
                    v2DialStoreActivityVM.nImages.setValue(choiceWatchInfoShowBeans);
                }
                Lg.e("watchinfolivedata  nImages=" + choiceWatchInfoShowBeans);

            }
        });
        v2DialStoreActivityVM.nImages.observe(getActivity(), new Observer<List<ChoiceWatchInfoShowBean>>() {
            @Override
            public void onChanged(List<ChoiceWatchInfoShowBean> choiceWatchInfoShowBeans) {

                // If no watch info has arrived yet, the list is shown without any selection being
                // set.
                K6_DATA_TYPE_WATCH_FACE_INFO k6_data_type_watch_face_info = v2DialStoreActivityVM.watchInfoLiveData.getValue();

                if (k6_data_type_watch_face_info != null && choiceWatchInfoShowBeans != null && choiceWatchInfoShowBeans.size() > 0) {
                    for (int i = 0; i < choiceWatchInfoShowBeans.size(); i++) {
                        // Each bean takes the watchType of the adapter's current first row. On the
                        // first fill the adapter is still empty, so nothing is copied.
                        if (choiceWatchFaceAdapter != null && choiceWatchFaceAdapter.getData() != null && choiceWatchFaceAdapter.getData().size() > 0) {
                            choiceWatchInfoShowBeans.get(i).setWatchType(choiceWatchFaceAdapter.getData().get(0).getWatchType());
                        }
                        // Unlike the watchInfo observer, this pass only sets selections and never
                        // clears them.
                        if (k6_data_type_watch_face_info.getIndex() == choiceWatchInfoShowBeans.get(i).getIndex()) {

                            choiceWatchInfoShowBeans.get(i).setSelected(true);
                        }
                    }

                }

                Lg.e("watchinfolivedata  nImages= choiceWatchInfoShowBeans" + choiceWatchInfoShowBeans);
                // A null or empty list leaves the adapter showing its previous rows.
                if (choiceWatchInfoShowBeans != null && choiceWatchInfoShowBeans.size() > 0) {

                    choiceWatchFaceAdapter.setList(choiceWatchInfoShowBeans);
                    // Runs after the RecyclerView has taken the new list. It records the first
                    // row's watchType as facetype, which editWatchFace sends later, and scrolls to
                    // the watch's index used as an adapter position.
                    bindingView.recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (choiceWatchFaceAdapter != null && choiceWatchFaceAdapter.getData() != null && choiceWatchFaceAdapter.getData().size() > 0) {
                                v2DialStoreActivityVM.facetype=choiceWatchFaceAdapter.getData().get(0).getWatchType();
                            }
                            if (k6_data_type_watch_face_info != null) {
                                bindingView.recyclerView.smoothScrollToPosition(k6_data_type_watch_face_info.getIndex());
                            }

                        }
                    });


                }


            }
        });
        v2DialStoreActivityVM.pathTransSuccess.observe(getActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Null or empty paths are ignored.
                if (!TextUtils.isEmpty(s)) {

                    updateFileSuccess(s);

                }
            }
        });

    }


    /**
     * Counterpart of showLoading, driven by loadingMld.
     */
    public void dismissLoading() {
        FitLoader.stopLoading(getActivity());
    }



    @Override
    public void onClick(View v) {

        // Only the retry button is registered with this listener; retrying reloads the config from
        // the network.
        if (bindingView.btnRetry == v) {
            v2DialStoreActivityVM.configFromNet();

        }
    }




    /**
     * If the adapter already holds a type-2 bean, that bean takes the new path and the first row's
     * watchType, and its row is refreshed. Otherwise a new selected type-2 bean is appended. In
     * both cases the image is copied through the model and the watch info is requested again.
     */
    private void updateFileSuccess(String filepath) {
        Log.e("11111", "filepath  " + filepath);
        if (filepath == null) return;
        List<ChoiceWatchInfoShowBean> choiceWatchInfoShowBeans = null;
        int index = 0;
        ChoiceWatchInfoShowBean oldBean = null;
        if (choiceWatchFaceAdapter != null) {
            choiceWatchInfoShowBeans = choiceWatchFaceAdapter.getData();
            Log.e("11111", "onActivityResult  choiceWatchFaceAdapter.getData() " + choiceWatchFaceAdapter.getData().size());

        }
        boolean isReplace = false;
        if (choiceWatchInfoShowBeans != null && choiceWatchInfoShowBeans.size() > 0) {
            // The loop does not stop at the first match, so with several type-2 beans each one
            // takes the path, and index and oldBean end at the last of them.
            for (ChoiceWatchInfoShowBean choiceWatchInfoShowBean : choiceWatchInfoShowBeans) {
                if (choiceWatchInfoShowBean != null && choiceWatchInfoShowBean.getType() == 2) {
                    //覆盖
                    isReplace = true;
                    oldBean = choiceWatchInfoShowBean;
                    oldBean.setImgPath(filepath);
                    if (choiceWatchInfoShowBeans.get(0) != null) {
                        oldBean.setWatchType(choiceWatchInfoShowBeans.get(0).getWatchType());
                    }

                    index = choiceWatchInfoShowBeans.indexOf(choiceWatchInfoShowBean);
                    Log.e("11111", "isReplace  list " + choiceWatchInfoShowBeans.size());

                }
            }
        }
        Log.e("11111", "add choiceWatchFaceAdapter " + Arrays.toString(choiceWatchInfoShowBeans.toArray()));


        if (v2DialStoreActivityVM != null) {
            // The file is copied whether the bean was replaced or added.
            v2DialStoreActivityVM.copyImageFile(filepath);

        }
        Log.e("11111", "isReplace   " + isReplace);
        if (isReplace) {
            if (choiceWatchFaceAdapter != null) {
                // Puts the same, already updated object back at its row so the adapter refreshes
                // that position.
                choiceWatchFaceAdapter.setData(index, oldBean);

            }
        } else {
            // New entry: type 2, the given path, the first row's watchType when one exists, and
            // marked as selected.
            ChoiceWatchInfoShowBean choiceWatchInfoShowBean = new ChoiceWatchInfoShowBean();
            choiceWatchInfoShowBean.setType(2);
            choiceWatchInfoShowBean.setImgPath(filepath);
            if (choiceWatchInfoShowBeans != null && choiceWatchInfoShowBeans.size() > 0 && choiceWatchInfoShowBeans.get(0) != null) {
                choiceWatchInfoShowBean.setWatchType(choiceWatchInfoShowBeans.get(0).getWatchType());
            }
            choiceWatchInfoShowBean.setSelected(true);
            // The new bean goes into nImages, and its observer calls setList on that list; only
            // without nImages is it added to the adapter directly.
            if (v2DialStoreActivityVM != null && v2DialStoreActivityVM.nImages != null && v2DialStoreActivityVM.nImages.getValue() != null) {
                v2DialStoreActivityVM.nImages.getValue().add(choiceWatchInfoShowBean);
                v2DialStoreActivityVM.nImages.setValue(v2DialStoreActivityVM.nImages.getValue());
            } else if (choiceWatchFaceAdapter != null && choiceWatchInfoShowBeans != null) {
                // Appended after the last row.
                choiceWatchFaceAdapter.addData(choiceWatchInfoShowBeans.size(), choiceWatchInfoShowBean);

            }
            Log.e("11111", "add choiceWatchFaceAdapter.getData() " + choiceWatchFaceAdapter.getData().size());
            Log.e("11111", "add choiceWatchFaceAdapter " + Arrays.toString(choiceWatchFaceAdapter.getData().toArray()));

        }
        // Full refresh after either branch. requestBleInfo then fetches the watch info again, and
        // its observer resets the selection to the face the watch reports.
        choiceWatchFaceAdapter.notifyDataSetChanged();
        if (v2DialStoreActivityVM != null) {
            v2DialStoreActivityVM.requestBleInfo();
        }
    }


    /**
     * Opens the modify screen only while K6BlueTools reports a connection. It passes the watch's
     * cmd2 if watch info exists, otherwise null, along with the request code and the facetype
     * recorded by the nImages observer.
     */
    private void editWatchFace() {

        if (K6BlueTools.isConnectOk()) {
           if(v2DialStoreActivityVM.watchInfoLiveData.getValue()!=null){
               V2ModifyClockDialActivity.start(getActivity(), v2DialStoreActivityVM.watchInfoLiveData.getValue().getCmd2(), requestModifyWatch,v2DialStoreActivityVM.facetype);
           }else{
               V2ModifyClockDialActivity.start(getActivity(),null, requestModifyWatch,v2DialStoreActivityVM.facetype);
           }

        } else {
            ToastUtil.showToast(getContext(), R.string.device_not_connected);
        }

    }

    /**
     * Layout resource this fragment supplies to BaseFragment.
     */
    @Override
    public int setContent() {
        return R.layout.fragment_mydial;
    }


}
