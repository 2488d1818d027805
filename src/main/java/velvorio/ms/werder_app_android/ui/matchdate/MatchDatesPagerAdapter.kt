/*
 * Gives a ViewPager its fragments and tab titles in the order they were added through addFrag.
 * Titles are upper-cased in the default locale when they are added. Both lists are indexed by the
 * same position, so each fragment keeps the title that was added with it.
 */
package velvorio.ms.werder_app_android.ui.matchdate

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import java.util.ArrayList
import java.util.Locale

class MatchDatesPagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager) {
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    fun addFrag(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title.toUpperCase(Locale.getDefault()))
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
