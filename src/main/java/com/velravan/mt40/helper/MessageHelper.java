/*
 * Sends chat messages and moves chat media between the device and the server's file endpoints,
 * reporting results through listener fields set on the instance. IMSend posts a message entity and
 * fills in its id and send status from the reply or the error. In finish it saves the entity to
 * the local message database and hands it to the send listener. Uploads of video, images and voice
 * return a server file name, and video and image uploads may also place a copy in the local cache
 * under that name. The matching download methods look in that cache first and skip the network
 * when the file is already there. Each listener field holds one listener, shared by every call on
 * the same instance.
 */
package com.velravan.mt40.helper;

import android.text.TextUtils;

import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.github.lorvolix.module.CacheDbHelper;
import com.velravan.mt40.bean.ChatMessageBean;
import com.velravan.mt40.bean.ChatMessageParam;
import com.velravan.mt40.bean.ChatSendMessageBean;
import com.velravan.mt40.utils.FileUtil;
import com.velravan.mt40.utils.ImageCompressUtil;
import com.velravan.mt40.utils.VoiceMailManager;
import com.melrilix.common.utils.AsyncUtils;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XTransferCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;

public class MessageHelper {
    /**
     * Interim send status for server error id 1. It stays on the entity only between serverError
     * and finish: finish saves the entity with status 2 and marks the outgoing ChatSendMessageBean
     * with errorCode 1 instead.
     */
    private final int CHAT_DISABLE = 100;
    //视频文件的对应关系，键是原始的本地文件路径，值是按上传后的文件名生成的本地缓存路径
    public static HashMap<String,String> videoCacheFile=new HashMap<>();

    /**
     * Each listener field holds at most one listener, and its setter replaces it. Every notify
     * site checks for null, so an unset listener simply drops that event.
     */
    private SendSuccessListener sendSuccessListener;
    private DownLoadSuccessListener downLoadSuccessListener;
    private UploadSuccessListener uploadSuccessListener;
    private NormalHelper.AppErrorListener appErrorListener;
    private NormalHelper.ServerErrorListener serverErrorListener;
    private NormalHelper.FinishListener finishListener;

    /**
     * The entity passed in is changed in place by the callbacks and then persisted, so the
     * caller's reference ends up with the final msg_id and send status.
     */
    public void IMSend(final MessageDBEntity message) {
        ChatMessageParam param = new ChatMessageParam();
        param.message = message;
        Xhelper xhelper = new Xhelper<>();
        xhelper.xUrl("im/message").xParam(param).xPost(new Mt40XNormalCallbackHelper<ChatMessageBean>() {
            @Override
            public void successByValue(ChatMessageBean value) {
                // A null value leaves msg_id and send status untouched, so finish saves the entity
                // as it arrived.
                if (value != null) {
                    message.setMsg_id(value.msg_id);
                    message.setSend_status(0);
                }
            }

            @Override
            public void serverError(ServerError serverError) {
                // A failed message still needs a key before it is stored, so a missing id is
                // replaced by the current time in milliseconds.
                if(TextUtils.isEmpty(message.getMsg_id()))
                    message.setMsg_id(String.valueOf(System.currentTimeMillis()));
                // Error id 1 is kept apart from other failures so that finish can flag it; see
                // CHAT_DISABLE.
                if (serverError.getError_id() == 1)
                    message.setSend_status(CHAT_DISABLE);//禁止发消息
                else
                    message.setSend_status(2);//2表示失败


            }

            @Override
            public void appError(Throwable throwable) {
                // 更新发送失败
                if(TextUtils.isEmpty(message.getMsg_id()))
                    message.setMsg_id(String.valueOf(System.currentTimeMillis()));
                message.setSend_status(2);

            }

            @Override
            public void finish() {
                // The status is read before it is normalised, so the local copy still shows
                // CHAT_DISABLE after the entity is set to 2. Example: server error id 1 sets
                // status 100, then here the entity is saved with 2 and the listener's bean gets
                // errorCode 1.
                int send_status = message.getSend_status();
                if (send_status == CHAT_DISABLE) {
                    message.setSend_status(2);
                }
                // The entity is saved whatever the outcome, so the database also holds failed
                // sends with status 2.
                CacheDbHelper.getMessageDbModel().addOrUpdateMessage(message);
                // The send listener is called from finish for every outcome, not only on success.
                // Callers tell the outcomes apart by the entity's send status and the bean's
                // errorCode.
                if (sendSuccessListener != null) {
                    ChatSendMessageBean chatSendMessageBean   = new ChatSendMessageBean(message);
                    if (send_status == CHAT_DISABLE)
                        chatSendMessageBean.errorCode=1;
                    sendSuccessListener.success( chatSendMessageBean );
                }
            }

        });

    }
    /**
     *异步删除本地数据库聊天中一条数据
     */
    public synchronized void IMDelete(final String msgId) {
        // The lookup and delete are wrapped in a task for AsyncUtils rather than run inline,
        // unlike IMDeleteMore.
        AsyncUtils.getInstance().executeAsyncTask(() -> {
            MessageDBEntity messageWithMsgId = CacheDbHelper.getMessageDbModel().getMessageWithMsgId(msgId);
            CacheDbHelper.getMessageDbModel().deleteMessageDbData(messageWithMsgId);
        });
    }
    /**
     * Runs on the caller's thread and does one lookup and one delete per id, in list order. An
     * empty list does nothing.
     */
    public synchronized void IMDeleteMore(List<String> mMsgId) {
        for (int i = 0; i <mMsgId.size() ; i++) {
            MessageDBEntity messageWithMsgId = CacheDbHelper.getMessageDbModel().getMessageWithMsgId(mMsgId.get(i));
            CacheDbHelper.getMessageDbModel().deleteMessageDbData(messageWithMsgId);
        }
    }

