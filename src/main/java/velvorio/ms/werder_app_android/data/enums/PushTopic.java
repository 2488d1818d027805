/*
 * Describes each push notification topic: its lowercase server name, name and description string
 * resources, and the sound it plays. Incoming topic names resolve to constants case-insensitively,
 * falling back to NEWS. Fixed lists group topics for news and ticker display. getPairedTopics
 * links each of three ticker topics to a partner, and the first of each pair has separate old name
 * and description strings.
 */
package velvorio.ms.werder_app_android.data.enums;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Locale;

import velvorio.ms.werder_app_android.R;

public enum PushTopic {
    EVENT_TEXT("EVENT_TEXT", R.string.event_text_topic_name, R.string.event_text_topic_description, PushSound.NEWS),
    EVENT_START("EVENT_START", R.string.start_topic_name, R.string.start_topic_description, PushSound.BREAKPOINT),
    EVENT_END("EVENT_END", R.string.end_topic_name, R.string.end_topic_description, PushSound.BREAKPOINT),
    EVENT_GOAL_ENEMY("EVENT_GOAL_ENEMY", R.string.goal_topic_name_enemy, R.string.goal_topic_description_enemy, PushSound.GOAL_CONCEDED),
    EVENT_GOAL_APP_TEAM("EVENT_GOAL_APP_TEAM", R.string.goal_topic_name_app_team, R.string.goal_topic_description_app_team, PushSound.GOAL_SCORED),
    EVENT_CARD("EVENT_CARD", R.string.card_topic_name, R.string.card_topic_description, PushSound.NEWS),
    /**
     * Reuses the card description resource, so EVENT_SUBSTITUTION's single description is the same
     * text as EVENT_CARD's.
     */
    EVENT_SUBSTITUTION("EVENT_SUBSTITUTION", R.string.substitution_topic_name, R.string.card_topic_description, PushSound.NEWS),
    TEXT("TEXT", R.string.news_text_topic_name, R.string.news_text_topic_description, PushSound.NEWS),
    NEWS("NEWS", R.string.news_topic_name, R.string.news_topic_description, PushSound.NEWS),
    VIDEO("VIDEO", R.string.video_topic_name, R.string.video_topic_description, PushSound.NEWS),
    GALLERY("GALLERY", R.string.gallery_topic_name, R.string.gallery_topic_description, PushSound.NEWS);

    private String serverTopic;
    private int resId;
    private int descriptionResId;
    private final PushSound pushSound;

    PushTopic(String serverTopic, int resId, int descriptionResId, PushSound pushSound) {
        // Stored lowercased with Locale.ROOT, so EVENT_GOAL_APP_TEAM is held as
        // event_goal_app_team; locale rules such as the Turkish dotless i cannot alter the
        // comparison key.
        this.serverTopic = serverTopic.toLowerCase(Locale.ROOT);
        this.resId = resId;
        this.descriptionResId = descriptionResId;
        this.pushSound = pushSound;
    }

    @NonNull
    public static PushTopic fromTopicName(String topicName) {
        for (PushTopic topic : PushTopic.values()) {
            // The incoming name is lowercased the same way, so NEWS, News and news all match. A
            // null topicName throws NullPointerException, and an unknown name falls back to NEWS
            // rather than null.
            if (topic.serverTopic.equals(topicName.toLowerCase(Locale.ROOT))) {
                return topic;
            }
        }
        return PushTopic.NEWS;
    }

    @NonNull
    public static ArrayList<PushTopic> getAllNewsDisplayValues() {
        // Builds a new list on each call, so changing the returned list affects no other caller.
        ArrayList<PushTopic> result = new ArrayList<>();
        result.add(NEWS);
        result.add(VIDEO);
        result.add(GALLERY);
        result.add(TEXT);
        return result;
    }

    @NonNull
    public static ArrayList<PushTopic> getAllTickerDisplayValues() {
        // Holds one topic from each of the start/end, goal and card/substitution pairs, plus
        // EVENT_TEXT; getPairedTopics gives the partner of the three paired ones.
        ArrayList<PushTopic> result = new ArrayList<>();
        result.add(EVENT_START);
        result.add(EVENT_GOAL_APP_TEAM);
        result.add(EVENT_CARD);
        result.add(EVENT_TEXT);
        return result;
    }

