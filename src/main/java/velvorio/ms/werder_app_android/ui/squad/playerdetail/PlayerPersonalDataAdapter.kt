/*
 * Shows a fixed table of eleven rows for one player. Rows 0 to 9 pair a title from titles with one
 * player field, and row 10 is blank. Each bind clears the right text first and then fills it by
 * position, so a reused holder does not keep an earlier row's value.
 */
package velvorio.ms.werder_app_android.ui.squad.playerdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.team.squad.player.Player
import velvorio.ms.werder_app_android.databinding.RowlayoutPersonalDataBinding
import velvorio.ms.werder_app_android.ui.base.VelvorioBaseViewHolder

class PlayerPersonalDataAdapter(val player: Player, val titles: Array<String>, val context: Context) :
    RecyclerView.Adapter<PlayerPersonalDataAdapter.ViewHolder>() {

    /**
     * Dates appear as day.month.year, for example "03.05.1990".
     */
    val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY)

    inner class ViewHolder(var viewBinding: RowlayoutPersonalDataBinding) : VelvorioBaseViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val binding = RowlayoutPersonalDataBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The divider shows under rows 0 to 8 and is hidden on the last titled row and on the
        // blank row.
        if (position < 9)
            holder.viewBinding.divider.visibility = View.VISIBLE
        else
            holder.viewBinding.divider.visibility = View.GONE

        // titles needs at least ten entries; row 10 has no title and clears its left text in the
        // when below.
        if (position < 10)
            holder.viewBinding.textLeft.text = titles[position]
        holder.viewBinding.textRight.text = ""
        when(position){
            0 -> setRightText(holder, player.position)
            // A null date leaves the right text empty.
            1 -> player.birthDate?.let {
                holder.viewBinding.textRight.text = dateFormat.format(it)
            }
            2 -> {
                var height = player.height
                // The unit is added only when a value exists, so "185" becomes "185", a space and
                // the centimeter string.
                if (height.isNullOrEmpty().not()) {
                    height += " " + context.getString(R.string.height_centimeters)
                    holder.viewBinding.textRight.text = height
                }
            }
            3 -> {
                var weight = player.weight
                if (weight.isNullOrEmpty().not()) {
                    weight += " " + context.getString(R.string.weight_kilogram)
                    holder.viewBinding.textRight.text = weight
                }
            }
            4 -> setRightText(holder, player.nationality)
            5 -> player.joinDate?.let {
                holder.viewBinding.textRight.text = dateFormat.format(it)
            }
            6 -> setRightText(holder, player.birthPlace)
            7 -> setRightText(holder, player.familyStatus)
            8 -> setRightText(holder, player.children)
            9 -> setRightText(holder, player.hobbies)
            10 -> {
                holder.viewBinding.textLeft.text = ""
                holder.viewBinding.textRight.text = ""
            }
        }
    }

    private fun setRightText(holder: ViewHolder, text: String?) {
        holder.viewBinding.textRight.text = text
    }

    /**
     * The count is fixed, so every row is shown whether or not the player has a value for it.
     */
    override fun getItemCount(): Int = ENTRY_COUNT

    companion object {
        const val ENTRY_COUNT: Int = 11
    }
}
