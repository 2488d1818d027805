/*
 * Shows the players of one squad position in a RecyclerView. newInstance stores the position's
 * ordinal and the player list in the fragment arguments. onCreate turns the ordinal back into
 * position, and onViewCreated reads the list and attaches a SquadListAdapter with this fragment as
 * its click callback. onViewCreated also picks the trainer card layout when the position is the
 * manager. Clicks come back through onPlayerClicked, which needs a network connection and a
 * recognised position string before it opens PlayerDetailActivity.
 */
package velvorio.ms.werder_app_android.ui.squad

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.SquadPosition
import velvorio.ms.werder_app_android.data.team.squad.OLDPlayer
import velvorio.ms.werder_app_android.databinding.SquadFragmentRecyclerviewBinding
import velvorio.ms.werder_app_android.tracking.AppTracking
import velvorio.ms.werder_app_android.ui.base.TrackablePagerFragment
import velvorio.ms.werder_app_android.ui.squad.playerdetail.PlayerDetailActivity
import velvorio.ms.werder_app_android.util.data_utils.NetworkConnectionHelper
import velvorio.ms.werder_app_android.util.ui_utils.Memory
import velvorio.ms.werder_app_android.util.ui_utils.ToastHandler

/**
 * The Squad list fragment is part of the squad overview and implements the list that shows each player.
 */
class SquadListFragment : TrackablePagerFragment(), SquadListAdapter.OnPlayerClickedCallback {
    override val layoutResource: Int get() {
        return R.layout.squad_fragment_recyclerview
    }

    /**
     * The binding reference of the main layout.
     */
    lateinit var viewBinding: SquadFragmentRecyclerviewBinding

    /**
     * The squad position this fragment shows. This defines which squad members get shown.
     */
    private var position: SquadPosition? = null
    private var players: ArrayList<OLDPlayer>? = null
    private var isManager = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ordinal written by newInstance is used as an index into SquadPosition.values();
        // missing arguments or a missing key fall back to 0, the first enum constant.
        position = SquadPosition.values()[arguments?.getInt(
            "velvorio.ms.werder_app_android.ui.squad.SquadPosition",
            0
        ) ?: 0]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = SquadFragmentRecyclerviewBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * position is the adapter index, and it indexes the same players list that was handed to the
     * adapter.
     */
    override fun onPlayerClicked(position: Int) {
        val context = requireContext().applicationContext
        if (NetworkConnectionHelper.isNetworkAvailable(context)) {
            // players is null when the arguments carried no list, and then the click does nothing.
            val player = players?.get(position)
            if (player != null) {
                val playerId = player.uid
                val playerPosition = player.position
                val goalkeeper = getString(R.string.goalkeeper)
                val goalkeeperAlternative = getString(R.string.goalkeeper_alternative)
                var containsPosition = false
                val positions = SquadPosition.values()
                val count = positions.size
                var index = 0
                // The loop passes when the player's position string equals any SquadPosition's
                // resource string or either goalkeeper string. The goalkeeper tests do not depend
                // on index, so a player whose position equals goalkeeper_alternative sets
                // containsPosition on the first pass. The loop does not stop early.
                while (index < count) {
                    val defPosition = positions[index]
                    if (TextUtils.equals(
                            playerPosition,
                            defPosition.toString(resources)
                        ) || TextUtils.equals(playerPosition, goalkeeper) || TextUtils.equals(
                            playerPosition,
                            goalkeeperAlternative
                        )
                    ) {
                        containsPosition = true
                    }
                    ++index
                }
                // A player whose position string matches nothing gets no detail screen and no
                // message.
                if (containsPosition) {
                    // The detail screen gets the player's uid and raw position string as extras.
                    val intent = Intent(activity, PlayerDetailActivity::class.java)
                    intent.putExtra(
                        "de.velvorio.ms.werder_app_android.ui.playerdetail.PlayerDetailType.ID_FLAG",
                        playerId
                    )
                    intent.putExtra(
                        "de.velvorio.ms.werder_app_android.ui.playerdetail.PlayerDetailType.POSITION",
                        playerPosition
                    )
                    startActivity(intent)
                }
            }
        } else {
            // Without a network only a short toast is shown, and the clicked index is not used.
            ToastHandler.showToast(
                this.context,
                R.string.error_no_internet, Toast.LENGTH_SHORT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The number of off-screen item views kept is taken from Memory.getRecyclerCacheSize().
        viewBinding.recyclerView.setItemViewCacheSize(Memory.getRecyclerCacheSize())
        val bundle = arguments
        players = if (bundle != null) {
            // From API 33 the typed getParcelableArrayList overload is used; older versions use
            // the untyped one.
            if (Build.VERSION.SDK_INT >= 33) bundle.getParcelableArrayList(
                "playerList",
                OLDPlayer::class.java
            )
            else bundle.getParcelableArrayList<OLDPlayer>("playerList")
        } else null
        // Compares the resource strings, not the enum values. The result becomes the adapter's
        // isTrainer flag, so every row uses the trainer card without number-based clicks.
        isManager =
            position?.toString(resources) == SquadPosition.MANAGER.toString(resources)
        val layoutManager = LinearLayoutManager(activity)
        viewBinding.recyclerView.layoutManager = layoutManager
        viewBinding.recyclerView.setHasFixedSize(true)
        // With no list, no adapter is set and the RecyclerView stays empty.
        if (players != null) {
            val adapter =
                SquadListAdapter(players!!, requireContext(), isManager, this@SquadListFragment)
            viewBinding.recyclerView.adapter = adapter
        }
    }

    override fun sendTracking() {
        val position = position
        // A null position sends a null label with the "squad_tab" view.
        val sPos = position?.toString(resources)
        AppTracking.sendTabView(activity, "squad_tab", sPos)
    }

    companion object {
        /**
         * Get the instance of [SquadListFragment] in order to provide the arguments
         * for initialization of the fragment each time.
         *
         * @param squadPosition The position of the player. (e.g. GOALKEEPER)
         * @param list          The list of players filtered by position.
         * @return The instance of [SquadListFragment].
         */
        fun newInstance(
            squadPosition: SquadPosition,
            list: ArrayList<OLDPlayer>?
        ): SquadListFragment {
            val fragment = SquadListFragment()
            val args = Bundle()
            // Only the ordinal is stored; onCreate maps it back by index, so both rely on the same
            // SquadPosition order.
            args.putInt(
                "velvorio.ms.werder_app_android.ui.squad.SquadPosition",
                squadPosition.ordinal
            )
            // list may be null; onViewCreated then reads null and shows nothing.
            args.putParcelableArrayList("playerList", list)
            fragment.arguments = args
            return fragment
        }
    }
}
