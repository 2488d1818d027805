/*
 * Turns fully qualified class names of activities and matchcenter fragments into readable
 * analytics screen and tab names. Both methods switch on exact string equality, so only an exact
 * class name matches. getGAScreenname falls back to the class name itself and
 * getMatchcenterTabScreenName falls back to "Tab". FBEventHelper uses the first for
 * setCurrentScreen and joined tab screens, and the second for matchcenter tab events.
 */
package velvorio.ms.werder_app_android.util.analytics;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import velvorio.ms.werder_app_android.R;

public class GAUtils {

    /**
     * The match uses the fully qualified class name. Renaming or moving a class quietly makes the
     * screen name fall back to that class name, for example
     * "velvorio.ms.werder_app_android.ui.news.NewsActivity" instead of "News Feed". Account,
     * Matchcenter and Squad read their names from string resources, so those can vary by locale.
     */
    public static String getGAScreenname(Activity activity) {

        // getClass returns the runtime class, so a subclass of a listed activity does not match
        // and reports its own class name.
        String activityName = activity.getClass().getName();

        String screenName = activityName;

        switch (activityName) {
            case "velvorio.ms.werder_app_android.ui.news.details.NewsDetailsActivity":
                screenName = "News Artikel";
                break;
            case "velvorio.ms.werder_app_android.ui.news.NewsActivity":
                screenName = "News Feed";
                break;
            case "velvorio.ms.werder_app_android.ui.base.MaintenanceActivity":
                screenName = "Wartungsseite";
                break;
            case "velvorio.ms.werder_app_android.ui.settings.AccountActivity":
                // Account, Matchcenter and Squad names come from string resources. The other names
                // are fixed strings.
                screenName = activity.getString(R.string.account);
                break;
            case "velvorio.ms.werder_app_android.ui.push_settings.PushSettingsActivity":
                screenName = "Einstellungen";
                break;
            case "velvorio.ms.werder_app_android.ui.matchcenter.MatchcenterActivity":
                screenName = activity.getString(R.string.ga_matchcenter);
                break;
            case "velvorio.ms.werder_app_android.ui.matchcenter.MatchcenterLiveActivity":
                screenName = "Matchcenter-Live";
                break;
            case "velvorio.ms.werder_app_android.ui.squad.SquadActivity":
                screenName = activity.getString(R.string.ga_squad);
                break;
            case "velvorio.ms.werder_app_android.ui.squad.playerdetail.PlayerDetailAdapter":
                screenName = "Spieler Detail";
                break;
            case "velvorio.ms.werder_app_android.ui.matchdate.MatchDatesActivity":
                screenName = "Spieltermine";
                break;
            case "velvorio.ms.werder_app_android.ui.gallery.GalleryActivity":
                screenName = "Galerie/Video";
                break;
            case "velvorio.ms.werder_app_android.ui.bet.BetActivity":
                screenName = "Heimspieltipp Start";
                break;
            case "velvorio.ms.werder_app_android.ui.bet.BetFormActivity":
                screenName = "Heimspieltipp Personendaten";
                break;
            case "velvorio.ms.werder_app_android.ui.bet.MatchBetActivity":
                screenName = "Heimspieltipp Tippeingabe";
                break;
            case "velvorio.ms.werder_app_android.ui.bet.BetFinishedActivity":
                screenName = "Heimspieltipp Danke";
                break;
            case "velvorio.ms.werder_app_android.ui.social.SocialStreamActivity":
                screenName = "Social Feed";
                break;
            // The ads library's activity class is matched too, so a call made with that activity
            // gets the screen name "Interstitial".
            case "com.google.android.gms.ads.AdActivity":
                screenName = "Interstitial";
                break;
        }

        return screenName;

    }

    /**
     * fragmentName must not be null, because a switch on a null String throws
     * NullPointerException. In sendMatchcenterTab that exception is caught and the event is
     * skipped. befluegt may be null and then counts as false.
     */
    public static String getMatchcenterTabScreenName(Context context, String fragmentName, @Nullable Boolean befluegt) {

        // The default means an unlisted fragment produces the screen name "Matchcenter - Tab" in
        // sendMatchcenterTab.
        String tabName = "Tab";

        switch (fragmentName) {
            case "velvorio.ms.werder_app_android.ui.matchcenter.matchday.MatchDayFragment":
                tabName = "Spieltag";
                break;
            case "velvorio.ms.werder_app_android.ui.matchcenter.table.StandingsQualificationFragment":
                tabName = "Tabelle";
                break;
            case "velvorio.ms.werder_app_android.ui.matchcenter.matchinfo.MatchInfoFragment":
                tabName = "Spielinfo";
                break;
            // The soccer and hockey ticker fragments share the name "Ticker", so reports do not
            // tell them apart.
            case "velvorio.ms.werder_app_android.ui.matchcenter.ticker.SoccerTickerFragment":
            case "velvorio.ms.werder_app_android.ui.matchcenter.ticker.HockeyTickerFragment":
                tabName = "Ticker";
                break;
            case "velvorio.ms.werder_app_android.ui.matchcenter.statistics.StatisticFragment":
                tabName = "Statistik";
                break;
            case "velvorio.ms.werder_app_android.ui.matchcenter.report.MatchReportFragment":
                // Only the report fragment looks at befluegt. True gives the ga_pre_report
                // resource string. False or null gives "Spielbericht". For example, befluegt true
                // yields the pre-report name and not "Spielbericht".
                if (befluegt != null && befluegt)
                    tabName = context.getString(R.string.ga_pre_report);
                else
                    tabName = "Spielbericht";
                break;
            case "velvorio.ms.werder_app_android.ui.matchcenter.lineup.SoccerLineupFragment":
                tabName = "Aufstellung";
                break;
        }

        return tabName;
    }

}
