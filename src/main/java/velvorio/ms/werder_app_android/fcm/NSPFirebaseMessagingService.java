/*
 * Receives Firebase messages sent to topics and turns each accepted one into a system
 * notification. A message passes only when the stored switches read through FCMHelper allow it:
 * the global switch, then the news or ticker group switch where the category belongs to that
 * group, then the switch for the topic itself. The category picks the screen opened on tap, and
 * some screens also need an id from the payload. The notification is posted on the channel whose
 * id is the topic's server name, the same id that FCMHelper.registerTopics uses when it creates
 * channels.
 */
package velvorio.ms.werder_app_android.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.UUID;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.PushTopic;
import velvorio.ms.werder_app_android.ui.gallery.GalleryActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchcenterLiveActivity;
import velvorio.ms.werder_app_android.ui.news.details.NewsDetailsActivity;
import velvorio.ms.werder_app_android.ui.video.VideoActivity;

/**
 * Entry point for inbound firebase messages. Note: this class must be referenced in the manifest,
 * so that the running app can handle the messages
 * this generates the notification
 *
 */

public class NSPFirebaseMessagingService extends FirebaseMessagingService {


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("NMS_LOG", "From: " + remoteMessage.getFrom());
        // A message without a sender is dropped before anything else reads it.
        if (remoteMessage.getFrom() == null) {
            return;
        }

        // Only topic messages are handled; a sender that does not start with "/topics/" produces
        // no notification.
        if (remoteMessage.getFrom().startsWith("/topics/")) {

                Map<String, String> data = remoteMessage.getData();

                // The global switch defaults to true, so a user who has never changed it gets
                // pushes.
                if (data != null && FCMHelper.isEverythingActivated(getApplicationContext())) {

                    //get category from push payload
                    String rawCategory = data.get("category");
                    // Without a category the topic, the switches and the target screen are
                    // unknown, so the message is ignored.
                    if (rawCategory != null) {
                        PushTopic firebaseTopic = PushTopic.fromTopicName(rawCategory);
                        boolean isNewsTopic =PushTopic.getAllNewsDisplayValues().contains(firebaseTopic);
                        boolean isTickerTopic = PushTopic.getAllTickerTopics().contains(firebaseTopic);
                            // Each group switch only applies to topics in its group, and the
                            // per-topic key is the server topic name, defaulting to true. Example:
                            // a news category with the news switch off is dropped even when its
                            // own topic key is true, while a category in neither group is checked
                            // only against its own key.
                            if((!isNewsTopic||FCMHelper.isNewsActivated(getApplicationContext()))
                                    && (!isTickerTopic||FCMHelper.isTickerActivated(getApplicationContext()))
                                    && FCMHelper.isTopicActivated(firebaseTopic.getServerTopic(), getApplicationContext())) {

                                Intent intent = null;
                                boolean extraNeeded = false;
                                String dataValue = null;

                                // NEWS, VIDEO and GALLERY open a detail screen and need the
                                // matching id from the payload; every other category opens the
                                // live match center with PUSH_INTENT_KEY set to true.
                                switch (firebaseTopic) {
                                    case NEWS: {
                                        extraNeeded = true;
                                        // A missing newsId stays null, so the null check below
                                        // drops the news push.
                                        dataValue = data.get("newsId");
                                        intent = new Intent(this, NewsDetailsActivity.class);
                                        intent.putExtra("velvorio.ms.werder_app_android.ui.news.details.NEWS_ID", dataValue);
                                        break;
                                    }
                                    case VIDEO: {
                                        extraNeeded = true;
                                        dataValue = data.get("videoId");
                                        intent = new Intent(this, VideoActivity.class);
                                        intent.putExtra("velvorio.ms.werder_app_android.ui.gallery.VIDEO_ID", dataValue);
                                        break;
                                    }
                                    case GALLERY: {
                                        extraNeeded = true;
                                        dataValue = data.get("galleryId");
                                        intent = new Intent(this, GalleryActivity.class);
                                        intent.putExtra("velvorio.ms.werder_app_android.ui.gallery.GALLERY_ID", dataValue);
                                        break;
                                    }
                                    default: {
                                        intent = new Intent(this, MatchcenterLiveActivity.class);
                                        intent.putExtra(PushConstants.PUSH_INTENT_KEY, true);
                                        break;
                                    }
                                }


                                // Continues when the screen needs no id, or when the needed id was
                                // present in the payload.
                                if (!extraNeeded || (dataValue != null)) {
                                    String body = null;
                                    String title = null;
                                    try {
                                        // A data-only message has no notification part, so reading
                                        // the body throws; the catch logs the exception and drops
                                        // the message.
                                        RemoteMessage.Notification message = remoteMessage.getNotification();
                                        body = message.getBody();
                                        title = message.getTitle();

                                    } catch (Exception e) {
                                        Log.d("NMS_LOG", "Exception ", e);
                                        return;
                                    }
                                    // FLAG_ONE_SHOT lets the pending intent fire only once, which
                                    // suits a notification that is auto-cancelled on tap.
                                    int pendingFlags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE;
                                    // A random id for every message means new pushes never replace
                                    // earlier ones. Used as the request code as well, it keeps
                                    // each pending intent separate, so the id extras of different
                                    // pushes do not overwrite each other.
                                    int notificationId = UUID.randomUUID().hashCode();
                                    // NEW_TASK is needed to start an activity from a service;
                                    // together with CLEAR_TASK the tapped screen becomes the only
                                    // one in its task.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    PendingIntent contentIntent = PendingIntent.getActivity(this, notificationId, intent,
                                            pendingFlags);

                                    String category = firebaseTopic.getServerTopic();
                                    NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                                    Notification notification = new Notification.Builder(this, category)
                                            .setSmallIcon(R.drawable.ic_notification)
                                            .setContentText(body)
                                            .setAutoCancel(true)
                                            .setContentTitle(title)
                                            .setContentIntent(contentIntent)
                                            .build();
                                    manager.notify(notificationId, notification);
                                }
                            }
                        }
                    }
                }
            }

    /**
     * Only delegates to the framework.
     */
    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }
}
