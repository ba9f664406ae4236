/*
 * Holds media helpers around the device gallery and media files. The picker methods open the
 * PictureSelector gallery for one image, several images, one video or one item of any kind, and
 * deliver the pick to the caller's onActivityResult under the given request code. Other helpers
 * read video metadata and a frame through MediaMetadataRetriever, shrink a large image file whose
 * long side exceeds 1920 pixels, and scale an in-memory bitmap toward about 32 KB of JPEG. The
 * methods share no state and can be called in any order.
 */
package com.obrilia.android.main.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.os.Environment;

import androidx.fragment.app.Fragment;

import com.dalvoza.base.glide.GlideEngine;
import com.dalvoza.base.utils.FileSizeUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.nanchen.compresshelper.CompressHelper;
import com.obrilia.android.R;
import com.obrilia.android.main.app.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.List;

/**
 * 媒体相关工具类
 */

public class MediaUtils {

    /**
     * 返回视频的宽、高、时长、旋转角度
     */
    public static String[] getVideoWh(final String path) {
        // Slots hold width, height, duration and rotation as raw metadata strings, not numbers. A
        // slot stays null when its key is absent or when opening the file fails, because the
        // exception below is swallowed, so callers must null-check and parse each entry. Duration
        // is in milliseconds and rotation in degrees.
        String[] strings = new String[4];

        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        // The file is opened through a descriptor rather than by path; the stream is closed when
        // the try block exits, and the retriever is released in finally.
        try (FileInputStream inputStream = new FileInputStream(new File(path).getAbsolutePath())) {
            // Any failure from here on, or from opening the stream above, is caught below and
            // leaves the remaining slots null.
            mmr.setDataSource(inputStream.getFD());
            strings[0] = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            strings[1] = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            strings[2] = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            strings[3] = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        } catch (Exception e) {
        } finally {
            try {
                mmr.release();
            } catch (java.io.IOException ignored) {
            }
        }
        return strings;

    }

    /**
     * Plain single-image pick with crop and the camera entry both off; zeros fill the size and
     * ratio parameters.
     */
    public static void getPhoto(Activity activity, int requestCode) {
        getPhoto(activity, 0, 0, 0, 0,false, false, requestCode);
    }

