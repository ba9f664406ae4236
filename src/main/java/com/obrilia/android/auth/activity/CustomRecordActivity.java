/*
 * Drives one camera and one MediaRecorder through a small set of states. The surface callback
 * opens the camera and its preview, the record button starts and stops a take, and a 100 ms
 * progress tick stops the take at the cap. recording and videoPath together decide what a tap
 * does: a path with no recording means a finished take waiting for retake or confirm. Pausing
 * stops a running take, losing the surface also frees the camera, and onDestroy deletes any file
 * that was not confirmed.
 */
package com.obrilia.android.auth.activity;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.View;

import com.dalvoza.base.main.BaseActivityByViewBinding;
import com.dalvoza.base.utils.ToastTool;
import com.obrilia.android.R;
import com.obrilia.android.databinding.ActivityCustomRecordBinding;
import com.obrilia.android.main.utils.LocalFileSaveUtil;

import java.io.File;

/**
 * Records the verification video with the front camera (the back one when there is none): the
 * user reads their ID into the camera, tap to start, tap again or reach MAX_TIME to stop, then
 * retake or confirm. The confirmed file goes back to the caller under "path".
 */
@SuppressWarnings("deprecation")
public class CustomRecordActivity extends BaseActivityByViewBinding<ActivityCustomRecordBinding> implements SurfaceHolder.Callback {
    /**
     * Cap on a take; the progress tick stops it on the first tick at or after this time.
     */
    private static final long MAX_TIME = 15 * 1000L;
    /**
     * Shorter takes are discarded, so stopping at 2.5 s deletes the file.
     */
    private static final long MIN_TIME = 3 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SurfaceHolder holder;
    private Camera camera;
    /**
     * Index of the opened camera; the recording profile is looked up for it.
     */
    private int cameraId;
    /**
     * Chooses the orientation hint written into the video.
     */
    private boolean frontCamera;
    private MediaRecorder recorder;
    private boolean recording;
    /**
     * Set only on confirm; onDestroy keeps the file only then.
     */
    private boolean confirmed;
    /**
     * uptimeMillis at the start of a take, the base for both the progress and the MIN_TIME check.
     */
    private long startTime;
    /**
     * Non-null while a take is recording or waiting for retake or confirm; null means a new take
     * may start.
     */
    private String videoPath;
    private String user_id;

