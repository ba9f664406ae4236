/*
 * Chat send presenter built on the EaseUI one. It rejects blank text, sends @-mention text through
 * sendAtMessage, and compresses videos on a background thread before sending them. Every outgoing
 * message goes through sendMessage, which first stamps it with the user's name, icon, id and
 * verified flag; MainMessagePresenterImpl reads these back on the receiving side. It then
 * registers a status callback that forwards progress and results to the view on the UI thread.
 * When a send succeeds, a summary of the message is posted to the app server through Retrofit.
 */
package com.obrilia.android.message.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.hw.videoprocessor.VideoProcessor;
import com.hw.videoprocessor.util.VideoProgressListener;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.easeui.manager.EaseAtMessageHelper;
import com.hyphenate.easeui.modules.chat.presenter.EaseHandleMessagePresenterImpl;
import com.hyphenate.easeui.utils.EaseFileUtils;
import com.hyphenate.util.EMLog;
import com.hyphenate.util.PathUtil;
import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.retrofit.BaseRetrofitApi;
import com.dalvoza.base.retrofit.MyRetrofitRequest;
import com.dalvoza.base.utils.ToastTool;
import com.obrilia.android.R;
import com.obrilia.android.main.app.AppData;
import com.obrilia.android.main.app.Net;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class MyEaseHandleMessagePresenterImpl extends EaseHandleMessagePresenterImpl {
    /**
     * This tag labels every EMLog line from this presenter.
     */
    private static final String TAG = "EaseChatLayout";
    /**
     * The request helper and the Retrofit instance below are used together by uploadMsgToServer.
     */
    private MyRetrofitRequest request = new MyRetrofitRequest();
    private Retrofit retrofit = BaseRetrofitApi.getInstance();
    /**
     * Both callbacks are empty, so whatever the server upload returns is not acted on.
     */
    private RetrofitResponse response = new RetrofitResponse() {
        @Override
        public void success(int id, BaseBean baseBean) {

        }
        @Override
        public void error(int id, Throwable e) {

        }
    };

    @Override
    public void sendTextMessage(String content, boolean needGroupAck) {
        // Content made only of whitespace, such as "   ", trims to empty, so a toast is shown and
        // nothing is sent.
        if(TextUtils.isEmpty(content.trim())){
            ToastTool.showErrorToast("不能发送空白消息");
            return;
        }
        // Text containing an @ username goes to sendAtMessage, and the needGroupAck flag is not
        // applied on that path.
        if(EaseAtMessageHelper.get().containsAtUsername(content)){
            sendAtMessage(content);
        }else{
            EMLog.d(TAG, "sendTextMessage");
            EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
            message.setIsNeedGroupAck(needGroupAck);
            sendMessage(message);
        }

    }

    @Override
    public void sendVideoMessage( final Uri videoUri, final int videoLength) {

        // The thumbnail is made first, on the calling thread. If that fails, the path is "" and
        // the video is still sent.
        final String thumbPath = getThumbPath(videoUri);

        // The output folder on external storage is created if missing, and each output file is
        // named by the current millisecond, e.g. <millis>.mp4.
        String folder= Environment.getExternalStorageDirectory()+"/aho/";
        File f= new File(folder);
        if(!f.exists()){
            f.mkdirs();
        }
        final String output = folder + System.currentTimeMillis() + ".mp4";
        // The progress indicator stays up until compression reports completion or throws.
        mView.showProgress(true,"视频压缩中，请稍等。");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The video is re-encoded at 1,000,000 bits per second and 15 frames per
                    // second, and process() runs on this worker thread.
                    VideoProcessor.processor(mView.context())
                            .input(videoUri)
                            .output(output)
                            .bitrate(1000000)
                            .frameRate(15)
                            .progressListener(new VideoProgressListener() {
                                @Override
                                public void onProgress(float progress) {
                                    // The message is built and sent only once progress reaches
                                    // exactly 1.0, so the compressed file is complete by then.
                                    if (progress == 1.0F) {
                                        // 压缩完成
                                        mView.showProgress(false,"");
                                        EMMessage message = EMMessage.createVideoSendMessage(output, thumbPath, videoLength, toChatUsername);
                                        sendMessage(message);
                                    }
                                }
                            })
                            .process();
                } catch (Exception e) {
                    // On a compression failure the progress indicator is hidden and no message is
                    // sent.
                    mView.showProgress(false,"");
                }
            }
        }).start();
    }

    /**
     * 自定属性集合放到这里
     * @param message
     */
    @Override
    public void addMessageAttributes(EMMessage message){
        // The view's hook runs first, and the four profile attributes are set after it.
        mView.addMsgAttrBeforeSend(message);
        message.setAttribute("IMname", AppData.INSTANCE.getNick_name());
        message.setAttribute("IMicon", AppData.INSTANCE.getU_pic());
        message.setAttribute("IMuser_id", AppData.INSTANCE.getUser_id());
        message.setAttribute("is_authentic", getIsAuth());

    }

    /**
     * This returns the current user's verified flag as an int, and it is sent as the is_authentic
     * attribute.
     */
    private int getIsAuth(){
        return AppData.INSTANCE.is_authentic();
    }

    @Override
    public void sendMessage(final EMMessage message) {
        // A null message produces a failure callback and nothing else.
        if(message == null){
            if(isActive()) {
                runOnUI(()->{
                    mView.sendMessageFail("message is null!");
                });
            }

            return;
        }
        // Attributes are added before the send so that the receiver gets them with the message.
        addMessageAttributes(message);

        // The status callback is registered before handing the message to the SDK, so that no
        // status update happens before a listener is in place.
        message.setMessageStatusCallback(new EMCallBack() {

            @Override
            public void onSuccess() {
                if(isActive()) {
                    runOnUI(() -> {
                        mView.onPresenterMessageSuccess(message);
                        // Only text, image, voice and video bodies are reported to the server.
                        // Text sends its own content, and the other types send a fixed label plus
                        // their remote URL; any other body type is not reported.
                        EMMessageBody messageBody = message.getBody();
                        if (messageBody instanceof EMTextMessageBody) {
                            uploadMsgToServer(message, ((EMTextMessageBody) messageBody).getMessage(), "txt", "");
                        } else if (messageBody instanceof EMImageMessageBody) {
                            uploadMsgToServer(message, "[图片]", "album", ((EMImageMessageBody) messageBody).getRemoteUrl());
                        } else if (messageBody instanceof EMVoiceMessageBody) {
                            uploadMsgToServer(message, "[语音]", "others", ((EMVoiceMessageBody) messageBody).getRemoteUrl());
                        } else if (messageBody instanceof EMVideoMessageBody) {
                            uploadMsgToServer(message, "[视频]", "video", ((EMVideoMessageBody) messageBody).getRemoteUrl());
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String error) {
                if(isActive()) {
                    runOnUI(() -> {
                        mView.onPresenterMessageError(message, code, error);
                    });
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                if(isActive()) {
                    runOnUI(() -> {
                        mView.onPresenterMessageInProgress(message, progress);
                    });
                }
            }

        });
        EMClient.getInstance().chatManager().sendMessage(message);
        // sendMessageFinish is posted as soon as the SDK has taken the message, before onSuccess
        // or onError fires.
        if(isActive()) {
            runOnUI(() -> {
                mView.sendMessageFinish(message);
            });
        }

    }



    private void uploadMsgToServer(EMMessage message,String content,String type,String url){
        // The server receives the keys content, to_userid, im_msgid, file_type and url. The type
        // is one of "txt", "album", "others" or "video", and url is "" for text.
        Map<String, String> request_data = new HashMap<>();
        request_data.put("content",content);
        request_data.put("to_userid",message.getTo());
        request_data.put("im_msgid",message.getFrom());
        request_data.put("file_type",type);
        request_data.put("url",url);
        request.request(R.string.action_copy,
                retrofit.create(Net.class).uploadMsgToServer(request_data),response);
    }

    private String getThumbPath(Uri videoUri) {
        //video file path
        String filePath = "";
        // A uri that does not resolve to an existing file yields "" with no thumbnail attempt.
        if(!EaseFileUtils.isFileExistByUri(mView.context(), videoUri)){
            return "";
        }
        //get file absolute path from uri

        filePath = EaseFileUtils.getFilePath(mView.context(),videoUri);
        // The thumbnail is written into the SDK's video directory under a millisecond-stamped
        // name, so repeated sends do not overwrite each other.
        File file = new File(PathUtil.getInstance().getVideoPath(), "thvideo" + System.currentTimeMillis()+ ".jpeg");
        boolean result = true;
        // When the uri resolves to a readable local path, the thumbnail comes from that file;
        // otherwise a frame is read through the uri.
        if(!TextUtils.isEmpty(filePath) && new File(filePath).exists()){
            try {
                FileOutputStream fos = new FileOutputStream(file);
                // MICRO_KIND requests the smallest thumbnail; a null bitmap throws and lands in the
                // catch.
                Bitmap ThumbBitmap = ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Video.Thumbnails.MICRO_KIND);
                ThumbBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
                EMLog.e(TAG, e.getMessage());
                if(isActive()) {
                    runOnUI(() -> {
                        mView.createThumbFileFail(e.getMessage());
                    });
                }
                result = false;
            }
        }else {
            //if local video file was deleted, use uri to try to create thumb file
            try {
                FileOutputStream fos = new FileOutputStream(file);
                // MediaMetadataRetriever reads straight from the content uri, so this branch works
                // even without a file path.
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                //use one of overloaded setDataSource() functions to set your data source
                retriever.setDataSource(mView.context(), videoUri);
                Bitmap bitmap = retriever.getFrameAtTime();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
                EMLog.e(TAG, e.getMessage());
                if(isActive()) {
                    runOnUI(() -> {
                        mView.createThumbFileFail(e.getMessage());
                    });
                }
                result = false;
            }
        }
        // A path is returned only when no step threw, and a failure has already been reported to
        // the view through createThumbFileFail.
        if(result){
            return file.getAbsolutePath();
        }
        return "";
    }
}
