/*
 * Gson-mapped identifiers of a match (competition id, match id and season) used as a match center
 * object.
 */
package velvorio.ms.werder_app_android.data.matchcenter.match;

import velvorio.ms.werder_app_android.ui.matchcenter.background.MatchCenterObject;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class MatchStats implements MatchCenterObject {

    @SerializedName("competition")
    private String competitionId = "";
    private String matchId = "";
    private int season;

    @NonNull
    public String getCompetitionId() {
        return competitionId;
    }

    @NonNull
    public String getMatchId() {
        return matchId;
    }

    public int getSeason() {
        return season;
    }
}
