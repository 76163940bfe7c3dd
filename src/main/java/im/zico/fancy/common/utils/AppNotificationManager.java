/*
 * A process-wide singleton posts the app's notifications through NotificationManagerCompat. init
 * must run with the Application before getInstance, which throws otherwise. On Android O and later
 * the constructor registers a silent, badge-less operation channel and a badged message channel,
 * and every notification posted here uses the message channel. Mention and friend-request
 * notifications first load the sender's avatar with Glide. On N and later they then post a group
 * summary followed by a per-item child. Direct messages post a single notification under a fixed
 * id.
 */
package im.zico.fancy.common.utils;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.text.Html;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import im.zico.fancy.R;
import im.zico.fancy.api.model.Status;
import im.zico.fancy.api.model.User;
import im.zico.fancy.biz.user.friendship.FriendshipActionService;
import im.zico.fancy.biz.MainActivity;

public final class AppNotificationManager {

    /**
     * Set only by init and null until then. getInstance relies on this.
     */
    private static AppNotificationManager sInstance;

    public static final String CHANNEL_OPERATION_ID = "channel_operation";
    public static final String CHANNEL_MESSAGE_ID = "channel_message";

    /**
     * Fixed ids: each new summary or direct-message notification replaces the previous one with
     * the same id.
     */
    public static final int MENTION_NOTIFICATION_SUMMARY_ID = 1000;
    public static final int DIRECT_MESSAGE_NOTIFICATION_ID = 1001;
    public static final int FRIENDSHIP_REQUEST_NOTIFICATION_SUMMARY_ID = 1002;

    private NotificationManagerCompat notificationManager;

    /**
     * Calling init again builds a new instance and registers the channels again.
     */
    public static void init(Application application) {
        sInstance = new AppNotificationManager(application);
    }

    public static AppNotificationManager getInstance() {
        if (sInstance == null) {
            throw new RuntimeException("AppNotificationManager should be initialized before invoked");
        }
        return sInstance;
    }

