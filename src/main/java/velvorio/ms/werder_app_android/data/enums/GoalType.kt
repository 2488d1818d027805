/*
 * Maps goal type strings to enum constants, each holding a label resource and a ticker title
 * resource. A lookup with an unknown string falls back to REGULAR.
 */
package velvorio.ms.werder_app_android.data.enums

import velvorio.ms.werder_app_android.R

enum class GoalType constructor(var typeString: String, var resIdString: Int, var horizontalTickerTitleResid: Int) {
    OWN("OWN", R.string.text_own_goal, R.string.event_horizontal_goal_title),
    REGULAR("REGULAR", R.string.text_own_goal_normal_goal, R.string.event_horizontal_goal_title),
    PENALTY("PENALTY", R.string.text_goal_type_penalty, R.string.event_horizontal_penalty),
    PENALTY_SHOOTOUT_SCORED("SCORED", R.string.text_goal_type_penalty, R.string.event_horizontal_penalty),
    PENALTY_SHOOTOUT_MISSED("MISSED", R.string.text_goal_type_penalty, R.string.event_horizontal_penalty);

    companion object {

        /**
         * The match is exact and case-sensitive. "SCORED" gives PENALTY_SHOOTOUT_SCORED, but
         * "scored" and "PENALTY_SHOOTOUT_SCORED" both match no typeString and give REGULAR.
         */
        fun getGoalType(typeString: String): GoalType {
            for (type in GoalType.values()) {
                if (type.typeString == typeString) {
                    return type
                }
            }

            return REGULAR
        }
    }
}
