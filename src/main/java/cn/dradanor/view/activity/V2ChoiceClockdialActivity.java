/*
 * Shows the watch faces available for the connected device in a list and keeps the highlighted
 * face in step with what the device reports. The view model supplies the list through nImages, the
 * current face through watchInfoLiveData, and loading and data-status flags; the observers
 * registered in onCreate copy these into the adapter and the data or no-data panels.
 * requestBleInfo is called only after every observer is attached, so replies are not missed. A
 * footer row opens a screen of more faces and an edit button opens the modify screen, both only
 * while the device is connected, and onActivityResult either inserts the chosen image into the
 * list or queries the device again.
 */
package cn.dradanor.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_INFO;
import ce.com.cenewbluesdk.uitl.Lg;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2ActivityChoiceClockDialBinding;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.util.ToastUtil;
import cn.dradanor.entity.ChoiceWatchInfoShowBean;
import cn.dradanor.view.activity.base.BaseActivity;
import cn.dradanor.view.adapter.ChoiceWatchFaceAdapter;
import cn.dradanor.view.adapter.WatchMarketAdapter;
import cn.dradanor.vm.V2ChoiceClockdialVM;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择表盘
 */
public class V2ChoiceClockdialActivity extends BaseActivity<V2ChoiceClockdialVM, V2ActivityChoiceClockDialBinding>
    implements View.OnClickListener, ChoiceWatchFaceAdapter.OnEditBtnClickListner {

  private WatchMarketAdapter choiceWatchFaceAdapter;
  /**
   * Request codes that onActivityResult uses to tell a result from the more-faces screen apart
   * from one from the modify screen, so the two values must differ.
   */
  private int requestMore = 10012;
  private int requestModifyWatch = 10013;

  public void initImmersionBar() {
    ImmersionBar.with(this)
        .statusBarDarkFont(false)
        .titleBar(bindingView.rootView)
        .init();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.v2_activity_choice_clock_dial);
    setTitle("");
    initImmersionBar();
    refreshWhiteBg();

    // The footer is inflated against the list but not attached (false), so the adapter can own it
    // as the trailing row; a tap opens more faces with the current facetype and customId only when
    // the device is connected, otherwise it shows a toast.
    View footerView = LayoutInflater.from(this).inflate(R.layout.choice_watch_face_more, bindingView.recyclerView, false);
    footerView.setOnClickListener(v -> {
      if (K6BlueTools.isConnectOk()) {
        V2MoreWatchFaceActivity
            .startActivity(this, requestMore,
                viewModel.facetype,
                V2ChoiceClockdialVM.customId);
      } else {
        ToastUtil.showToast(getApplication(), R.string.device_not_connected);
      }
    });
    choiceWatchFaceAdapter = new WatchMarketAdapter(new ArrayList());
    choiceWatchFaceAdapter.addFooterView(footerView);
    bindingView.recyclerView.setAdapter(choiceWatchFaceAdapter);
    // Child clicks are delivered only for ids registered here, so the btn_edit check in the
    // listener below depends on this call.
    choiceWatchFaceAdapter.addChildClickViewIds(R.id.btn_edit);
    choiceWatchFaceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.btn_edit) {
          editWatchFace();
        }
      }
    });
    choiceWatchFaceAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        viewModel.choiceIndex(position);
      }
    });
    bindingView.btnRetry.setOnClickListener(this);
    viewModel.loadingMld.observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean aBoolean) {
        if (aBoolean) {
          showLoading();
        } else {
          dismissLoading();
        }
      }
    });
    viewModel.dataStatusLivedata
        .observe(this, new Observer<Integer>() {
          @Override
          public void onChanged(Integer integer) {
            // STATU_EMPTY shows the no-data panel with its text and hides retry, while STATU_ERROR
            // shows the same panel but leaves retry as it was, so the user can tap it to call
            // configFromNet.
            if (integer == viewModel.STATU_EMPTY) {
              bindingView.llNoData.setVisibility(View.VISIBLE);
              bindingView.llData.setVisibility(View.GONE);
              bindingView.btnRetry.setVisibility(View.GONE);
              bindingView.tvNodata.setText(R.string.gps_detail_no_data);
            } else if (integer == viewModel.STATU_DATA) {
              bindingView.llNoData.setVisibility(View.GONE);
              bindingView.llData.setVisibility(View.VISIBLE);
            } else if (integer == viewModel.STATU_ERROR) {
              bindingView.llNoData.setVisibility(View.VISIBLE);
              bindingView.llData.setVisibility(View.GONE);
            }
          }
        });
    viewModel.watchInfoLiveData.observe(this, new Observer<K6_DATA_TYPE_WATCH_FACE_INFO>() {
      @Override
      public void onChanged(K6_DATA_TYPE_WATCH_FACE_INFO k6_data_type_watch_face_info) {
        if (k6_data_type_watch_face_info == null) {
          return;
        }
        Lg.e("watchinfolivedata ="+k6_data_type_watch_face_info);
        List<ChoiceWatchInfoShowBean> choiceWatchInfoShowBeans = viewModel.nImages.getValue();
        // The device's index is applied only when the list is longer than it; for example, index 3
        // needs at least 4 entries, otherwise the selection is left alone. Every entry is
        // unselected, type 1 entries receive the device's cmd2, the entry at the index is
        // selected, and the list is set again so the nImages observer pushes it to the adapter.
        if (choiceWatchInfoShowBeans != null && choiceWatchInfoShowBeans.size() > k6_data_type_watch_face_info.getIndex()) {
          for (int i = 0; i < choiceWatchInfoShowBeans.size(); i++) {
            choiceWatchInfoShowBeans.get(i).setSelected(false);
            if (choiceWatchInfoShowBeans.get(i).getType() == 1) {
              choiceWatchInfoShowBeans.get(i).setK6_data_type_watch_face_info_cmd2(k6_data_type_watch_face_info.getCmd2());
            }
          }
          ChoiceWatchInfoShowBean choiceWatchInfoShowBean = choiceWatchInfoShowBeans.get(k6_data_type_watch_face_info.getIndex());
          choiceWatchInfoShowBean.setSelected(true);
          viewModel.nImages.setValue(choiceWatchInfoShowBeans);
        }
        Lg.e("watchinfolivedata  nImages=" + choiceWatchInfoShowBeans);
      }
    });

    viewModel.nImages.observe(this, new Observer<List<ChoiceWatchInfoShowBean>>() {
      @Override
      public void onChanged(List<ChoiceWatchInfoShowBean> choiceWatchInfoShowBeans) {
        // Runs for every new list, including the one set above; it gives every entry the device's
        // cmd2 and the watch type of the adapter's current first item, and selects the entry at
        // the device index without first clearing the others.
        K6_DATA_TYPE_WATCH_FACE_INFO k6_data_type_watch_face_info = viewModel.watchInfoLiveData.getValue();
        if (k6_data_type_watch_face_info != null) {
          if (choiceWatchInfoShowBeans != null && choiceWatchInfoShowBeans.size() > k6_data_type_watch_face_info.getIndex()) {
            for (int i = 0; i < choiceWatchInfoShowBeans.size(); i++) {
              choiceWatchInfoShowBeans.get(i).setK6_data_type_watch_face_info_cmd2(k6_data_type_watch_face_info.getCmd2());
              if (choiceWatchFaceAdapter!=null
                && choiceWatchFaceAdapter.getData()!=null
                && choiceWatchFaceAdapter.getData().size()>0
              ){
                choiceWatchInfoShowBeans.get(i).setWatchType(choiceWatchFaceAdapter.getData().get(0).getWatchType());
              }
              if (k6_data_type_watch_face_info.getIndex() == i)choiceWatchInfoShowBeans.get(k6_data_type_watch_face_info.getIndex()).setSelected(true);
            }

          }
        }
        viewModel.checkCMD3id();
        Lg.e("watchinfolivedata  nImages= choiceWatchInfoShowBeans" + choiceWatchInfoShowBeans);
        if (choiceWatchInfoShowBeans != null && choiceWatchInfoShowBeans.size() > 0) {
          choiceWatchFaceAdapter.setList(choiceWatchInfoShowBeans);
          // Posting defers reading the first item and scrolling until the list has taken the new
          // data; facetype taken from that first item is what the footer and the editor later pass
          // on.
          bindingView.recyclerView.post(new Runnable() {
            @Override
            public void run() {
              if (choiceWatchFaceAdapter != null
                  && choiceWatchFaceAdapter.getData() != null
                  && choiceWatchFaceAdapter.getData().size() > 0) {
                viewModel.facetype = choiceWatchFaceAdapter.getData().get(0).getWatchType();
              }
              if (k6_data_type_watch_face_info != null) {
                bindingView.recyclerView.smoothScrollToPosition(k6_data_type_watch_face_info.getIndex());
              }
            }
          });
        }

      }
    });
    // Issued last so the observers above are already listening when the device replies.
    viewModel.requestBleInfo();
  }


  @Override
  protected void onStart() {
    super.onStart();

  }


  @Override
  public void onClick(View view) {
    if (bindingView.btnRetry == view) {
      viewModel.configFromNet();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode==requestMore){
      if (resultCode==RESULT_OK){
        if (data != null) {
          // The more-faces screen returns the chosen image path under this key; without a path
          // nothing in the list changes.
          String filepath = data.getStringExtra("CHOICEMOREDEFAULT");
          Log.e("11111", "filepath  " + filepath);
          if (filepath == null) {
            return;
          }
          boolean isReplace = false;
          ChoiceWatchInfoShowBean replaceChoiceWatchInfoShowBean = null;
          int addIndex = 0;
          List<ChoiceWatchInfoShowBean> list = null;
          if (choiceWatchFaceAdapter!=null) {
            list = choiceWatchFaceAdapter.getData();
            Log.e("11111", "onActivityResult  choiceWatchFaceAdapter.getData() " + choiceWatchFaceAdapter.getData().size());
          }
          if (list != null && list.size() > 0) {
            // Every type 2 entry gets the new path and the first item's watch type; if several
            // exist, addIndex and the bean to replace end up as the last one found.
            for (ChoiceWatchInfoShowBean choiceWatchInfoShowBean : list) {
              if (choiceWatchInfoShowBean != null && choiceWatchInfoShowBean.getType() == 2) {
                choiceWatchInfoShowBean.setImgPath(filepath);
                if (list.get(0) != null) {
                  choiceWatchInfoShowBean.setWatchType(list.get(0).getWatchType());
                }
                addIndex = list.indexOf(choiceWatchInfoShowBean);
                Log.e("11111", "isReplace  list " + list.size());
                isReplace = true;
                replaceChoiceWatchInfoShowBean = choiceWatchInfoShowBean;
              }
            }
          }
          Log.e("11111", "add choiceWatchFaceAdapter " + Arrays.toString(list.toArray()));
          if (viewModel!=null) {
            viewModel.copyImageFile(filepath);
          }
          Log.e("11111", "isReplace   " + isReplace);
          // With no type 2 entry, a new selected type 2 entry is built and appended through
          // nImages when it holds a list, so its observer refreshes the adapter; otherwise the
          // entry is added straight to the end of the adapter's data.
          if (isReplace) {
            if (choiceWatchFaceAdapter != null) {
              choiceWatchFaceAdapter.setData(addIndex, replaceChoiceWatchInfoShowBean);
            }
            //替换特殊表清
          } else {
            ChoiceWatchInfoShowBean choiceWatchInfoShowBean = new ChoiceWatchInfoShowBean();
            choiceWatchInfoShowBean.setType(2);
            choiceWatchInfoShowBean.setImgPath(filepath);
            if (list != null && list.size() > 0 && list.get(0) != null) {
              choiceWatchInfoShowBean.setWatchType(list.get(0).getWatchType());
            }
            choiceWatchInfoShowBean.setSelected(true);
            if (viewModel != null && viewModel.nImages != null && viewModel.nImages.getValue() != null) {
              viewModel.nImages.getValue().add(choiceWatchInfoShowBean);
              viewModel.nImages.setValue(viewModel.nImages.getValue());
            } else if (choiceWatchFaceAdapter != null) {
              if (list != null) {
                choiceWatchFaceAdapter.addData(list.size(), choiceWatchInfoShowBean);
              }
            }
            Log.e("11111", "add choiceWatchFaceAdapter.getData() " + choiceWatchFaceAdapter.getData().size());
            Log.e("11111", "add choiceWatchFaceAdapter " + Arrays.toString(choiceWatchFaceAdapter.getData().toArray()));
          }
          choiceWatchFaceAdapter.notifyDataSetChanged();
          // After either path the device is queried again, so the selection is rebuilt from its
          // reply in the watchInfoLiveData observer.
          if (viewModel != null) {
            viewModel.requestBleInfo();
          }
        }
      }
    }else  if(requestCode==requestModifyWatch){
      // After a successful edit both the device state and the images are reloaded.
      if (resultCode==RESULT_OK){
        if (viewModel != null) {
          viewModel.requestBleInfo();
          viewModel.refreshImgs();
        }
      }
    }
  }

  @Override
  public void onClick() {
    // Edit-button callback from ChoiceWatchFaceAdapter; it takes the same path as a btn_edit child
    // click.
    editWatchFace();
  }

  private void editWatchFace() {
    if (K6BlueTools.isConnectOk()) {
      // Passes the cmd2 of the last reported face, or null before the device has reported,
      // together with requestModifyWatch, so the result returns to onActivityResult.
      if (viewModel.watchInfoLiveData.getValue() != null) {
        V2ModifyClockDialActivity.start(this, viewModel.watchInfoLiveData.getValue().getCmd2(), requestModifyWatch, viewModel.facetype);
      } else {
        V2ModifyClockDialActivity.start(this, null, requestModifyWatch, viewModel.facetype);
      }
    } else {
      ToastUtil.showToast(getApplication(), R.string.device_not_connected);
    }
  }

}