    private AppNotificationManager(Application application) {
        notificationManager = NotificationManagerCompat.from(application);

        // Channels exist only on API 26 and later. On older versions the channel ids passed to the
        // builders have no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel operationChannel = new NotificationChannel(CHANNEL_OPERATION_ID, "应用状态", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationChannel messageChannel = new NotificationChannel(CHANNEL_MESSAGE_ID, "新消息提醒", NotificationManager.IMPORTANCE_DEFAULT);
            operationChannel.setDescription("显示正在后台进行的操作：发布消息、上传图片等");
            operationChannel.setShowBadge(false);
            // Removing the sound makes operation notifications silent. Only message-channel
            // notifications can make a sound.
            operationChannel.setSound(null, null);
            messageChannel.setDescription("有新的提及、私信、好友请求等");
            messageChannel.setShowBadge(true);
            NotificationManager systemNotificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
            systemNotificationManager.createNotificationChannel(operationChannel);
            systemNotificationManager.createNotificationChannel(messageChannel);
        }
    }

    /**
     * The avatar loads with the application context, so the request is not tied to an activity's
     * lifecycle.
     */
    public void showMentionNotification(@NonNull Context context, @NonNull Status status) {
        Glide.with(context.getApplicationContext())
                .load(status.user.profile_image_url)
                .apply(new RequestOptions().centerCrop())
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // The summary is posted only on N and later. Because of
                        // GROUP_ALERT_CHILDREN, reposting it does not alert; only the child does.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            NotificationCompat.Builder builder = new NotificationCompat.Builder(context.getApplicationContext(), CHANNEL_MESSAGE_ID)
                                    .setSubText("@提到我的")
                                    .setSmallIcon(R.drawable.ic_mention_s)
                                    .setGroupSummary(true)
                                    .setAutoCancel(true)
                                    .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
                                    .setGroup("mention");
                            notificationManager.notify(MENTION_NOTIFICATION_SUMMARY_ID, builder.build());
                        }

                        // Two intents make the main screen sit under the status screen, so going
                        // back from the status returns there. The "unread" extra travels with the
                        // status intent.
                        Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                        viewIntent.setData(Uri.parse(String.format("xfancy://status/%s", status.id)));
                        viewIntent.putExtra("unread", true);
                        Intent mainIntent = new Intent(context, MainActivity.class);
                        PendingIntent pendingIntent = PendingIntent.getActivities(context.getApplicationContext(), 0, new Intent[]{mainIntent, viewIntent}, PendingIntent.FLAG_CANCEL_CURRENT);

                        NotificationCompat.Builder mention = new NotificationCompat.Builder(context.getApplicationContext(), CHANNEL_MESSAGE_ID)
                                .setSmallIcon(R.drawable.ic_mention_s)
                                .setContentTitle(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? status.user.name : status.user.name + " 提到了你")
                                .setContentText(Html.fromHtml(status.text).toString())
                                .setStyle(new NotificationCompat.BigTextStyle().bigText(Html.fromHtml(status.text).toString()))
                                .setAutoCancel(true)
                                .setContentIntent(pendingIntent)
                                .setGroup("mention")
                                .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN);
                        // The large icon is set only on N and later, and only from a still avatar;
                        // an animated one leaves it out.
                        if (resource instanceof BitmapDrawable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            mention.setLargeIcon(((BitmapDrawable) resource).getBitmap());
                        }
                        // The id comes from the status's raw id cast to int, so posting the same
                        // status again replaces its notification.
                        notificationManager.notify((int) status.rawid, mention.build());
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // Without its avatar the notification is still posted, with no large icon.
                        onResourceReady(null, null);
                    }
                });
    }

    /**
     * Follows the same avatar-then-summary-then-child flow as mentions, without the center crop,
     * in the "friendship" group.
     */
    public void showFriendRequestNotification(@NonNull Context context, @NonNull User user) {
        Glide.with(context.getApplicationContext())
                .load(user.profile_image_url)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            NotificationCompat.Builder builder = new NotificationCompat.Builder(context.getApplicationContext(), CHANNEL_MESSAGE_ID)
                                    .setSubText("关注请求")
                                    .setSmallIcon(R.drawable.ic_notification_friendship_request)
                                    .setAutoCancel(true)
                                    .setGroup("friendship")
                                    .setGroupSummary(true)
                                    .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN);
                            notificationManager.notify(FRIENDSHIP_REQUEST_NOTIFICATION_SUMMARY_ID, builder.build());
                        }

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("xfancy://friendship/list"));
                        // Tapping opens the friendship list. Request code 0 with
                        // FLAG_UPDATE_CURRENT means all friend requests share one PendingIntent.
                        PendingIntent pendingIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(context.getApplicationContext(), CHANNEL_MESSAGE_ID)
                                .setSmallIcon(R.drawable.ic_notification_friendship_request)
                                .setContentTitle(user.name + " 申请关注你")
                                .setContentText(user.description)
                                .setContentIntent(pendingIntent)
                                .addAction(0, "接受", friendshipAction(context, "accept", user))
                                .addAction(0, "拒绝", friendshipAction(context, "reject", user))
                                .setAutoCancel(true)
                                .setGroup("friendship")
                                .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN);
                        if (resource instanceof BitmapDrawable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            builder.setLargeIcon(((BitmapDrawable) resource).getBitmap());
                        }
                        // The id is the user id's hashCode, so a repeated request from the same
                        // user replaces the earlier notification.
                        notificationManager.notify(user.id.hashCode(), builder.build());
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // Without its avatar the notification is still posted, with no large icon.
                        onResourceReady(null, null);
                    }
                });
    }

    /** Answers the request from the notification, through FriendshipActionService. */
    private static PendingIntent friendshipAction(Context context, String action, User user) {
        // The service reads the answer from "action" and the user from "userId". For example,
        // "accept" and "reject" for the same user get different request codes.
        Intent intent = new Intent(context, FriendshipActionService.class)
                .putExtra("action", action)
                .putExtra("userId", user.id);
        // One request code per user and answer, so the answers do not replace each other.
        return PendingIntent.getService(context.getApplicationContext(), (action + user.id).hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Needs no avatar, so it posts at once and outside any group. A count of 3 gives a title and
     * ticker beginning "3", and each call replaces the last one under
     * DIRECT_MESSAGE_NOTIFICATION_ID.
     */
    public void showDirectMessageNotification(@NonNull Context context, int dmCount) {
        Intent viewIntent = new Intent(Intent.ACTION_VIEW);
        viewIntent.setData(Uri.parse("xfancy://conversations/list"));
        Intent mainIntent = new Intent(context, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivities(context.getApplicationContext(), 0, new Intent[]{mainIntent, viewIntent}, PendingIntent.FLAG_CANCEL_CURRENT);
        Notification directMessage = new NotificationCompat.Builder(context.getApplicationContext(), CHANNEL_MESSAGE_ID)
                .setSmallIcon(R.drawable.ic_notification_direct_message)
                .setTicker(dmCount + " 条新私信")
                .setContentTitle(dmCount + " 条新私信")
                .setContentText("点击查看")
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
        notificationManager.notify(DIRECT_MESSAGE_NOTIFICATION_ID, directMessage);
    }
}