    /**
     * Sends the file unchanged. On success, the server's file name is the key later used to find
     * the cached copy.
     */
    public void uploadVideoFile(final String filePath) {
        Xhelper xhelper = new Xhelper<>();
        final File file=new  File(filePath);
        xhelper.uploadImage("fs?type=video",file, new XTransferCallback() {
            @Override
            public void waiting() {

            }

            @Override
            public void start() {

            }

            @Override
            public void success(String filename) {
                String externalStoragePath = FileUtil.getExternalStoragePath();
                // Files already under external storage are left where they are. Any other source
                // is copied into the local video cache under the server name, which is the path
                // downloadVideoFile checks, and the map records the original path against the
                // cached path.
                if(!filePath.startsWith(externalStoragePath)) {
                    String localVideoFilePath = FileUtil.getLocalVideoFilePath(filename);
                    videoCacheFile.put(filePath,localVideoFilePath);
                    FileUtil.copyFile(file.getAbsolutePath(),localVideoFilePath);
                }
                // The upload listener is called after the cache step, with the server file name.
                if (uploadSuccessListener != null) {
                    uploadSuccessListener.success(filename);
                }
            }

            @Override
            public void success(File file) {

            }

            @Override
            public void loading(long total, long current, boolean isUploading) {

            }

            @Override
            public void cancel(Callback.CancelledException cex) {

            }

            @Override
            public void finish() {
                // The three upload methods forward finish to the shared finish listener; the
                // download methods leave finish empty.
                if (finishListener != null)
                    finishListener.finish();
            }

            @Override
            public void kickOff(ServerError serverError) {

            }

            @Override
            public void serverError(ServerError serverError) {
                if (serverErrorListener != null)
                    serverErrorListener.serverError(serverError);
            }

            @Override
            public void appError(Throwable throwable) {
                if (appErrorListener != null)
                    appErrorListener.appError(throwable);
            }
        });
    }


