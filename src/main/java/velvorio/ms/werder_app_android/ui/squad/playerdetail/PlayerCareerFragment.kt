/*
 * Reads a Player from the fragment arguments and flattens its career data into one list of section
 * headers and entries. That list is shown through PlayerCareerAdapter in a RecyclerView sized by
 * measureContentLayout. entries stays null until onViewCreated finds a player, and addSection does
 * nothing before that list exists. newInstance stores the player under the same key that
 * onViewCreated reads.
 */
package velvorio.ms.werder_app_android.ui.squad.playerdetail

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.ArrayList
import kotlin.jvm.JvmStatic
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.team.squad.player.Player
import velvorio.ms.werder_app_android.data.team.squad.player.PlayerKeyValueItem

class PlayerCareerFragment : PlayerFragment() {
    var entries: ArrayList<PlayerKeyValueItem>? = null

    // Adds a section header followed by its non-empty entries; the header is dropped if no entry was added
    fun addSection(name: String, items: ArrayList<PlayerKeyValueItem>) {
        entries?.let {
            // The header has empty text, which the adapter draws as a section heading.
            it.add(PlayerKeyValueItem(name, ""))
            var entriesAdded = false
            for (item in items) {
                // "0" and "-" count as empty too, so a statistics section whose values are all "0"
                // gets no rows and no header.
                if (!TextUtils.isEmpty(item.text) && item.text != "0" && item.text != "-") {
                    it.add(item)
                    entriesAdded = true
                }
            }
            if (!entriesAdded) {
                // Nothing was added after the header, so the last item is the header itself.
                it.removeAt(it.size - 1)
            }
        }
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        trackingTitle = getString(R.string.player_career_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if(arguments != null) {
            // API 33 and above use the typed getParcelable, and older versions use the deprecated
            // untyped one.
            if (Build.VERSION.SDK_INT >= 33) {
                player = arguments?.getParcelable(BUNDLE_CAREER, Player::class.java)
            } else {
                @Suppress("DEPRECATION")
                player = arguments?.getParcelable(BUNDLE_CAREER)
            }
        } else {
            player = null
        }
        player?.let { player ->
            entries = ArrayList()
            val successes = ArrayList<PlayerKeyValueItem>()
            // Achievements and former clubs each become one item with an empty name, which the
            // adapter shows in its head layout below the section heading.
            successes.add(PlayerKeyValueItem("", player.achievements))
            addSection(getString(R.string.career_successes), successes)
            val clubs = ArrayList<PlayerKeyValueItem>()
            clubs.add(PlayerKeyValueItem("", player.previousClubs))
            addSection(getString(R.string.former_clubs), clubs)
            player.missionsOverall?.let {
                addSection(getString(R.string.games_played_total), it)
            }
            player.goalsOverall?.let {
                addSection(getString(R.string.goals_shot_total), it)
            }
            player.missions?.let {
                addSection(getString(R.string.games_played_for_club), it)
            }
            player.goals?.let {
                addSection(getString(R.string.goals_shot_for_club), it)
            }
        }
        val careerManager = LinearLayoutManager(activity)
        viewBinding.careerRecyclerview.setHasFixedSize(true)
        viewBinding.careerRecyclerview.setLayoutManager(careerManager)
        // Without a player the adapter is null and the list stays empty.
        viewBinding.careerRecyclerview.setAdapter(entries?.let { PlayerCareerAdapter(it) })
        measureContentLayout()
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        private const val BUNDLE_CAREER = "de.velvorio.ms.PlayerCareerFragment.CAREER"
        @JvmStatic
        fun newInstance(player: Player): PlayerCareerFragment {
            val fragment = PlayerCareerFragment()
            val args = Bundle()
            args.putParcelable(BUNDLE_CAREER, player)
            fragment.arguments = args
            return fragment
        }
    }
}
