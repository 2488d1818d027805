/*
 * A match day entry with an enlarged flag; compareTo treats all entries as equal, and
 * matchComparator is the shared ordering.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.matchday

import java.util.Comparator

import velvorio.ms.werder_app_android.data.matchdate.MatchDayElement

import unnamed.MatchComparator

class DataSet(var match: MatchDayElement) : Comparable<Any?> {
    var isEnlarged: Boolean = false

    override fun compareTo(other: Any?): Int {
        return 0
    }

    companion object {
        var matchComparator: Comparator<DataSet> = MatchComparator()
    }

}
