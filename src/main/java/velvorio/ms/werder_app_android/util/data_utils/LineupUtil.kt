/*
 * Finds a lineup entry by player id with a linear scan, returning the first match, or null when
 * the list is null or nothing matches.
 */
package velvorio.ms.werder_app_android.util.data_utils

import velvorio.ms.werder_app_android.data.lineup.LineupPlayerDto

object LineupUtil {

    @JvmStatic
    fun findPlayer(playerId: String, list: List<LineupPlayerDto>?): LineupPlayerDto? {
        if (list != null) {
            for (lineupPlayerDTO in list) {
                if (lineupPlayerDTO.player.id == playerId) {
                    return lineupPlayerDTO
                }
            }
        }
        return null
    }
}
