package unnamed

import velvorio.ms.werder_app_android.data.team.squad.OLDPlayer

/** Orders squad players by the given key, ascending. */
class PlayerComparator(private val order: (OLDPlayer) -> Int) : Comparator<OLDPlayer> {
    override fun compare(first: OLDPlayer, second: OLDPlayer): Int = order(first).compareTo(order(second))
}