    public void uploadImageFile(final String filePath ) {
        Xhelper xhelper = new Xhelper<>();
        // The upload sends the File returned by compressAndGenChatImg for filePath, not filePath
        // itself, and that same file is the one cached on success.
        final File file = ImageCompressUtil.compressAndGenChatImg(filePath,307200);
        xhelper.uploadImage("fs?type=image", file , new XTransferCallback() {
            @Override
            public void waiting() {

            }

            @Override
            public void start() {

            }

            @Override
            public void success(String filename) {
                // An image already cached under the server name is not stored again.
                if (FileUtil.isImgFileExit(filename)) {
                // 已经存在的, 是不需要再次缓存本地的
                } else{
                    String absolutePath = file.getAbsolutePath();
                    // A compressed file already under external storage is moved by rename, which
                    // avoids a second copy. If the rename fails, or the file lies elsewhere, it is
                    // copied to the local image path.
                    if (absolutePath.startsWith(FileUtil.getExternalStoragePath())) {
                        if(file.renameTo(new File(FileUtil.getLocalImgFilePath(filename)))){
                            // 压缩生成的文件已在本地存储中, 直接重命名
                        } else {
                            FileUtil.copyFile(file.getAbsolutePath(), FileUtil.getLocalImgFilePath(filename));
                        }
                    } else {
                        FileUtil.copyFile(file.getAbsolutePath(), FileUtil.getLocalImgFilePath(filename));
                    }

                }
                if (uploadSuccessListener != null) {
                    uploadSuccessListener.success(filename);
                }
            }

            @Override
            public void success(File file) {

            }

            @Override
            public void loading(long total, long current, boolean isUploading) {

            }

            @Override
            public void cancel(Callback.CancelledException cex) {

            }

            @Override
            public void finish() {
                if (finishListener != null)
                    finishListener.finish();
            }

            @Override
            public void kickOff(ServerError serverError) {

            }

            @Override
            public void serverError(ServerError serverError) {
                if (serverErrorListener != null)
                    serverErrorListener.serverError(serverError);
            }

            @Override
            public void appError(Throwable throwable) {
                if (appErrorListener != null)
                    appErrorListener.appError(throwable);
            }
        });
    }


    /**
     * The flag picks both the existence check and the target path: the gif path when true, the
     * plain image path otherwise.
     */
    public void downloadImageFile(final String fileName, boolean isChat_emoji_imgwrk) {

        boolean imgFileExit = FileUtil.isImgFileExit(fileName,isChat_emoji_imgwrk);
        // A cached file reports success at once without a request, and no finish or error callback
        // follows.
        if (imgFileExit) {
            if (downLoadSuccessListener != null) {
                downLoadSuccessListener.success();
            }
            return;
        }

        String localImgFilePath;
       if(isChat_emoji_imgwrk)
            localImgFilePath=FileUtil.getLocalGifImgFilePath(fileName);
        else
            localImgFilePath=FileUtil.getImgFilePath(fileName);

        Xhelper xhelper = new Xhelper<>();
        xhelper.downFile("fs/",
                fileName,localImgFilePath,new XTransferCallback() {
                    @Override
                    public void waiting() {

                    }

                    @Override
                    public void start() {

                    }

                    @Override
                    public void success(String filename) {

                    }

                    @Override
                    public void success(File file) {
                        // Download success arrives through the File overload; the String overload
                        // is left empty for downloads.
                        if(downLoadSuccessListener!=null)
                            downLoadSuccessListener.success();
                    }

                    @Override
                    public void loading(long total, long current, boolean isDownloading) {

                    }

                    @Override
                    public void cancel(Callback.CancelledException cex) {

                    }

                    @Override
                    public void finish() {

                    }

                    @Override
                    public void kickOff(ServerError serverError) {

                    }

                    @Override
                    public void serverError(ServerError serverError) {
                        if (serverErrorListener != null)
                            serverErrorListener.serverError(serverError);
                    }

                    @Override
                    public void appError(Throwable throwable) {
                        if (appErrorListener != null)
                            appErrorListener.appError(throwable);
                    }
                });
    }


    /**
     * voiceTime is sent as a query parameter, so 12 gives fs?type=voice&duration=12. Unlike the
     * video and image uploads, nothing is cached locally on success.
     */
    public void uploadVoiceFile(final String record_file_name,int voiceTime) {
        Xhelper xhelper = new Xhelper<>();
        final File file = new File(record_file_name);
        xhelper.uploadImage("fs?type=voice&duration=" + voiceTime, file, new XTransferCallback() {
            @Override
            public void waiting() {

            }

            @Override
            public void start() {

            }

            @Override
            public void success(String filename) {

                if (uploadSuccessListener != null)
                    uploadSuccessListener.success(filename);
            }

            @Override
            public void success(File file) {

            }

            @Override
            public void loading(long total, long current, boolean isUploading) {

            }

            @Override
            public void cancel(Callback.CancelledException cex) {

            }

            @Override
            public void finish() {
                if (finishListener != null)
                    finishListener.finish();
            }

            @Override
            public void kickOff(ServerError serverError) {

            }

            @Override
            public void serverError(ServerError serverError) {
                if (serverErrorListener != null)
                    serverErrorListener.serverError(serverError);
            }

            @Override
            public void appError(Throwable throwable) {
                if (appErrorListener != null)
                    appErrorListener.appError(throwable);
            }
        });
    }

