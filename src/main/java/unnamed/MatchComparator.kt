package unnamed

import velvorio.ms.werder_app_android.ui.matchcenter.matchday.DataSet

/** Orders matchday rows by kick-off, earliest first; rows without a date come last. */
class MatchComparator : Comparator<DataSet> {
    override fun compare(first: DataSet, second: DataSet): Int =
        nullsLast<java.util.Date>().compare(first.match.startDate, second.match.startDate)
}
