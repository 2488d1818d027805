package velvorio.ms.werder_app_android.fcm;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;

import velvorio.ms.werder_app_android.data.enums.PushSound;
import velvorio.ms.werder_app_android.data.enums.PushTopic;
import velvorio.ms.werder_app_android.data.team.team.Team;
import velvorio.ms.werder_app_android.ui.matchcenter.ticker.MatchdayTextHelper;

/**
 * Helper around creating the FCM Firebase Class, init and the topics will be created.
 *
 */
public class FCMHelper {



    /**
     * Topics unsubscribed by removeOldPushTopics, with their preferences and notification channels
     * removed, once per app version code.
     */
    public static final String[] legacyTopics = {"event_goal", "test"};
    /**
     * Set only when init runs with permission, so a call made without permission leaves it false
     * and a later call can still initialize.
     */
    public static boolean initialized = false;

    /**
     * Below Android 13 (TIRAMISU) posting notifications needs no runtime permission, so it counts
     * as granted; from 13 on, the POST_NOTIFICATIONS grant decides.
     */
    public static void init(Context context){
        init(context, Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Initialize FCM client, need to be called before any topic is registered, but after
     * the permission for notifications is set (SDK > 32)
     *
     * @param context used for Firebase, preferences and notification channels
     * @param permitted true if notifications may be posted
     */
    public static void init(Context context, boolean permitted){

        // Repeat calls return early, so Firebase init, legacy cleanup and channel registration run
        // at most once per process.
        if(initialized){
            return;
        }

        // Without permission nothing is initialized and no topic is subscribed.
        if(permitted) {
            initialized = true;
            // Firebase must be initialized before the FirebaseMessaging calls made by the two
            // steps below.
            FirebaseApp.initializeApp(context);
            removeOldPushTopics(context);
            registerTopics(context);
        }
    }

    /**
     * This method activates or deactivates all push topics.
     * @param activate true if all topics are enabled, false if not
     * @param context any context for access to SharedPreferences
     */
    @SuppressLint("ApplySharedPref")
    public static void activateOrDeactivateAll(Boolean activate, Context context) {
        // commit() writes synchronously, so the flag is on disk when this returns. Only the flag
        // changes; subscriptions stay as they are, and the message service checks the flag when a
        // push arrives.
        PreferenceManager
                .getDefaultSharedPreferences(context)
                .edit()
                .putBoolean("PREFS_KEY_ACTIVATE_ALL_TOPICS", activate)
                .commit();
    }

    /**
     * This method activates or deactivates all news topics.
     * @param activate true if all news are enabled, false if not
     * @param context any context for access to SharedPreferences
     */
    @SuppressLint("ApplySharedPref")
    public static void activateOrDeactivateAllNewsTopics(Boolean activate, Context context) {
        PreferenceManager
                .getDefaultSharedPreferences(context)
                .edit()
                .putBoolean("PREFS_KEY_ACTIVATE_NEWS_TOPICS", activate)
                .commit();
    }

    /**
     * This method activates / deactivates all ticker topics.
     * @param activate true if topics are enabled, false if not
     * @param context any context for access to SharedPreferences
     */
    @SuppressLint("ApplySharedPref")
    public static void activateOrDeactivateAllTickerTopics(Boolean activate, Context context) {
        PreferenceManager
                .getDefaultSharedPreferences(context)
                .edit()
                .putBoolean("PREFS_KEY_ACTIVATE_TICKER_TOPICS", activate)
                .commit();
    }

    /**
     * This method activates or deactivates a single topic.
     * @param topicKey the topic to persist into shared prefs
     * @param activate true if the topic is enabled, false if not
     * @param context used to access SharedPreferences
     */



    @SuppressLint("ApplySharedPref")
    public static void activateOrDeactivateTopic(String topicKey, Boolean activate, Context context) {
        PushTopic topic= PushTopic.fromTopicName(topicKey);
        ArrayList<PushTopic> pairedTopics= PushTopic.getPairedTopics(PushTopic.fromTopicName(topicKey));
        // The topic itself is added so the loop below stores its server-topic preference too.
        pairedTopics.add(topic);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The raw key is stored as given, while the loop stores each topic under its server topic
        // name, which is the key the message service checks.
        sharedPreferences
                .edit()
                .putBoolean(topicKey, activate)
                .commit();
        for (PushTopic pairedTopic:pairedTopics) {
            sharedPreferences.edit().putBoolean(pairedTopic.getServerTopic(), activate).commit();
                if(activate) {
                    FirebaseMessaging.getInstance().subscribeToTopic(pairedTopic.getServerTopic().toLowerCase());
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(pairedTopic.getServerTopic().toLowerCase());
                }
            }
        }


    /**
     * This method clears an event topic key and returns the client id.
     * Warning: The method removes also everything which is part of team_s_id - if the topic uses the same naming.
     * @param eventTopic the current event topic
     * @return the clientId
     */
    public static String getClientID(String eventTopic) {
        return MatchdayTextHelper.deleteTeam(eventTopic, Team.team_s_id);
    }

    /**
     * "default", in any case, maps to the user's current default notification sound; any other
     * name resolves to a bundled sound through PushSound.
     */
    public static Uri getSoundUri(Context context, PushTopic topic)
    {
        if(topic.getSoundName().equalsIgnoreCase("default")){
            return RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION);
        }
        return Uri.parse(PushSound.getSoundPath(context,topic.getPushSound()));
    }

    /**
     * This method checks if pushes are generally enabled in project settings.
     * @param context any context for access to SharedPreferences
     * @return true if enabled, false if not
     */
    public static Boolean isEverythingActivated(Context context) {
        // A missing key counts as enabled, so a fresh install receives every push until switched
        // off.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("PREFS_KEY_ACTIVATE_ALL_TOPICS", true);
    }

    /**
     * This method checks if news pushes are enabled and returns true(enabled) by default.
     * @param context used to access SharedPreferences
     * @return true if enabled, false if not
     */
    public static Boolean isNewsActivated(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("PREFS_KEY_ACTIVATE_NEWS_TOPICS", true);
    }

    /**
     * This method checks for tickerpushes is enabled
     * @param context used to access SharedPreferences
     * @return true if enabled, false if not
     */
    public static Boolean isTickerActivated(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("PREFS_KEY_ACTIVATE_TICKER_TOPICS", true);
    }

    /**
     * This method checks a specific topic preference by given key and returns true(enabled) by default.
     * @param topicKey the topic to check on
     * @param context used to access SharedPreferences
     * @return true if enabled, false if not
     */
    public static Boolean isTopicActivated(String topicKey, Context context) {
        SharedPreferences sharedPreferences= PreferenceManager.getDefaultSharedPreferences(context);
        // Unknown or never-set topics count as enabled.
        return sharedPreferences.getBoolean(topicKey,true);
    }




    /**
     * Channel IDs equal the server topic names, which is the channel the message service posts
     * each notification to.
     */
    public static void registerTopics(Context context) {
        for (PushTopic topic : PushTopic.getAllValues()) {
            // Looked up before creation below: only a topic whose channel did not exist yet gets
            // subscribed, so topics the user turned off are not subscribed again on later starts.
            NotificationChannel existing = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).
                    getNotificationChannel(topic.getServerTopic());
            //create a channel for each topic and subscribe to it if it did not exist before
            NotificationChannel channel = new NotificationChannel(topic.getServerTopic(),
                    (topic.getSingleName(context)),
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(topic.getSingleDescription(context));
            // Sound settings take effect only when the channel is first created; Android keeps the
            // existing sound of a channel that already exists.
            channel.setSound(getSoundUri(context, topic), new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                    .build());
            NotificationManager notificationManager = (NotificationManager) context.
                    getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                // For an ID that already exists, this call only updates the channel's name and
                // description.
                notificationManager.createNotificationChannel(channel);
            }
            if (existing==null){
                // Topic names are lowercased before subscribing, as in activateOrDeactivateTopic.
                FirebaseMessaging.getInstance().subscribeToTopic(topic.getServerTopic().toLowerCase());
            }else{
                existing.setDescription(topic.getSingleDescription(context));
                existing.setName(topic.getSingleName(context));
            }
        }
    }


    static public void removeOldPushTopics(Context context){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        int versionCode;
        try {
            versionCode= context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("NMS_LOG", "Exception " + e.getLocalizedMessage(), e);
            // With no package info the key falls back to version 0.
            versionCode=0;
        }

        // One flag per version code, e.g. version 42 gives "PREFS_KEY_OLD_TOPICS_UNSUBSCRIBED42",
        // so the cleanup runs once after every install or update.
        String pref_name= "PREFS_KEY_OLD_TOPICS_UNSUBSCRIBED" + versionCode;
        if (!preferences.getBoolean(pref_name,false)) {
            // The flag is written before the cleanup, so a failed cleanup is not retried until the
            // version code changes.
            preferences.edit().putBoolean(pref_name,true).apply();
            for (String legacyTopic:legacyTopics ) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(legacyTopic);
                // we also need to remove the preferences
                preferences.edit().remove(legacyTopic).apply();
                NotificationManager notificationManager = (NotificationManager) context.
                        getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    // Legacy channels were created with the topic name as their ID.
                    notificationManager.deleteNotificationChannel(legacyTopic);
                }
            }
        }
    }


}
