/*
 * Orders matches by ascending start date through one shared companion instance.
 */
package unnamed

import android.util.Log
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto

class MatchDateComparator : (MatchDto, MatchDto) -> Int {
    override fun invoke(lhs: MatchDto, rhs: MatchDto): Int = try {
        lhs.startDate.compareTo(rhs.startDate)
    } catch (e: Exception) {
        // Any failure while comparing is logged and treated as equal, so sorting carries on.
        Log.d("NMS_LOG", "Exception ", e)
        0
    }

    companion object {
        val startDateComparator = MatchDateComparator()
    }
}
