/*
 * Builds a standings table as a RecyclerView, one row per standing, with the cells of each row
 * made from a list of column definitions. The constructor or update supplies both lists.
 * onBindViewHolder then reads the shared match-center state and team handler to color the rank,
 * highlight the app's team and draw qualification markers. Each cell's text is read by reflection
 * from a field named by the column, with mapHelper as the fallback. Cells are placed into the
 * holder's columns layout by column index, so a row's children stay in the same order as the
 * columns.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.table

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.MarkPosition
import velvorio.ms.werder_app_android.data.matchcenter.match.SportType
import velvorio.ms.werder_app_android.data.standings.ManagedSportStandingViewColumnDto
import velvorio.ms.werder_app_android.data.standings.ProvidedStandingWithRoundDto
import velvorio.ms.werder_app_android.databinding.TableRowGridBinding
import velvorio.ms.werder_app_android.ui.base.VelvorioBaseViewHolder
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler
import velvorio.ms.werder_app_android.util.font.FontHelper
import velvorio.ms.werder_app_android.util.ui_utils.BasePicassoImageHelper

class ListAdapterQualificationStandings : RecyclerView.Adapter<ListAdapterQualificationStandings.MainViewHolder> {

    private var providedStandings: ArrayList<ProvidedStandingWithRoundDto> = arrayListOf()
    private var columns: ArrayList<ManagedSportStandingViewColumnDto> = arrayListOf()
    private val context: Context

    constructor(
        providedStandingWithRoundDtos: ArrayList<ProvidedStandingWithRoundDto>,
        columns: ArrayList<ManagedSportStandingViewColumnDto>,
        context: Context
    ) : super() {
        this.providedStandings = providedStandingWithRoundDtos
        this.columns = columns
        this.context = context
    }

    inner class MainViewHolder(viewBinding: TableRowGridBinding) :
        VelvorioBaseViewHolder(viewBinding.root) {
        /**
         * Kept so onBindViewHolder can reach the row's views without looking them up.
         */
        var viewBinding: TableRowGridBinding

        init {
            this.viewBinding = viewBinding
        }
    }

    /**
     * Every row uses the same view type, so any holder can be rebound to any row and must adapt
     * its cell count to the current columns.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding: TableRowGridBinding = TableRowGridBinding.inflate(inflater, parent, false)
        return MainViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return providedStandings.size
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        // The team column has weight 3 and every other column weight 1, so the sum is columns.size
        // + 2. Example: 5 columns, one of them the team, gives 4 × 1 + 3 = 7.
        holder.viewBinding.columnsLayout.weightSum = (columns.size + 2).toFloat()
        val backgroundHandler = BackgroundHandler.getInstance()
        val matchCenter = backgroundHandler.matchCenter
        var qualificationTypeColor: Int
        val standingGroupObject = providedStandings[position]
        // The rank color strip is set only for soccer matches.
        if (matchCenter.selectedMatch.sportType == SportType.SOCCER) {
            qualificationTypeColor = CompetitionColoringHelper.getCompetitionColor(
                matchCenter.currentCompetition.managedCompetition.type,
                standingGroupObject.allPosition
            )
            holder.viewBinding.rankColorView.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    qualificationTypeColor
                )
            )
        }

        // A holder whose cell count differs from the columns is cleared and filled again.
        if (holder.viewBinding.columnsLayout.childCount != columns.size) {
            // Once the layout is empty, the add branch at the end of the loop fills it again in
            // column order.
            holder.viewBinding.columnsLayout.removeAllViews()
        }

        for (i in columns.indices) {
            // A width of 0 with height MATCH_PARENT (-1) lets the weight alone decide each cell's
            // share of the row.
            val layoutParams = LinearLayout.LayoutParams(0, -1, 1f)
            layoutParams.leftMargin =
                context.resources.getDimension(R.dimen.spacing_xsmall).toInt()
            layoutParams.rightMargin =
                context.resources.getDimension(R.dimen.spacing_xsmall).toInt()
            val teamObject = providedStandings[position].team
            val fieldName = columns[i].fieldName
            val view: View

            var textView: TextView?

            if (fieldName?.contains("team.name") == true) {
                // Gives the team cell three times the width of a value cell.
                layoutParams.weight = 3f
                val viewAHolder = LayoutInflater.from(context)
                    .inflate(
                        R.layout.table_row_grid_item_team,
                        holder.viewBinding.columnsLayout,
                        false
                    ) as RelativeLayout
                textView = viewAHolder.findViewById(R.id.table_row_first_team)
                textView?.text = teamObject.shortName

                viewAHolder.layoutParams = layoutParams
                view = viewAHolder
                val imageView = viewAHolder.findViewById<ImageView>(R.id.table_row_team_logo_img)
                val pngLogo = teamObject.pngLogo
                if (!pngLogo.isNullOrEmpty()) {
                    // The extra query string asks the image service for a 200×200 logo.
                    BasePicassoImageHelper.loadImageNoPlaceholder(
                        context, imageView, null, pngLogo, "&width=200&height=200&ratio=1", null
                    )
                } else {
                    // Shows no logo when the team has no PNG URL.
                    imageView.setImageBitmap(null)
                }
            } else {
                view = LayoutInflater.from(holder.itemView.context).inflate(
                    R.layout.table_row_grid_item,
                    holder.viewBinding.columnsLayout,
                    false
                )
                textView = view as TextView
                layoutParams.gravity = Gravity.CENTER
                var fieldName = columns[i].fieldName
                // "{{prefix}}" becomes "all", so "{{prefix}}Points" would read a field named
                // "allPoints". A null field name becomes "", which matches no field and so goes to
                // the fallback.
                fieldName = fieldName?.replace("{{prefix}}", "all") ?: ""
                var result = ""
                try {
                    // Looks the field up by name on the standing's runtime class. The value must
                    // be a String for the cast to succeed.
                    val privateField = standingGroupObject.javaClass.getDeclaredField(fieldName)
                    privateField.isAccessible = true
                    result = privateField.get(standingGroupObject) as String
                } catch (e: Exception) {
                    // Any failure goes to mapHelper for the value, whether a missing field, a
                    // non-String value or a null that can't be cast.
                    result = standingGroupObject.mapHelper(fieldName)
                }
                textView?.text = result
                textView?.textAlignment = View.TEXT_ALIGNMENT_CENTER
                textView?.gravity = Gravity.CENTER
                textView?.layoutParams = layoutParams
            }

            val teamHandler = TeamHandler.getInstance()
            // Cells of the app's own team get the primary color in bold.
            if (teamHandler.isAppTeam(teamObject.id)) {
                textView?.setTextColor(ContextCompat.getColor(context, R.color.primary))
                textView?.setTypeface(null, Typeface.BOLD)
            }

            val activePhaseRelation = matchCenter.activePhaseRelation

            var markPosition: MarkPosition? = null

            if (activePhaseRelation != null) {
                val rankId = standingGroupObject.allPosition ?: ""
                // qualificationSpots is keyed by the position string. A marker is used only when a
                // spot exists for this rank and its isMark flag is true.
                markPosition = activePhaseRelation.qualificationSpots?.get(rankId)?.run {
                    if (isMark) {
                        this.markPosition
                    } else {
                        null
                    }
                }
            }

            // This is set again in every iteration, but the color depends only on the team, so the
            // result is the same each time.
            holder.viewBinding.columnsLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (teamHandler.isAppTeam(teamObject.id)) R.color.main_team_row_background else R.color.prim_background
                )
            )

            if (markPosition != null) {
                holder.viewBinding.topOrBottomMarker.background =
                    ContextCompat.getDrawable(context, markPosition.borderResId)
            } else {
                // Clearing the border stops a recycled holder from keeping the previous row's
                // marker.
                holder.viewBinding.topOrBottomMarker.background = null
            }


            FontHelper.overrideFont(view)
            // After a clear the layout is empty, so cells are appended in order. When the counts
            // already match, the cell at index i is swapped for the new one, keeping the column
            // order.
            if (holder.viewBinding.columnsLayout.childCount < columns.size) {
                holder.viewBinding.columnsLayout.addView(view)
            } else {
                holder.viewBinding.columnsLayout.removeViewAt(i)
                holder.viewBinding.columnsLayout.addView(view, i)
            }
        }
    }

    fun update(
        standings: ArrayList<ProvidedStandingWithRoundDto>,
        columns: ArrayList<ManagedSportStandingViewColumnDto>
    ) {
        this.providedStandings = standings
        this.columns = columns
        // Rebinds every row, because both the standings and the column set may have changed.
        notifyDataSetChanged()
    }
}
