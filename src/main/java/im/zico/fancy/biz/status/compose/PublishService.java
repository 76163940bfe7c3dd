/*
 * Publishes a drafted status in the background and reports the outcome through one notification
 * slot. A caller uses start to pack a Status4Publish into an intent; onHandleIntent shows an
 * ongoing progress notification, then builds an Rx chain that turns any attached photo into bytes
 * on an I/O thread and hands them, or the text fields, to the repository. On success the main
 * thread vibrates, clears the notification and sends the new status on the status bus; on failure
 * the draft is stored and the same notification id carries a retry notice. The notification
 * manager field is only set by the progress notification, so that call must come first.
 */
package im.zico.fancy.biz.status.compose;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.orhanobut.hawk.Hawk;

import dagger.android.AndroidInjection;

import im.zico.andcom.utils.Compressor;
import im.zico.fancy.R;
import im.zico.fancy.api.model.Status;
import im.zico.fancy.common.eventbus.StatusRxBus;
import im.zico.fancy.common.eventbus.event.StatusPublishEvent;
import im.zico.fancy.common.utils.AppNotificationManager;
import im.zico.fancy.data.repository.StatusRepository;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class PublishService extends IntentService {
    private static final int BASE_NOTIFICATION_ID = 11400;

    @Inject
    StatusRepository repository;

    /**
     * One id is shared by the progress and failure notifications, so each replaces the other in
     * place and success can cancel whichever is showing.
     */
    private final int notifyID = BASE_NOTIFICATION_ID;
    /**
     * Assigned in showNotification(title, body, tips); the success and error handlers read it, so
     * it stays null until a progress notification has been shown.
     */
    private NotificationManager mNotificationManager;
    public PublishService() {
        super("FancyPublish");
    }

    /**
     * The draft travels as a Serializable extra under the "status" key, which onHandleIntent
     * checks for.
     */
    public static void start(Context context, Status4Publish draft) {
        final Intent intent = new Intent(context, PublishService.class);
        intent.putExtra("status", draft);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        // Fills the repository field before any onHandleIntent call reads it.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        // Intents without a "status" extra are ignored. The method returns once the chain is
        // subscribed; reading and publishing go on on Rx schedulers.
        if (intent.hasExtra("status")) {
            final Status4Publish status = (Status4Publish) intent.getSerializableExtra("status");
            showNotification(status);

            Single.create((SingleOnSubscribe<byte[]>) e -> {
                if (status.photo != null) {
                    Uri raw = Uri.parse(status.photo);
                    // Stays jpg for a file URI whose path has no matching extension; only a result
                    // of gif changes how the photo is read below.
                    String format = "jpg";
                    if (raw.getScheme().equals("file")) {
                        Pattern p = Pattern.compile(".(jpg|png|jpeg|bmp|gif)$");
                        Matcher m = p.matcher(raw.toString());
                        if (m.find()) format = m.group().substring(1);
                    } else {
                        ContentResolver r = getContentResolver();
                        MimeTypeMap m = MimeTypeMap.getSingleton();
                        // For content URIs the extension comes from the resolver's MIME type, e.g.
                        // image/gif gives gif; if no extension is found the value is null, which
                        // is not gif, so the photo is compressed.
                        format = m.getExtensionFromMimeType(r.getType(raw));
                    }
                    // GIFs are sent byte for byte, since re-encoding as JPEG would keep only a
                    // still frame; any other format is scaled to fit 1080 by 1080 and written as
                    // JPEG at quality 90 to a file named publish_photo.
                    if (!"gif".equals(format)) {
                        File compressedImage = new Compressor(this)
                                .setMaxWidth(1080)
                                .setMaxHeight(1080)
                                .setQuality(90)
                                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                .compressToFile(this, raw, "publish_photo");
                        FileInputStream in = new FileInputStream(compressedImage);
                        e.onSuccess(readBytes(in));
                    } else {
                        InputStream in = getContentResolver().openInputStream(raw);
                        byte[] bytes = readBytes(in);
                        e.onSuccess(bytes);
                    }
                }

                // With no photo this empty array is the emitted value; after a photo branch has
                // already succeeded, a Single keeps only its first success, so this call then has
                // no effect.
                e.onSuccess(new byte[0]);
            }).flatMap((Function<byte[], SingleSource<Status>>) bytes -> {
                // The photo path sends only the content and image bytes; the reply, repost and
                // location fields are used only for text-only statuses.
                if (status.photo != null) {
                    return repository.publishStatus(status.content, bytes);
                } else {
                    return repository.publishStatus(status.content, status.replyStatusId,
                            status.replyUserId, status.repostStatusId, status.location);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // Runs on the main thread: an 80 ms vibration, removal of the progress
                        // notification, then the published status is sent on StatusRxBus.
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(80);
                        mNotificationManager.cancel(notifyID);
                        StatusRxBus.instance().send(new StatusPublishEvent(result));

                        CustomEvent updateStatusSuccessEvent = new CustomEvent("update_status_success");
                        // has_photo is logged as 1 or 0.
                        updateStatusSuccessEvent.putCustomAttribute("has_photo", status.photo != null ? 1 : 0);
                        Answers.getInstance().logCustom(updateStatusSuccessEvent);
                    }, throwable -> {
                        // Any error from reading the photo or from publishing lands here, and the
                        // draft is passed on so it can be retried.
                        onPublishError(status, throwable.getMessage());

                        CustomEvent updateStatusFailedEvent = new CustomEvent("update_status_failed");
                        // The message is cut to its first 80 characters, e.g. a 200-character
                        // message logs characters 0 to 79; a null message logs "unknown".
                        updateStatusFailedEvent.putCustomAttribute("log",
                                throwable.getMessage() != null ?
                                        throwable.getMessage().substring(0, Math.min(throwable.getMessage().length(), 80)) : "unknown");
                        Answers.getInstance().logCustom(updateStatusFailedEvent);
                        Crashlytics.log(Log.ERROR, "update_status_failed", throwable.getMessage());
                    });
        }
    }

    /**
     * Reads the stream to its end in 1 KB chunks, then closes it. A read error reaches the caller.
     */
    private byte[] readBytes(InputStream inputStream) throws IOException {
        byte[] byteArray = null;
        try {
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
            int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];

            int len = 0;
            // read returns -1 at end of stream; only the len bytes actually filled are copied,
            // since the last chunk may be short.
            while ((len = inputStream.read(buffer, 0, buffer.length)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }
            byteArray = byteBuffer.toByteArray();
            byteBuffer.flush();
        } finally {
            // Closing in finally closes the stream even when a read throws, so callers never close
            // it themselves.
            inputStream.close();
        }
        return byteArray;
    }

    /**
     * Keeps the failed draft, shows a toast, and swaps the progress notification for a dismissable
     * one that offers two ways back to the draft.
     */
    private void onPublishError(@NonNull final Status4Publish status, String msg) {
        // Stored under "draft" in Hawk, so the draft outlives this service.
        Hawk.put("draft", status);
        Toast.makeText(this, "发布失败，可以点击通知栏重试~", Toast.LENGTH_SHORT).show();

        // show notification with retry button
        Intent targetIntent = new Intent(this, PublishActivity.class);
        targetIntent.putExtra("draft", status);
        // Request codes 0 and 1 keep the tap and retry PendingIntents apart; FLAG_CANCEL_CURRENT
        // drops any earlier one with the same code, so the extra always carries this draft.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                targetIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        Intent retryIntent = new Intent(this, PublishRetryReceiver.class);
        retryIntent.putExtra("draft", status);
        PendingIntent retryPendingIntent = PendingIntent.getBroadcast(this, 1,
                retryIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this, AppNotificationManager.CHANNEL_OPERATION_ID)
                        .setSmallIcon(R.drawable.ic_notification_warning)
                        .setContentTitle("消息发送失败，点击重试")
                        .setContentText(status.content)
                        .setTicker("呃，消息发送失败")
                        .setContentIntent(contentIntent)
                        .setOngoing(false)
                        .setSound(null)
                        .addAction(0, "重试", retryPendingIntent)
                        .setAutoCancel(true);

        Notification note = mBuilder.build();
        // Same id as the progress notification, so the failure notice replaces it.
        mNotificationManager.notify(notifyID, note);
    }

    private void showNotification(@NonNull final Status4Publish status) {
        String statusContent = status.content;
        // A photo-only status gets placeholder text so the notification body is not blank.
        if (TextUtils.isEmpty(status.content) && status.photo != null) {
            statusContent = "发布一张照片";
        }
        showNotification("消息发布中", statusContent, "消息发布中...");
    }

    private void showNotification(String title, String body, String tips) {
        // Setting the manager here is what makes it available to the success and error handlers
        // later.
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this, AppNotificationManager.CHANNEL_OPERATION_ID)
                        .setSmallIcon(R.drawable.ic_notification_upload)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setTicker(tips)
                        .setSound(null)
                        .setOngoing(true);

        // Built as ongoing, so it cannot be swiped away while publishing runs.
        Notification note = mBuilder.build();
        mNotificationManager.notify(notifyID, note);
    }
}