    /**
     * Opens the gallery for exactly one image. isCrop turns on cropping; width
     * and height size the crop output and x, y set its aspect ratio. freeStyleCropEnabled is set
     * twice and the later false wins, so the crop frame cannot be dragged.
     */
    public static void getPhoto(Activity activity, final int width, final int height,  int x, int y,boolean isCrop, final boolean isCamera,final int requestCode) {
        // Fixed to exactly one image in a four-column grid, with previews, GIFs, click sound and
        // compression off. The uCrop bottom toolbar is hidden, and the crop frame is shown without
        // a grid. Passing isCamera adds the take-photo entry.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(new GlideEngine())
                .theme(R.style.picture)
                .imageSpanCount(4)
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false)// 是否可播放音频
                .isCamera(isCamera)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(isCrop)// 是否裁剪
                .cropWH(width, height)
                .compress(false)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .withAspectRatio(x,y)//裁剪比例
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .forResult(requestCode);
    }

    /**
     * Fragment counterpart of the two-argument Activity overload, with the same defaults.
     */
    public static void getPhoto(Fragment fragment, int requestCode) {
        getPhoto(fragment, 0, 0, 0, 0,false, false, requestCode);
    }

    /**
     * Same configuration as the Activity overload, but the result is delivered to the fragment's
     * onActivityResult with requestCode.
     */
    public static void getPhoto(Fragment fragment, final int width, final int height,  int x, int y,boolean isCrop, final boolean isCamera,final int requestCode) {
        // Kept option for option in step with the Activity overload, so a change to one needs the
        // same change here.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(new GlideEngine())
                .theme(R.style.picture)
                .imageSpanCount(4)
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false)// 是否可播放音频
                .isCamera(isCamera)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(isCrop)// 是否裁剪
                .cropWH(width, height)
                .compress(false)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .withAspectRatio(x,y)//裁剪比例
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .forResult(requestCode);
    }

    /**
     * Multi-select variant that returns between minSelectNum and maxSelectNum images, with the
     * camera entry off and selectList passed in as the already selected items. Here width and
     * height only reach withAspectRatio as the crop ratio; there is no cropWH call, so they do not
     * size the output. Unlike the single pickers, the crop toolbar is shown and the crop frame is
     * hidden.
     */
    public static void getPhotoList(Activity activity, int maxSelectNum, int minSelectNum,
                                    boolean isCrop, int width, int height, List<LocalMedia> selectList, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(new GlideEngine())
                .theme(R.style.picture)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(minSelectNum)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false)// 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(isCrop)// 是否裁剪
                .compress(false)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .hideBottomControls(false)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .withAspectRatio(width, height)
                .selectionMedia(selectList)// 传入已选图片
                .forResult(requestCode);
    }

    /**
     * Single-video pick with the picturevideo theme and with crop and camera off; the result
     * arrives under CODE.
     */
    public static void getVideo(Activity activity, final int CODE) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(new GlideEngine())
                .theme(R.style.picturevideo)
                .imageSpanCount(4)
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false)// 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(false)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .hideBottomControls(false)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .forResult(CODE);
    }

    /**
     * The first parameter is a Fragment, so the result goes to that fragment's onActivityResult.
     */
    public static void getVideo(Fragment activity, final int CODE) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(new GlideEngine())
                .theme(R.style.picturevideo)
                .imageSpanCount(4)
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false)// 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(false)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .hideBottomControls(false)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .forResult(CODE);
    }

    /**
     * ofAll lets the grid list both images and videos, still limited to one pick, and it reuses
     * the video theme.
     */
    public static void getMedia(Activity activity, final int CODE) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(new GlideEngine())
                .theme(R.style.picturevideo)
                .imageSpanCount(4)
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false)// 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(false)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .hideBottomControls(false)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .forResult(CODE);
    }

    /**
     * Returns null when the file does not exist or no frame could be extracted. The retriever is
     * released before this method returns.
     */
    public static Bitmap getFirstFrame(String videoPath) {
        // setDataSource is not inside a catch, so a file the retriever cannot open throws out of
        // this method after the finally block has released the retriever.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap = null;

        try {
            File file = new File(videoPath);
            // A nonexistent path skips extraction and yields null instead of throwing.
            if (file.exists()) {
                retriever.setDataSource(file.getAbsolutePath());
                // With no time argument, the retriever picks a representative frame, which need
                // not be the very first one.
                bitmap = retriever.getFrameAtTime();
            }
        } finally {
            try {
                retriever.release();
            } catch (java.io.IOException ignored) {
            }
        }
        if (bitmap != null) {
            return bitmap;
        }
        return null;
    }

    /**
     * Returns the original file when needCompress finds it small enough or when its longer side is
     * at most 1920 pixels. Otherwise it returns a new JPEG from CompressHelper, written to the
     * public Pictures directory. Example: a 4000x3000 photo over the size threshold comes back at
     * most 1920 wide, while a 1920x1080 photo is returned unchanged.
     */
    public static File compress(String path) {

        File file = new File(path);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // A bounds-only decode reads outWidth and outHeight without allocating pixels. If the file
        // cannot be decoded, both are -1, so the checks below hand back the file unchanged.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        if (!needCompress(path)) {
            return file;
        }

        File comFile = null;
        // Ties take the width branch, so a 2500x2500 square is capped at 1920 wide.
        if (opts.outWidth >= opts.outHeight) {
            //宽度大
            if (opts.outWidth > 1920) {
                // The 9999 cap on the short side is far above the 1920 cap, so the long side sets
                // the limit. Output is JPEG at quality 80 whatever the source format.
                comFile = new CompressHelper.Builder(MyApplication.getContext())
                        .setMaxHeight(9999)
                        .setMaxWidth(1920)
                        .setQuality(80)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG) // 压缩为jpg格式
                        .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_PICTURES).getAbsolutePath())
                        .build().compressToFile(file);
            } else {
                comFile = file;
            }
        } else {
            //高度大
            if (opts.outHeight > 1920) {
                // Mirror of the landscape branch: a 1080x2400 image is capped at 1920 high.
                comFile = new CompressHelper.Builder(MyApplication.getContext())
                        .setMaxWidth(9999)
                        .setMaxHeight(1920)
                        .setQuality(80)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG) // 压缩为jpg格式
                        .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_PICTURES).getAbsolutePath())
                        .build().compressToFile(file);
            } else {
                comFile = file;
            }
        }

        return comFile;
    }

    /**
     * Reads the size from FileSizeUtils with unit code 3 and requires it to exceed 5 in that unit,
     * so a file of exactly 5 is left alone.
     */
    private static boolean needCompress(String srcPath) {
        double fileLength = FileSizeUtils.getFileOrFilesSize(srcPath, 3);
        return fileLength > 5;

    }

    /**
     * 按尺寸缩放压缩，使JPEG大小约为32KB
     */
    public static Bitmap ImageCompress(Bitmap image) {
        // Encodes at quality 100, so the byte count is the largest JPEG size. The method returns a
        // rescaled bitmap, not JPEG bytes.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        //判断bitmap占用空间是否大于允许最大空间，如果大于则压缩，小于则不压缩
        while (baos.toByteArray().length / 1024 > 32) {
            //计算需要压缩比
            double multiple = (baos.toByteArray().length / 1024) / 32.0;
            // Dividing each side by sqrt(multiple) divides the pixel count by multiple. Example: a
            // 1000x800 image encoding to 128 KB gives multiple 4.0 and a target of 500x400. The KB
            // figure uses integer division, so anything under 33 KB counts as at most 32 and is
            // returned as is.
            double ww = image.getWidth() / Math.sqrt(multiple);
            double hh = image.getHeight() / Math.sqrt(multiple);
            return zoomImage(image, ww, hh);
        }
        return image;
    }

    /**
     * 缩放图片
     */
    public static Bitmap zoomImage(Bitmap bigimage, double newWidth, double newHeight) {
        float width = bigimage.getWidth();
        float height = bigimage.getHeight();
        Matrix matrix = new Matrix();
        // Example: 1000x800 to 500x400 gives 0.5 on both axes. Each axis is scaled on its own, so
        // unequal ratios stretch the image.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        matrix.postScale(scaleWidth, scaleHeight);//缩放比例
        // The full source rectangle is kept and only the matrix changes the output size; passing
        // true turns on filtering for smoother scaling.
        return Bitmap.createBitmap(bigimage, 0, 0, (int) width, (int) height, matrix, true);
    }
}
