package unnamed

import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto

/** Orders matches by kick-off, earliest first; matches without a date come last. */
class MatchKickoffComparator : Comparator<MatchDto> {
    override fun compare(first: MatchDto, second: MatchDto): Int =
        nullsLast<java.util.Date>().compare(first.startDate, second.startDate)
}
