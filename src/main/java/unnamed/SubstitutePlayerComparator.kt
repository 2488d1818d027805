package unnamed

import velvorio.ms.werder_app_android.data.lineup.LineupPlayer

/** Orders substituted players by the given key, ascending. */
class SubstitutePlayerComparator(private val order: (LineupPlayer) -> Int) : Comparator<LineupPlayer> {
    override fun compare(first: LineupPlayer, second: LineupPlayer): Int = order(first).compareTo(order(second))
}