    public void downloadVoiceFile(final String fileName) {
        // VoiceMailManager maps the server file id to a local file. If the mapping is null, the
        // method returns without calling any listener; if the file already exists, it reports
        // success at once.
        File voiceFile = VoiceMailManager.getWmrFileNameByFid(fileName);
        if (voiceFile != null && voiceFile.exists()) {
            if (downLoadSuccessListener != null) {
                downLoadSuccessListener.success();
            }
            return;
        } else if(voiceFile == null) {
            return;
        }
        Xhelper xhelper = new Xhelper<>();
        xhelper.downFile("fs/",
                fileName, voiceFile.getAbsolutePath(), new XTransferCallback() {
                    @Override
                    public void waiting() {

                    }

                    @Override
                    public void start() {

                    }

                    @Override
                    public void success(String filename) {

                    }

                    @Override
                    public void success(File file) {
                        if (downLoadSuccessListener != null)
                            downLoadSuccessListener.success();
                    }

                    @Override
                    public void loading(long total, long current, boolean isDownloading) {

                    }

                    @Override
                    public void cancel(Callback.CancelledException cex) {

                    }

                    @Override
                    public void finish() {

                    }

                    @Override
                    public void kickOff(ServerError serverError) {

                    }

                    @Override
                    public void serverError(ServerError serverError) {
                        if (serverErrorListener != null)
                            serverErrorListener.serverError(serverError);
                    }

                    @Override
                    public void appError(Throwable throwable) {
                        if (appErrorListener != null)
                            appErrorListener.appError(throwable);
                    }
                });
    }

    public void downloadVideoFile(final String fileName) {
        // The cache path comes from the server file name alone. It is the same path
        // uploadVideoFile writes to, so a video uploaded from outside external storage is found
        // here without downloading.
        File videoFile = new File(FileUtil.getLocalVideoFilePath(fileName));
        if (videoFile.exists()) {
            if (downLoadSuccessListener != null) {
                downLoadSuccessListener.success();
            }
            return;
        }
        Xhelper xhelper = new Xhelper<>();
        xhelper.downFile("fs/",
                fileName, videoFile.getAbsolutePath(), new XTransferCallback() {
                    @Override
                    public void waiting() {

                    }

                    @Override
                    public void start() {

                    }

                    @Override
                    public void success(String filename) {

                    }

                    @Override
                    public void success(File file) {
                        if (downLoadSuccessListener != null)
                            downLoadSuccessListener.success();
                    }

                    @Override
                    public void loading(long total, long current, boolean isDownloading) {

                    }

                    @Override
                    public void cancel(Callback.CancelledException cex) {

                    }

                    @Override
                    public void finish() {

                    }

                    @Override
                    public void kickOff(ServerError serverError) {

                    }

                    @Override
                    public void serverError(ServerError serverError) {
                        if (serverErrorListener != null)
                            serverErrorListener.serverError(serverError);
                    }

                    @Override
                    public void appError(Throwable throwable) {
                        if (appErrorListener != null)
                            appErrorListener.appError(throwable);
                    }
                });
    }

    public interface SendSuccessListener {
        void success(ChatSendMessageBean value);
    }

    public interface DownLoadSuccessListener {
        void success();
    }

    public interface UploadSuccessListener {
        void success(String filename);
    }

    /**
     * Each setter replaces the single listener for that event on this instance. All transfers
     * running on one instance report to the same listener.
     */
    public void setDownLoadSuccessListener(DownLoadSuccessListener downLoadSuccessListener) {
        this.downLoadSuccessListener = downLoadSuccessListener;
    }

    public void setSendSuccessListener(SendSuccessListener sendSuccessListener) {
        this.sendSuccessListener = sendSuccessListener;
    }

    public void setUploadSuccessListener(UploadSuccessListener uploadSuccessListener) {
        this.uploadSuccessListener = uploadSuccessListener;
    }

    public void setAppErrorListener(NormalHelper.AppErrorListener appErrorListener) {
        this.appErrorListener = appErrorListener;
    }

    public void setServerErrorListener(NormalHelper.ServerErrorListener serverErrorListener) {
        this.serverErrorListener = serverErrorListener;
    }

    public void setFinishListener(NormalHelper.FinishListener finishListener) {
        this.finishListener = finishListener;
    }
}
