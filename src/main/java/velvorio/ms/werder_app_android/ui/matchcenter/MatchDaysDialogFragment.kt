/*
 * Shows a dialog listing the matches of the match center's current competition, scrolled to the
 * selected match. The selected match is drawn in the accent colour and the initial match is
 * underlined. onAttach binds the host activity as the listener. onCreateDialog reads the
 * competition, its matches and the selected match from the BackgroundHandler singleton and finds
 * the selected row. The list gets an adapter only when matches exist and a match is selected. Each
 * row gets a MatchdayClickListener, and onDismiss reports every dismissal to the listener.
 */
package velvorio.ms.werder_app_android.ui.matchcenter

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.CompetitionType
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto
import velvorio.ms.werder_app_android.databinding.DialogMatchdaysAndCompetitionsBinding
import velvorio.ms.werder_app_android.databinding.DialogTitleBinding
import velvorio.ms.werder_app_android.databinding.RowDialogMatchdaysBinding
import velvorio.ms.werder_app_android.ui.base.VelvorioBaseViewHolder
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler
import velvorio.ms.werder_app_android.util.font.FontHelper
import velvorio.ms.werder_app_android.util.logic_utils.LogicUtils
import unnamed.DismissClickListener
import unnamed.MatchdayClickListener

class MatchDaysDialogFragment : SizedDialogFragment() {

  /**
   * Null when the host activity does not implement the interface; callbacks are then skipped.
   */
  var matchdayListener: OnMatchdaySelectedListener? = null
  /**
   * Filled in onCreateDialog from the current competition. The adapter reads row ids from it and
   * hands it to each row's click listener.
   */
  private var matches: ArrayList<MatchDto>? = null
  /**
   * Stays 0 when the selected match is not in the list, so the list then opens at its first row.
   */
  private var selectedIndex = 0

  interface OnMatchdaySelectedListener {
    fun onMatchdaySelected(dto: MatchDto)
    fun onMatchdayDialogDismissed()
  }

  companion object {
    fun newInstance(): MatchDaysDialogFragment {
      val args = Bundle()
      val fragment = MatchDaysDialogFragment()
      fragment.arguments = args
      return fragment
    }
  }

  override fun onAttach(context: Context) {
    try {
      // Catching ClassCastException keeps the dialog usable for a host without the interface; only
      // the callbacks are lost.
      matchdayListener = requireActivity() as OnMatchdaySelectedListener
    } catch (e: ClassCastException) {
      matchdayListener = null
      Log.e("MatchDaysDialog.class", "OnMatchdaySelected not Implemented ", e)
    }
    super.onAttach(context)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val backgroundHandler = BackgroundHandler.getInstance()
    val binding = DialogMatchdaysAndCompetitionsBinding.inflate(layoutInflater)
    val currentCompetition = backgroundHandler.matchCenter.currentCompetition

    if (currentCompetition != null) {
      matches = backgroundHandler.matchCenter.getMatchesForCompetition(currentCompetition)
    }

    matches?.let {
      // Without a selected match no adapter or layout manager is set, so the dialog opens with an
      // empty list.
      if (backgroundHandler.matchCenter.selectedMatch != null) {
        // find the position of the selected match to scroll to it
        var index = 0
        // Linear scan by id. For match ids 11, 12, 13 and a selected id of 12, the loop breaks
        // with selectedIndex 1.
        for (dto in it) {
          if (dto.id == backgroundHandler.matchCenter.selectedMatch.id) {
            selectedIndex = index
            break
          }
          index++
        }

        // Looks up by id the same view that the binding exposes as recyclerView.
        val matchesRecyclerView = binding.root.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = ListAdapterMatchDay(it)
        val manager = LinearLayoutManager(requireActivity().baseContext)
        matchesRecyclerView.adapter = adapter
        matchesRecyclerView.layoutManager = manager
        matchesRecyclerView.requestLayout()
        // Called after the adapter and layout manager are set; the layout manager applies the
        // position on its next layout pass.
        matchesRecyclerView.scrollToPosition(selectedIndex)
      }
    }

    val bindingTitleView = DialogTitleBinding.inflate(layoutInflater)
    bindingTitleView.title.setText(R.string.matchdays_title)
    FontHelper.overrideFont(bindingTitleView.root, binding.root)
    return AlertDialog.Builder(requireContext())
      .setCustomTitle(bindingTitleView.root)
      .setView(binding.root)
      .setPositiveButton(
        getString(R.string.dialog_button_negative),
        DismissClickListener()
      )
      .create()
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // Runs after the base class has handled the dismissal, whatever path closed the dialog.
    matchdayListener?.onMatchdayDialogDismissed()
  }

  /**
   * Counts and labels rows from matchDays but takes row ids and click data from the outer matches
   * field. Both are the same list, because the adapter is built from matches.
   */
  inner class ListAdapterMatchDay(private val matchDays: List<MatchDto>) :
    RecyclerView.Adapter<ListAdapterMatchDay.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      val backgroundHandler = BackgroundHandler.getInstance()

      matches?.let {
        if (it[position].id == backgroundHandler.matchCenter.selectedMatch.id) {
          // Both branches set a colour explicitly because recycled views may still carry the
          // accent from an earlier row.
          holder.viewBinding.textView.setTextColor(
            ContextCompat.getColor(
              requireContext(),
              R.color.accent
            )
          )
        } else {
          holder.viewBinding.textView.setTextColor(
            ContextCompat.getColor(
              requireContext(),
              R.color.text_color_primary
            )
          )
          holder.viewBinding.textView.paintFlags = holder.viewBinding.textView.paintFlags
        }
        // Underline marks the initial match. Every other row has only the underline flag cleared,
        // so its other paint flags stay set.
        if (it[position].id == backgroundHandler.matchCenter.initialMatch.id) {
          holder.viewBinding.textView.paintFlags =
            holder.viewBinding.textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
          holder.viewBinding.textView.paintFlags =
            holder.viewBinding.textView.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }

        val matchDto = matchDays[position]
        // An unknown competition id gives a null CompetitionType, and the row text is then set to
        // null, leaving the row blank.
        val competitionType = CompetitionType.getCompetitionType(matchDto.competitionId)
        holder.viewBinding.textView.text = competitionType?.let { competitionType ->
          requireContext().let {
            LogicUtils.getMatchDayString(
              it,
              competitionType,
              matchDto
            )
          }
        }
        // The listener receives this fragment, the whole match list and the row position rather
        // than the match itself.
        holder.itemView.setOnClickListener(MatchdayClickListener(this@MatchDaysDialogFragment, it, position))
      }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      val binding = RowDialogMatchdaysBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)

      return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
      return matchDays.size
    }

    inner class ViewHolder(binding: RowDialogMatchdaysBinding) :
      VelvorioBaseViewHolder(binding.root) {
      var viewBinding: RowDialogMatchdaysBinding = binding
    }
  }
}
