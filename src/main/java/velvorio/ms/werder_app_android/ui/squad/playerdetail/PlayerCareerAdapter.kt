/*
 * Shows a player's career list as RecyclerView rows and picks one of two layouts for each item by
 * testing whether its name and text are empty. Every position is its own view type, so
 * onCreateViewHolder can look up the item again to choose a head holder or a data holder.
 * onBindViewHolder repeats the same test to cast the holder back. Data holders then switch between
 * a section heading and a key-value pair through setRowMode.
 */
package velvorio.ms.werder_app_android.ui.squad.playerdetail

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import velvorio.ms.werder_app_android.data.team.squad.player.PlayerKeyValueItem
import velvorio.ms.werder_app_android.databinding.RowlayoutCareerDataBinding
import velvorio.ms.werder_app_android.databinding.RowlayoutCareerNoHeaderBinding
import velvorio.ms.werder_app_android.ui.base.VelvorioBaseViewHolder

/**
 * The list belongs to the caller and init changes it in place; getItemCount reads its size on
 * every call.
 */
class PlayerCareerAdapter(val careerData: MutableList<PlayerKeyValueItem>) :
    RecyclerView.Adapter<PlayerCareerAdapter.MainViewHolder>() {

    init {
        // Appends one default item at the end, so a list of five entries reports six rows.
        careerData.add(careerData.size, PlayerKeyValueItem())
    }

    // The view type is the position, so the holder type is chosen from the item itself
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        return when {
            TextUtils.isEmpty(careerData[viewType].name) -> {
                //head
                val binding = RowlayoutCareerNoHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeadViewHolder(binding)
            }

            else -> {
                //item
                val binding = RowlayoutCareerDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {

        // The casts below hold because onCreateViewHolder built this position's holder from the
        // same empty-name test on the same item.
        if (TextUtils.isEmpty(careerData[position].name)) {
            val headerHolder = holder as HeadViewHolder
            headerHolder.viewBinding.careerText.text = careerData[position].text
        }

        else {
            val itemHolder = holder as ViewHolder
            // A named item with empty text is a section heading, like the header rows that
            // PlayerCareerFragment.addSection inserts.
            if (TextUtils.isEmpty(careerData[position].text)) {
                //Überschrift
                setRowMode(itemHolder, true)

                val large = careerData[position].name
                itemHolder.viewBinding.subtitle.text = large

            } else {
                //Career Data
                setRowMode(itemHolder, false)

                itemHolder.viewBinding.careerTextLeft.text = careerData[position].name

                // Its text below first collapses " ," to "," and then breaks the line after each
                // ", ", so "A , B, C" shows as "A," then "B," then "C" on three lines.
                val careerTextRight = itemHolder.viewBinding.careerTextRight

                //Find out if value is numeric or not:
                var careerTextValue = true
                // Values that parse as a number, such as "12" or "3.5", are aligned to the end
                // edge, and any other text is aligned to the start edge.
                try {
                    careerData[position].text.toDouble()
                } catch (nfe: NumberFormatException) {
                    careerTextValue = false
                }

                //Set gravity for right TextView
                if(!careerTextValue){
                    careerTextRight.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                }
                else{
                    careerTextRight.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                }

                //Text of right TextView:
                careerTextRight.text = careerData[position].text.replace(Regex(" ,"), ",").replace(Regex(", "), ",\n")
            }
        }

    }

    /**
     * Both branches set all four views, so a holder never keeps the visibility from an earlier
     * bind.
     */
    private fun setRowMode(holder: ViewHolder, isHeader: Boolean) {
        if (isHeader) {
            holder.viewBinding.subtitle.visibility = View.VISIBLE
            holder.viewBinding.divider.visibility = View.VISIBLE
            holder.viewBinding.careerTextLeft.visibility = View.GONE
            holder.viewBinding.careerTextRight.visibility = View.GONE
        } else {
            holder.viewBinding.subtitle.visibility = View.GONE
            holder.viewBinding.divider.visibility = View.GONE
            holder.viewBinding.careerTextLeft.visibility = View.VISIBLE
            holder.viewBinding.careerTextRight.visibility = View.VISIBLE
        }
    }


    /**
     * Because every row has its own view type, RecyclerView only reuses a holder for the position
     * it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return careerData.size
    }


    inner open class MainViewHolder(view: View) : VelvorioBaseViewHolder(view)


    inner class HeadViewHolder(var viewBinding: RowlayoutCareerNoHeaderBinding) :
        MainViewHolder(viewBinding.root)

    inner class ViewHolder(var viewBinding: RowlayoutCareerDataBinding) : MainViewHolder(viewBinding.root)

}
