package unnamed

import velvorio.ms.werder_app_android.data.lineup.LineupPlayer

/** The substitutes' sort key: the minute they came on; unknown minutes come last. */
class PlayerSortOrder private constructor() : (LineupPlayer) -> Int {
    override fun invoke(player: LineupPlayer): Int = player.minute_entered_game ?: Int.MAX_VALUE

    companion object {
        @JvmField
        val DEFAULT = PlayerSortOrder()
    }
}
