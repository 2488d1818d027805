/*
 * Shows a player's personal data as a list. newInstance packs a Player into the fragment
 * arguments, and onViewCreated unpacks it and builds a PlayerPersonalDataAdapter from it and the
 * personal_data_rows string array. The player, viewBinding, trackingTitle and measureContentLayout
 * members all come from PlayerFragment.
 */
package velvorio.ms.werder_app_android.ui.squad.playerdetail

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.jvm.JvmStatic
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.team.squad.player.Player

class PlayerPersonalDataFragment : PlayerFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackingTitle = "Persönliche Daten"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        player = arguments?.let {
            // From API 33 (TIRAMISU) the typed getParcelable overload is used; older versions fall
            // back to the untyped call, so both paths yield the same nullable Player.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                @Suppress("deprecation") it.getParcelable(PERSONAL_PARAM, Player::class.java)

            } else {
                @Suppress("deprecation") it.getParcelable<Player>(PERSONAL_PARAM)

            }
        }

        viewBinding.careerRecyclerview.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity)
        viewBinding.careerRecyclerview.layoutManager = layoutManager
        // With no player in the arguments the adapter is set to null, so the list stays empty
        // rather than failing.
        viewBinding.careerRecyclerview.adapter =
            player?.let {
                PlayerPersonalDataAdapter(
                    it, resources.getStringArray(R.array.personal_data_rows), requireContext()
                )
            }

        measureContentLayout()
    }

    companion object {
        private const val PERSONAL_PARAM = "de.velvorio.ms.PlayerPersonalDataFragment.PERSONAL"

        @JvmStatic
        fun newInstance(player: Player?): PlayerPersonalDataFragment {
            val fragment = PlayerPersonalDataFragment()
            val bundle = Bundle()
            bundle.putParcelable(PERSONAL_PARAM, player)
            fragment.arguments = bundle
            return fragment
        }
    }

}
