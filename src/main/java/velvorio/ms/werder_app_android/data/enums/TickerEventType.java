/*
 * Translates the type string of a live-ticker event into a constant by comparing it with each
 * constant's typeString. Unmatched or null strings fall back to TEXT, so getType never returns
 * null.
 */
package velvorio.ms.werder_app_android.data.enums;

import androidx.annotation.NonNull;

public enum TickerEventType {

    START("START"),
    END("END"),
    GOAL("REGULAR"), // goals arrive with the type string "REGULAR"
    CARD("CARD"),
    TEXT("TEXT"),
    SUBSTITUTION("SUBSTITUTION"),
    GOALIE("GOALIE"),
    VIDEO_PROOF("VIDEO_PROOF"),
    VIDEO_PROOF_RESULT("VIDEO_PROOF_RESULT"),
    PENALTY_SHOOTOUT("PENALTY_SHOOTOUT");

    public String typeString;

    TickerEventType(String typeString) {
        this.typeString = typeString;
    }

    @NonNull
    public static TickerEventType getType(String typeString) {

        for (TickerEventType eventType : values()) {
            if (eventType.typeString.equals(typeString)) {
                return eventType;
            }
        }
        return TEXT;
    }

}