    @NonNull
    public static ArrayList<PushTopic> getAllTickerTopics() {
        // All seven EVENT_ topics: the four display ones plus their three partners.
        ArrayList<PushTopic> topics = new ArrayList<>();
        topics.add(EVENT_START);
        topics.add(EVENT_END);
        topics.add(EVENT_GOAL_ENEMY);
        topics.add(EVENT_GOAL_APP_TEAM);
        topics.add(EVENT_TEXT);
        topics.add(EVENT_SUBSTITUTION);
        topics.add(EVENT_CARD);
        return topics;
    }

    @NonNull
    public static ArrayList<PushTopic> getAllValues() {
        // Holds all eleven constants, in a fixed order that differs from declaration order in the
        // card/substitution and gallery/video positions.
        ArrayList<PushTopic> topics = new ArrayList<>();

        topics.add(EVENT_TEXT);
        topics.add(EVENT_START);
        topics.add(EVENT_END);
        topics.add(EVENT_GOAL_ENEMY);
        topics.add(EVENT_GOAL_APP_TEAM);

        topics.add(EVENT_SUBSTITUTION);
        topics.add(EVENT_CARD);
        topics.add(TEXT);
        topics.add(NEWS);

        topics.add(GALLERY);
        topics.add(VIDEO);

        return topics;
    }

    @NonNull
    public static ArrayList<PushTopic> getPairedTopics(PushTopic topic) {
        ArrayList<PushTopic> toggledTopics = new ArrayList<>();
        // Pairs are symmetric, so each paired topic maps to its partner and back. For example
        // EVENT_CARD gives [EVENT_SUBSTITUTION], while NEWS gives an empty list, never null. A
        // null topic throws NullPointerException at the switch.
        switch (topic) {
            case EVENT_CARD:
                toggledTopics.add(PushTopic.EVENT_SUBSTITUTION);
                break;
            case EVENT_SUBSTITUTION:
                toggledTopics.add(PushTopic.EVENT_CARD);
                break;
            case EVENT_END:
                toggledTopics.add(PushTopic.EVENT_START);
                break;
            case EVENT_START:
                toggledTopics.add(PushTopic.EVENT_END);
                break;
            case EVENT_GOAL_ENEMY:
                toggledTopics.add(PushTopic.EVENT_GOAL_APP_TEAM);
                break;
            case EVENT_GOAL_APP_TEAM:
                toggledTopics.add(PushTopic.EVENT_GOAL_ENEMY);
                break;
            default:
                break;
        }
        return toggledTopics;
    }

    public String getOldDescription(@NonNull Context context){
        // Only the first topic of each pair, as listed by getAllTickerDisplayValues, has an old
        // description; every other topic uses its single description.
        switch (this) {
            case EVENT_CARD:
                return context.getString(R.string.card_topic_old_description);

            case EVENT_START:
                return context.getString(R.string.start_end_topic_old_description);

            case EVENT_GOAL_APP_TEAM:
                return context.getString(R.string.goal_topic_appteam_enemy_old_description);

            default:
                return getSingleDescription(context);
        }
    }

    public String getOldName(@NonNull Context context) {
        switch (this) {
            case EVENT_CARD:
                return context.getString(R.string.card_topic_old_name_);

            case EVENT_START:
                return context.getString(R.string.start_end_topic_old_name);

            case EVENT_GOAL_APP_TEAM:
                return context.getString(R.string.goal_topic_appteam_enemy_old_name);

            default:
                return getSingleName(context);
        }
    }

    public PushSound getPushSound() {
        return pushSound;
    }

    public String getServerTopic() {
        // Gives the same value as serverTopic, since that value is already lowercased ASCII from
        // the constructor.
        return serverTopic.toLowerCase();
    }

    public String getSingleDescription(@NonNull Context context) {
        // Resolved from the given context on each call, so the text follows that context's current
        // resources and locale.
        return context.getResources().getString(descriptionResId);
    }

    public String getSingleName(@NonNull Context context) {
        return context.getResources().getString(resId);
    }

    public String getSoundName() {
        return pushSound.getSoundName();
    }
}
