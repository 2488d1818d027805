package velvorio.ms.werder_app_android.data.standings;

/**
 * One team's row of a standings table. The table's columns name the all* fields to show (read by
 * reflection); mapHelper gives the text of a column that has no such field.
 */
public class ProvidedStandingWithRoundDto {

    private Team team;
    private int standing;
    private String allPosition;
    private String allPlayed;
    private String allGoalDiff;
    private String allPoints;

    public Team getTeam() {
        return team;
    }

    public int getStanding() {
        return standing;
    }

    public String getAllPosition() {
        return allPosition;
    }

    /** A column without a value of its own stays empty. */
    public String mapHelper(String fieldName) {
        return "";
    }
}
