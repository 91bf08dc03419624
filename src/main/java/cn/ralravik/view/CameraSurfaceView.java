/*
 * Shows a live camera preview in this surface and uses the same Camera to take JPEG pictures or
 * record video. The camera is opened lazily by getCamera. onResume starts the preview and picks
 * the setup path by facing. onPause and surfaceDestroyed release the camera. A picture flows
 * through mPictureCallback to saveImg and then notifyFileSave. Video is toggled by clickVideo:
 * prepareVideoRecorder hands the unlocked camera to MediaRecorder, and stopping reports the file
 * through notifyFileSave with type 2. The shared isRecording flag blocks takePicture during
 * recording and is reported to the VideroStatus listener.
 */
package cn.ralravik.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import cn.ralravik.util.FileUtil;
import cn.ralravik.util.L;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Single Camera shared by preview, picture capture and recording; it is null after
     * releaseCamera or when Camera.open failed, so code paths reopen it through getCamera before
     * use.
     */
    private Camera camera;

    /**
     * Read once in init; changCameraFacing only switches facing when this count is above one.
     */
    private int cameraCount;

    private MediaRecorder mMediaRecorder;
    /**
     * Output of the current or last recording; clickVideo passes it to notifyFileSave when
     * recording stops.
     */
    private File outPutFile;


    private OnSavePictureListener mOnSavePictureListener;


    /**
     * Camera id passed to Camera.open and Camera.getCameraInfo; it starts as the back camera and
     * is toggled by changCameraFacing. It only takes effect the next time the camera is opened
     * after a release.
     */
    public int mCameraFace = Camera.CameraInfo.CAMERA_FACING_BACK;


    /**
     * Receives the JPEG from takePicture, saves it, then restarts the preview, which the camera
     * stops after a capture.
     */
    private Camera.PictureCallback mPictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            saveImg(data);
            try {
                camera.startPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private Context mContext;
    /**
     * True between a successful MediaRecorder.start and the next releaseMediaRecorder; changed
     * only through setRecording so the VideroStatus listener stays in step.
     */
    private boolean isRecording = false;


    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * Opens the camera at construction and registers this view for surface callbacks; the preview
     * itself starts only when surfaceCreated calls onResume.
     */
    private void init() {
        cameraCount = Camera.getNumberOfCameras();
        getCamera();
        getHolder().setKeepScreenOn(true);
        getHolder().addCallback(this);
    }

    /**
     * Opens mCameraFace only when no camera is held; a failed open is logged and leaves camera
     * null.
     */
    private void getCamera() {
        try {
            if (camera == null) {
                camera = Camera.open(mCameraFace);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the preview before release; resetting to null lets getCamera reopen, possibly with a
     * new facing.
     */
    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * The front camera goes through startPreview2, which mirrors the picture rotation; the back
     * camera goes through startPreview.
     */
    public void onResume() {
        if (Camera.CameraInfo.CAMERA_FACING_FRONT == mCameraFace) {
            startPreview2(getHolder());
        } else {
            startPreview(getHolder());
        }
    }

    /**
     * Stops a recording in progress first, then frees the recorder before the camera, because
     * releaseMediaRecorder locks the camera back and needs it still held.
     */
    public void onPause() {
        if (isRecording) {
            try {
                clickVideo();
            } catch (RuntimeException e) {
                // stop() fails when nothing has been recorded yet; the recorder is released below.
                e.printStackTrace();
            }
        }
        releaseMediaRecorder();
        releaseCamera();
    }

    /**
     * Refused while recording, since the camera is then unlocked and driven by MediaRecorder. Only
     * the JPEG callback is given, so the result arrives in mPictureCallback.
     */
    public void takePicture() {
        if (isRecording) {
            L.d("rd96", "正在录像，不能拍照！！");
            return;
        }
        if (camera != null) {
            try {
                camera.takePicture(null, null, mPictureCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.d("rd96", "takePicture  no camera!!!");
        }
    }

    /**
     * 保存拍照得到的图片数据
     */
    private void saveImg(byte[] data) {
        //Save the image data into a file
        File outPutFile = FileUtil.getOutputMediaFile(mContext, 1);
        // Code 1 is the one used for pictures here and 2 for videos; the same code is passed on to
        // the listener.
        if (outPutFile == null) {
            L.e("rd96", "拍照文件生成失败！！！");
            return;
        }
        // Write errors are only logged; control still falls through to notifyFileSave below.
        try {
            FileOutputStream fos = new FileOutputStream(outPutFile);
            fos.write(data);
            fos.close();
        } catch (FileNotFoundException e) {
            Log.d("ContentValues", "File not found: " + e.getMessage());
        } catch (IOException e) {
            Log.d("ContentValues", "Error accessing file: " + e.getMessage());
        }
        notifyFileSave(outPutFile, 1);
    }


    /**
     * After flipping the id, releasing the camera lets onResume reopen it with the new facing and
     * the matching preview path.
     */
    public void changCameraFacing() {
        if (cameraCount > 1) {
            mCameraFace = mCameraFace == Camera.CameraInfo.CAMERA_FACING_BACK ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
            releaseCamera();
            onResume();
            Log.d("zhou", "mCameraFace =" + mCameraFace);
        } else {
            L.d("rd96", "手机不支持前置摄像头");
        }
    }

    /**
     * Back-camera setup: continuous-video focus, JPEG output rotated by degree, and the middle
     * entry of the supported picture sizes (index size/2, so 7 sizes give index 3). Any failure
     * here is caught and logged.
     */
    private void initCameraParam(int degree) {
        try {
            getCamera();
            Camera.Parameters param = camera.getParameters();
            param.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            Log.d("zhou", "msg =" + param.getFocusMode());
            param.setRotation(degree);
            param.setPictureFormat(ImageFormat.JPEG);
            List<Camera.Size> pictureSizes = param.getSupportedPictureSizes();
            Camera.Size largestPreviewSize = pictureSizes.get(pictureSizes.size() / 2);
            Log.d("rd96", "dddd" + "    size width::" + largestPreviewSize.width + "  " + "height::" + largestPreviewSize.height);
            param.setPictureSize(largestPreviewSize.width, largestPreviewSize.height);
            camera.setParameters(param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Front-camera setup: no focus mode is set, and the picture rotation is (360 - degree) % 360,
     * so 90 becomes 270 and 0 stays 0. The picture size is chosen from the middle of the list, as
     * in initCameraParam.
     */
    private void initCameraParam2(int degree) {
        getCamera();
        Camera.Parameters param = camera.getParameters();
        param.setRotation((360 - degree) % 360);
        param.setPictureFormat(ImageFormat.JPEG);
        List<Camera.Size> pictureSizes = param.getSupportedPictureSizes();
        Camera.Size largestPreviewSize = pictureSizes.get(pictureSizes.size() / 2);
        Log.d("rd96", "dddd" + "    size width::" + largestPreviewSize.width + "  " + "height::" + largestPreviewSize.height);
        param.setPictureSize(largestPreviewSize.width, largestPreviewSize.height);
        camera.setParameters(param);
    }

    /**
     * The same degree drives both the saved picture rotation and the on-screen orientation; the
     * null check covers a failed open.
     */
    private void startPreview(SurfaceHolder holder) {
        getCamera();
        try {
            int degree = getPreviewDegree();
            initCameraParam(degree);
            if (camera != null) {
                camera.setPreviewDisplay(holder);
                camera.setDisplayOrientation(degree);
                camera.startPreview();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Differs from startPreview only in calling initCameraParam2, whose exceptions are not caught
     * there and end up in this catch.
     */
    private void startPreview2(SurfaceHolder holder) {
        getCamera();
        try {
            int degree = getPreviewDegree();
            initCameraParam2(degree);
            if (camera != null) {
                camera.setPreviewDisplay(holder);
                camera.setDisplayOrientation(degree);
                camera.startPreview();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获得预览角度
     */
    private int getPreviewDegree() {
        // Holds the display rotation in degrees, or 0 when the rotation could not be read.
        int degree = 0;
        WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // 获得手机的方向
        int rotation = 0;
        try {
            rotation = manager.getDefaultDisplay().getRotation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("rd96", "rotation:::" + rotation);
        // 根据手机的方向计算相机预览画面应该选择的角度
        switch (rotation) {
            case Surface.ROTATION_0:
                degree = 0;
                break;
            case Surface.ROTATION_90:
                degree = 90;
                break;
            case Surface.ROTATION_180:
                degree = 180;
                break;
            case Surface.ROTATION_270:
                degree = 270;
                break;
        }
        // Combines the display rotation with the sensor mount angle, which stays 0 if
        // getCameraInfo fails. Back: (orientation - degree + 360) % 360, so sensor 90 with display
        // 90 gives 0. Front: the sum is negated to undo mirroring, so sensor 270 with display 0
        // gives (360 - 270) % 360 = 90.
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        try {
            Camera.getCameraInfo(mCameraFace, cameraInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mCameraFace == Camera.CameraInfo.CAMERA_FACING_BACK) {
            degree = (cameraInfo.orientation - degree + 360) % 360;
        } else {
            //处理镜像问题，同时确定相机预览是正的
            degree = (360 - (cameraInfo.orientation + degree) % 360) % 360;
        }
        Log.d("rd96", "getPreviewDegree:::" + degree);
        return degree;
    }


    /**
     * Tells the listener first, then broadcasts the media scanner intent so gallery apps can index
     * the new file.
     */
    private void notifyFileSave(File file, int type) {
        if (mOnSavePictureListener != null) {
            mOnSavePictureListener.onSuccess(file.getPath(), type);
        }
        //Send out a broadcast to notify the Gallery of the new image has been added!
        Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        mContext.sendBroadcast(mediaScanIntent);
    }

    /**
     * The preview can only be attached once the surface exists, so the first real onResume happens
     * here.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.d("rd96", "surfaceCreated");
        onResume();
    }

    /**
     * Restarts the preview after a size or format change so the orientation is recomputed; the
     * empty catch covers a null or idle camera.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.d("rd96", "surfaceChanged");
        if (this.getHolder().getSurface() == null) {
            return;
        }
        try {
            //停止预览效果
            camera.stopPreview();
        } catch (Exception e) {
        }
        onResume();
    }

    /**
     * A later surfaceCreated reopens the camera through onResume.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.d("rd96", "surfaceDestroyed");
        releaseCamera();
    }


    /**
     * Receives the saved path and the type code, 1 for a picture or 2 for a video.
     */
    public interface OnSavePictureListener {
        void onSuccess(String fileName, int type);
    }

    public void setOnSavePictureListener(OnSavePictureListener listener) {
        mOnSavePictureListener = listener;
    }


    /**
     * Follows MediaRecorder's required order: unlock and setCamera, then sources, then profile,
     * output file and preview surface, then prepare. Returns false with the recorder released when
     * there is no camera or output file or prepare fails; true leaves it ready for start.
     */
    private boolean prepareVideoRecorder() {

        getCamera();
        if (camera == null) {
            return false;
        }
        mMediaRecorder = new MediaRecorder();
        // The orientation hint follows the sensor orientation of the current facing, whatever the
        // display rotation.
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraFace, cameraInfo);
        mMediaRecorder.setOrientationHint(cameraInfo.orientation);

        // Step 1: Unlock and set camera to MediaRecorder
        camera.unlock();
        mMediaRecorder.setCamera(camera);

        // Step 2: Set sources
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);

        // Step 3: Set a CamcorderProfile
        mMediaRecorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH));

        // Step 4: Set output file
        outPutFile = FileUtil.getOutputMediaFile(mContext, 2);
        // getOutputMediaFile can return null; the recorder is then released before prepare.
        if (outPutFile == null) {
            releaseMediaRecorder();
            return false;
        }
        mMediaRecorder.setOutputFile(outPutFile.toString());
        // Uses this view's surface so the preview stays visible while recording.
        mMediaRecorder.setPreviewDisplay(this.getHolder().getSurface());

        // Step 5: Prepare configured MediaRecorder
        try {
            mMediaRecorder.prepare();
        } catch (IllegalStateException e) {
            Log.d("ContentValues", "IllegalStateException preparing MediaRecorder: " + e.getMessage());
            releaseMediaRecorder();
            return false;
        } catch (IOException e) {
            Log.d("ContentValues", "IOException preparing MediaRecorder: " + e.getMessage());
            releaseMediaRecorder();
            return false;
        }
        return true;
    }

    /**
     * No-op when no recorder exists, so it can follow a failed prepare. Otherwise it also locks
     * the camera back for preview and pictures and clears isRecording.
     */
    private void releaseMediaRecorder() {
        if (mMediaRecorder != null) {
            mMediaRecorder.reset();   // clear recorder configuration
            mMediaRecorder.release(); // release the recorder object
            mMediaRecorder = null;
            camera.lock();           // lock camera for later use
            setRecording(false);
        }
    }

    public boolean isRecording() {
        return isRecording;
    }

    /**
     * The only place isRecording changes, so the listener sees every transition.
     */
    private void setRecording(boolean recording) {
        isRecording = recording;
        if (mVideroStatus != null) {
            mVideroStatus.updateRecord(isRecording);
        }
    }

    /**
     * @return true表示正在录像
     */
    public boolean clickVideo() {
        // While recording, stops and reports the file with type 2; otherwise prepares and starts a
        // new recording. Returns the new state, true only when recording has started.
        if (isRecording) {
            // stop recording and release camera
            mMediaRecorder.stop();  // stop the recording
            releaseMediaRecorder(); // release the MediaRecorder object
            camera.lock();         // take camera access back from MediaRecorder

            // inform the user that recording has stopped
            setRecording(false);
            notifyFileSave(outPutFile, 2);
        } else {
            // initialize video camera
            if (prepareVideoRecorder()) {
                // Camera is available and unlocked, MediaRecorder is prepared,
                // now you can start recording
                mMediaRecorder.start();

                // inform the user that recording has started
                setRecording(true);
            } else {
                // prepare didn't work, release the camera
                releaseMediaRecorder();
            }
        }
        return isRecording;
    }

    /**
     * 录像时控件
     */
    public interface VideroStatus {
        /**
         * Called with true when recording starts and with false whenever the recorder is released.
         */
        void updateRecord(boolean isRecording);
    }

    public void setVideroStatus(VideroStatus videroStatus) {
        this.mVideroStatus = videroStatus;
    }

    /**
     * Optional; setRecording skips the callback while it is null.
     */
    private VideroStatus mVideroStatus;
}
