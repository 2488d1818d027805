package velvorio.ms.werder_app_android.ui.squad

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import java.util.ArrayList
import java.util.Collections

import velvorio.ms.werder_app_android.data.enums.SquadPosition
import velvorio.ms.werder_app_android.data.team.squad.OLDPlayer

import unnamed.PlayerComparator
import unnamed.SquadPlayerOrder

class SquadPagerAdapter(private val activity: SquadActivity, manager: FragmentManager) :
    FragmentStatePagerAdapter(manager) {

    var oldPosition = -1

    /**
     * Return the number of views available
     */
    override fun getCount(): Int {
        // One page per SquadPosition once a squad exists, otherwise no pages.
        activity.squad?.let { return SquadPosition.values().size } ?: return 0
    }

    /**
     * Return the Fragment associated with a specified position
     */
    override fun getItem(position: Int): Fragment {
        val squadPosition = SquadPosition.values()[position]
        val squad = activity.squad

        // no list at all while the squad or its players are missing
        var players: ArrayList<OLDPlayer>? = squad?.players?.let { list ->
            if (squadPosition == SquadPosition.MANAGER) {
                // The manager page lists the trainers, but only when the players list is present
                // too.
                squad.trainer
            } else {
                val squadPos = squadPosition.toString(activity.resources)
                val pl = ArrayList<OLDPlayer>()
                for (p in list) {
                    if (p != null && p.position != null && squadPos != null) {
                        // A player belongs to a page when their position starts with the page's
                        // resource title.
                        if (p.position.startsWith(squadPos)) {
                            pl.add(p)
                        }
                    }
                }
                Collections.sort(pl, PlayerComparator(SquadPlayerOrder.INSTANCE))
                pl
            }
        }

        return SquadListFragment.newInstance(squadPosition, players)
    }

    override fun getItemPosition(`object`: Any): Int {
        // Forces every page to be recreated on notifyDataSetChanged, so a reloaded squad replaces
        // the old fragments.
        return POSITION_NONE
    }

    /**
     * Return the title of the item at position. This is important as what this
     * method returns is what is displayed in the SquadActivity's tab layout.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return SquadPosition.values()[position].toString(activity.resources)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)

        // Repeated calls for the page that is already primary return early.
        if (position == oldPosition) {
            return
        }

        oldPosition = position
    }
}
