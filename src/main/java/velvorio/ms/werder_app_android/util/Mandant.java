/*
 * Exposes per-app configuration by reading string, array and boolean resources through the
 * ResHelper singleton. This covers team and competition identifiers, backend, frontend and image
 * base URLs, ad unit ids and web view options. Nothing is cached, so each call resolves its
 * resource again. Every method calls ResHelper.getInstance and so throws IllegalStateException if
 * ResHelper.init has not run first.
 */
package velvorio.ms.werder_app_android.util;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.CompetitionType;

import unnamed.MessageBuilder;

public class Mandant {
    @NonNull
    public static String getAppTeamMainCompetitionId() {
        return ResHelper.getInstance().getStringFromRes(R.string.app_team_main_competition_id);
    }
    @NonNull
    public static String getAppTeamMainOptaId() {
        return ResHelper.getInstance().getStringFromRes(R.string.app_team_main_opta_id);
    }
    @NonNull
    public static String getAppTeamName() {
        return ResHelper.getInstance().getStringFromRes(R.string.app_team_name);
    }
    @NonNull
    public static String[] getAppTeamOptaIds() {
        return ResHelper.getInstance().getStringArrayFromRes(R.array.app_team_opta_ids);
    }
    @NonNull
    public static String getBackendBaseUrl() {
        return ResHelper.getInstance().getStringFromRes(R.string.backend_base_url);
    }
    /**
     * The variants without a trailing slash are separate resources, not derived from the slashed
     * ones, so both must be kept in step when a URL changes.
     */
    @NonNull
    public static String getBackendBaseUrlWithoutSlash() {
        return ResHelper.getInstance().getStringFromRes(R.string.backend_base_url_without_slash);
    }
    @NonNull
    public static String getBannerAdId() {
        return ResHelper.getInstance().getStringFromRes(R.string.banner_ad_id);
    }
    @NonNull
    public static String getBannerFooterAdId() {
        return ResHelper.getInstance().getStringFromRes(R.string.banner_footer_ad_id);
    }
    @NonNull
    public static String getBaseClubUrl() {
        return ResHelper.getInstance().getStringFromRes(R.string.base_club_url);
    }
    @NonNull
    public static String getCurrentSeason() {
        return ResHelper.getInstance().getStringFromRes(R.string.current_season);
    }
    @NonNull
    public static String getFrontendBaseUrl() {
        return ResHelper.getInstance().getStringFromRes(R.string.frontend_base_url);
    }
    @NonNull
    public static String getFrontendBaseUrlWithoutSlash() {
        return ResHelper.getInstance().getStringFromRes(R.string.frontend_base_url_without_slash);
    }
    @NonNull
    public static String getImgBaseUrl() {
        return ResHelper.getInstance().getStringFromRes(R.string.img_base_url);
    }
    @NonNull
    public static String getImgBaseUrlWithoutSlash() {
        return ResHelper.getInstance().getStringFromRes(R.string.img_base_url_without_slash);
    }
    @NonNull
    public static String getInterstitialAdId() {
        return ResHelper.getInstance().getStringFromRes(R.string.interstitial_ad_id);
    }

    @NonNull
    public static String getMatchdayTracker() {
        return ResHelper.getInstance().getStringFromRes(R.string.matchday_tracker);
    }

    @NonNull
    public static ArrayList<CompetitionType> getTeamCompetitions() {
        ArrayList<CompetitionType> competitionTypes = new ArrayList<>();
        // Each entry is mapped in order through CompetitionType.getCompetitionType. An empty array
        // yields an empty list, and every call returns a new list that callers may change.
        String[] competitions = ResHelper.getInstance().getStringArrayFromRes(R.array.team_competitions);
        if (competitions != null) {
            for (String competition : competitions) {
                competitionTypes.add(CompetitionType.getCompetitionType(competition));
            }
        }
        return competitionTypes;
    }

    /**
     * Boxes a primitive boolean resource, so the result is never null despite the Boolean type.
     */
    @NonNull
    public static Boolean getUseFallback() {
        return ResHelper.getInstance().getBoolFromRes(R.bool.web_view_contact_use_fallback);
    }

    /**
     * Joins WEB_PLAIN_SUFFIX with the web_view_type string resource through MessageBuilder, giving
     * ?type= followed by that value.
     */
    @NonNull
    public static String getWebViewURLSuffix() {
        return MessageBuilder.newBuilder(Constants.WEB_PLAIN_SUFFIX)
                .append(ResHelper.getInstance().getStringFromRes(R.string.web_view_type))
                .toString();
    }
}
