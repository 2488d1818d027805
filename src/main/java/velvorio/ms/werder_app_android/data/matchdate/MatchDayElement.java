/*
 * Declares what every MatchDayElement exposes: start date, home and away teams, postponed flag,
 * phase and qualification ids, and match-day number.
 */
package velvorio.ms.werder_app_android.data.matchdate;

import java.util.Date;

import velvorio.ms.werder_app_android.data.team.team.Team;

public interface MatchDayElement {

    Date getStartDate();
    Team getHomeTeam();
    Team getAwayOrGuestTeam();
    boolean isPostponed();
    int getPhaseId();
    int getQualificationID();
    int getMatchDay();
}
