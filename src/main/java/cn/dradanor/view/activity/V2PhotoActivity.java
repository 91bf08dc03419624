package cn.dradanor.view.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2ActivityPhotoBinding;
import cn.ralravik.util.FileUtil;
import cn.dradanor.entity.ImageViewInfo;
import cn.dradanor.view.activity.base.BaseActivity;
import cn.dradanor.view.adapter.RecyclerViewGridAdapter;
import cn.dradanor.vm.base.NoViewModel;

import com.gyf.barlibrary.ImmersionBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The photos and videos the remote camera (CameraActivity) took, newest first, in a grid; videos
 * carry the play mark.
 */
public class V2PhotoActivity extends BaseActivity<NoViewModel, V2ActivityPhotoBinding> {

    private RecyclerViewGridAdapter adapter;

    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBar(bindingView.rootView)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_photo);
        setTitle(R.string.photo_title);
        initImmersionBar();
        refreshWhiteBg();
        adapter = new RecyclerViewGridAdapter();
        bindingView.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        bindingView.recyclerView.setAdapter(adapter);
        adapter.refresh(readCameraFiles());
    }

    /**
     * The files of the camera's folder (where FileUtil.getOutputMediaFile puts them): IMG_*.jpg
     * photos and VID_*.mp4 videos.
     */
    private List<ImageViewInfo> readCameraFiles() {
        List<ImageViewInfo> infos = new ArrayList<>();
        File sample = FileUtil.getOutputMediaFile(this, 1);
        File[] files = sample == null ? null : sample.getParentFile().listFiles();
        if (files == null) {
            return infos;
        }
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            String name = file.getName();
            if (name.startsWith("IMG_") && name.endsWith(".jpg")) {
                infos.add(new ImageViewInfo(file.getAbsolutePath(), null));
            } else if (name.startsWith("VID_") && name.endsWith(".mp4")) {
                infos.add(new ImageViewInfo(file.getAbsolutePath(), file.getAbsolutePath()));
            }
        }
        return infos;
    }
}
