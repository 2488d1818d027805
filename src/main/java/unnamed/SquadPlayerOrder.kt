package unnamed

import velvorio.ms.werder_app_android.data.team.squad.OLDPlayer

/** The squad's sort key: the shirt number; players without one come last. */
class SquadPlayerOrder private constructor() : (OLDPlayer) -> Int {
    override fun invoke(player: OLDPlayer): Int = player.number ?: Int.MAX_VALUE

    companion object {
        @JvmField
        val INSTANCE = SquadPlayerOrder()
    }
}