    public static void obtain(Activity context, String user_id, int requestCode) {
        Intent intent = new Intent(context, CustomRecordActivity.class);
        intent.putExtra("user_id", user_id);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public ActivityCustomRecordBinding initViewBinding() {
        return ActivityCustomRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user_id = getIntent().getStringExtra("user_id");
        viewBinding.tvCode.setText("请面对镜头读出你的ID：" + user_id);
        // Starts ready to record, with only the record button visible.
        showRecorded(false);
        holder = viewBinding.sfvRecord.getHolder();
        // The camera opens in surfaceCreated, once there is a surface to preview on.
        holder.addCallback(this);
        viewBinding.btnRecord.setOnClickListener(this);
        viewBinding.tvChongpai.setOnClickListener(this);
        viewBinding.ivConfirm.setOnClickListener(this);
        viewBinding.ivBack.setOnClickListener(this);
    }

    @Override
    protected void click(View v) {
        switch (v.getId()) {
            case R.id.btn_record:
                // A tap stops a running take. It starts a new one only when no finished take is
                // waiting.
                if (recording) {
                    stopRecord();
                } else if (videoPath == null) {
                    startRecord();
                }
                break;
            case R.id.tv_chongpai:
                // The unconfirmed take is deleted before the path is cleared, so a new take can
                // start.
                LocalFileSaveUtil.deleteFile(videoPath);
                videoPath = null;
                showRecorded(false);
                break;
            case R.id.iv_confirm:
                if (videoPath != null) {
                    // Marks the file as kept, so onDestroy does not delete it.
                    confirmed = true;
                    Intent intent = new Intent();
                    intent.putExtra("path", videoPath);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void showRecorded(boolean done) {
        viewBinding.btnRecord.setVisibility(done ? View.GONE : View.VISIBLE);
        viewBinding.tvChongpai.setVisibility(done ? View.VISIBLE : View.GONE);
        viewBinding.ivConfirm.setVisibility(done ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the camera and starts the preview once; without a usable camera it says so and
     * returns false.
     */
    private boolean openCamera() {
        // An open camera is reused, so both surfaceCreated and startRecord can call this.
        if (camera != null) {
            return true;
        }
        try {
            int count = Camera.getNumberOfCameras();
            if (count == 0) {
                ToastTool.showErrorToast("未检测到摄像头");
                return false;
            }
            // Defaults to camera 0 as not front-facing; the first front camera found replaces it.
            cameraId = 0;
            frontCamera = false;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < count; i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    cameraId = i;
                    frontCamera = true;
                    break;
                }
            }
            camera = Camera.open(cameraId);
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            return true;
        } catch (Exception e) {
            // Frees a camera that was opened before a later setup step threw.
            releaseCamera();
            ToastTool.showErrorToast("无法打开摄像头");
            return false;
        }
    }

    private void startRecord() {
        if (!openCamera()) {
            return;
        }
        // Uses the app's own movies folder, or internal cache when external storage is
        // unavailable.
        File dir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) {
            dir = getCacheDir();
        }
        // User 42 at millis T gives auth_42_T.mp4 in that folder.
        videoPath = new File(dir, "auth_" + user_id + "_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        try {
            // MediaRecorder can only take the camera once it is unlocked; releaseRecorder locks it
            // again.
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            // Both sources must be set before setProfile, which sets format, encoders and frame
            // size in one step.
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            // 480p when this camera supports it, otherwise the lowest profile.
            int quality = CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_480P)
                    ? CamcorderProfile.QUALITY_480P : CamcorderProfile.QUALITY_LOW;
            recorder.setProfile(CamcorderProfile.get(cameraId, quality));
            // The hint is written into the file: 270 degrees for a front camera and 90 for a back
            // one.
            recorder.setOrientationHint(frontCamera ? 270 : 90);
            recorder.setOutputFile(videoPath);
            recorder.setPreviewDisplay(holder.getSurface());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // Any setup failure rolls back: the recorder is freed and the camera relocked, the
            // partial file is deleted and videoPath cleared, so another tap can retry.
            releaseRecorder();
            LocalFileSaveUtil.deleteFile(videoPath);
            videoPath = null;
            ToastTool.showErrorToast("录制失败");
            return;
        }
        // The recording state is set only after start succeeds.
        recording = true;
        startTime = SystemClock.uptimeMillis();
        viewBinding.btnRecord.setRecording(true);
        // The first tick runs at once and later ones follow every 100 ms.
        handler.post(progressRunnable);
    }

    private void stopRecord() {
        // The tick is removed first, so it cannot call stopRecord a second time.
        handler.removeCallbacks(progressRunnable);
        recording = false;
        viewBinding.btnRecord.setRecording(false);
        // Measured from the start of the take; when the cap stops it, this is about 15,000 ms or a
        // little more.
        long duration = SystemClock.uptimeMillis() - startTime;
        boolean saved = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() fails when no data was recorded.
            saved = false;
        }
        releaseRecorder();
        // A failed stop or a take under MIN_TIME, such as 2,000 ms, is deleted and the screen
        // stays ready to record.
        if (!saved || duration < MIN_TIME) {
            LocalFileSaveUtil.deleteFile(videoPath);
            videoPath = null;
            ToastTool.showErrorToast("录制时间太短");
        } else {
            showRecorded(true);
        }
    }

    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            long elapsed = SystemClock.uptimeMillis() - startTime;
            // Progress is the fraction of the cap, so 7.5 s gives 0.5; the last tick can go
            // slightly past 1.
            viewBinding.btnRecord.setProgress(elapsed / (float) MAX_TIME);
            if (elapsed >= MAX_TIME) {
                stopRecord();
            } else {
                handler.postDelayed(this, 100);
            }
        }
    };

    private void releaseRecorder() {
        if (recorder != null) {
            // After reset and release, the camera is locked back so this app can keep previewing
            // with it.
            recorder.reset();
            recorder.release();
            recorder = null;
            if (camera != null) {
                camera.lock();
            }
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Also reopens the camera when the surface is created again, since surfaceDestroyed
        // released it.
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // A running take is stopped before the camera is released, so the recorder never outlives
        // it.
        if (recording) {
            stopRecord();
        }
        releaseCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing in the middle of a take stops it; a take of at least MIN_TIME then waits for
        // confirm.
        if (recording) {
            stopRecord();
        }
    }

    @Override
    protected void onDestroy() {
        // Pending ticks are cancelled, then the recorder is freed before the camera it uses.
        handler.removeCallbacksAndMessages(null);
        releaseRecorder();
        releaseCamera();
        if (!confirmed) {
            // A recording that was not confirmed is not kept.
            LocalFileSaveUtil.deleteFile(videoPath);
        }
        super.onDestroy();
    }
}
