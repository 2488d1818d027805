/*
 * Shows a player's per-competition statistics through PlayerStatisticsAdapter. newInstance stores
 * the player, the statistics list and a loading flag in the arguments. onCreate reads the player
 * and list back out before any view exists, and onViewCreated builds the list from them. The
 * player, trackingTitle, viewBinding and measureContentLayout members come from PlayerFragment.
 */
package velvorio.ms.werder_app_android.ui.squad.playerdetail

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.ArrayList
import kotlin.jvm.JvmStatic
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.team.squad.player.Player
import velvorio.ms.werder_app_android.data.team.squad.player.PlayerStatistics

class PlayerStatisticsFragment : PlayerFragment() {
    /**
     * Stays null when the arguments hold no list; onViewCreated then builds nothing.
     */
    var playerStatistics: ArrayList<PlayerStatistics>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Unlike the personal data screen, the arguments are read in onCreate, so both values are
        // ready before onViewCreated runs.
        player = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                @Suppress("deprecation") it.getParcelable(ARG_PLAYER, Player::class.java)

            } else {
                @Suppress("deprecation") it.getParcelable<Player>(ARG_PLAYER)
            }
        }

        // From API 33 the typed getParcelableArrayList overload is used; older versions use the
        // untyped one, and both return null for a missing key.
        playerStatistics = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                @Suppress("deprecation") it.getParcelableArrayList(
                    ARG_PLAYER_STATS, PlayerStatistics::class.java
                )
            } else {
                @Suppress("deprecation") it.getParcelableArrayList<PlayerStatistics>(
                    ARG_PLAYER_STATS
                )
            }

        }
        trackingTitle = getString(R.string.player_statistics_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All setup, including measureContentLayout, runs only when statistics exist. A null list
        // leaves the RecyclerView without a layout manager or adapter.
        playerStatistics?.let {
            val layoutmanager = LinearLayoutManager(context)
            viewBinding.careerRecyclerview.layoutManager = layoutmanager
            viewBinding.careerRecyclerview.setHasFixedSize(true)
            viewBinding.careerRecyclerview.adapter =
                PlayerStatisticsAdapter(requireContext(), it)
            measureContentLayout()
        }
    }

    companion object {
        private const val ARG_PLAYER = "player"
        private const val ARG_PLAYER_STATS = "playerStatistics"
        private const val ARG_IS_LOADING = "isLoadingStatistics"

        @JvmStatic
        fun newInstance(
            player: Player?, playerStatistics: ArrayList<PlayerStatistics>?, isLoading: Boolean
        ): PlayerStatisticsFragment {
            val fragment = PlayerStatisticsFragment()
            val bundle = Bundle()
            bundle.putBoolean(ARG_IS_LOADING, isLoading)
            bundle.putParcelable(ARG_PLAYER, player)
            // A null list is stored under the key, and reading it back yields null, which the
            // fragment treats as no data.
            bundle.putParcelableArrayList(ARG_PLAYER_STATS, playerStatistics)
            fragment.arguments = bundle
            return fragment
        }
    }

}
