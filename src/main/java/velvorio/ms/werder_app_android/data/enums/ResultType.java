/*
 * Maps server result-type strings to constants, each with a display string resource; FULL_TIME and
 * NORMAL_RESULT share the same full-time text.
 */
package velvorio.ms.werder_app_android.data.enums;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import velvorio.ms.werder_app_android.R;

public enum ResultType {

    AFTER_EXTRA_TIME("AfterExtraTime", R.string.text_result_type_after_extra_time),
    FULL_TIME("FullTime", R.string.text_result_type_after_full_time),
    AFTER_SHOOTOUT("PenaltyShootout", R.string.text_result_type_shoot_out),
    NORMAL_RESULT("NormalResult", R.string.text_result_type_after_full_time),
    POSTPONED("Postponed", R.string.text_result_type_postponed);

    private String resultString;
    public int resIdString;


    ResultType(@NonNull String resultTypeString, int resIdString) {
        this.resultString = resultTypeString;
        this.resIdString = resIdString;
    }

    @Nullable
    public static ResultType getResultType(@NonNull String resultTypeString) {
        // Matching is exact and case-sensitive, and an unrecognised string returns null, so
        // callers must handle that case. For example "PenaltyShootout" gives AFTER_SHOOTOUT.
        for (ResultType resultType : ResultType.values()) {
            if (resultType.resultString.equals(resultTypeString)) {
                return resultType;
            }
        }
        return null;
    }
}
