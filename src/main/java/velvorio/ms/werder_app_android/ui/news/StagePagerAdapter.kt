/*
 * Feeds a view pager one StageFragment per stage item, passing every page the same segment list.
 */
package velvorio.ms.werder_app_android.ui.news

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import velvorio.ms.werder_app_android.data.news.News

class StagePagerAdapter(
    fm: FragmentManager,
    private val newsList: ArrayList<News>,
    private val newsSegments: ArrayList<News>,
) : FragmentStatePagerAdapter(fm) {

    /**
     * Returning POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so list
     * changes show up.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getCount(): Int {
        return newsList.size
    }

    override fun getItem(i: Int): Fragment {
        return StageFragment.getInstance(newsList[i], newsSegments)
    }
}
