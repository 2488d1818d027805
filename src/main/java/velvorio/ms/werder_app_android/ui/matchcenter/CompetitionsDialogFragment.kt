/*
 * Shows a dialog listing the competitions valid for the team selected in TeamHandler, sorted by
 * name, with the match center's current competition drawn in the accent colour. onAttach takes the
 * host activity as the listener. If the host does not implement the interface, the listener stays
 * null and the dialog works without callbacks. onCreateDialog loads and sorts the list, binds it
 * to a RecyclerView whose taps go through a touch listener built around this fragment, and wraps
 * the view in an AlertDialog with a custom title and one button. Every dismissal reaches
 * onDismiss, which reports it to the listener.
 */
package velvorio.ms.werder_app_android.ui.matchcenter

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.team.ManagedCompetitionSeasonRelationDto
import velvorio.ms.werder_app_android.databinding.DialogMatchdaysAndCompetitionsBinding
import velvorio.ms.werder_app_android.databinding.DialogTitleBinding
import velvorio.ms.werder_app_android.databinding.RowDialogMatchdaysBinding
import velvorio.ms.werder_app_android.ui.base.VelvorioBaseViewHolder
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler
import velvorio.ms.werder_app_android.ui.view.RecyclerItemClickListener
import velvorio.ms.werder_app_android.util.font.FontHelper
import unnamed.ClickAndSuccessHandler
import unnamed.DismissClickListener2
import unnamed.EmptyClickListener

class CompetitionsDialogFragment : SizedDialogFragment() {

  /**
   * Set from the host activity in onAttach; null when the activity does not implement the
   * interface, and every callback is then skipped through the safe call.
   */
  var competitionListener: OnCompetitionSelectedListener? = null
  /**
   * Stays empty unless a team is selected when the dialog is created; the adapter is bound to
   * whatever list this holds at that moment.
   */
  var competitions = arrayListOf<ManagedCompetitionSeasonRelationDto>()

  interface OnCompetitionSelectedListener {
    fun onCompetitionSelected(competitionDto: ManagedCompetitionSeasonRelationDto)
    fun onCompetitionDialogDismissed()
  }

  companion object {
    /**
     * The arguments bundle is empty, because the dialog reads all its data from the TeamHandler
     * and BackgroundHandler singletons when it is created.
     */
    fun newInstance(): CompetitionsDialogFragment {
      val args = Bundle()
      val fragment = CompetitionsDialogFragment()
      fragment.arguments = args
      return fragment
    }
  }

  override fun onAttach(context: Context) {
    // Catching ClassCastException lets a host without the interface still show the dialog; only
    // the callbacks are lost.
    try {
      competitionListener = requireActivity() as OnCompetitionSelectedListener
    } catch (e: ClassCastException) {
      competitionListener = null
      Log.e("Dialog.class", "Interface not Implemented ", e)
    }
    super.onAttach(context)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val selectedTeam = TeamHandler.getInstance().selectedTeam
    if (selectedTeam != null) {
      competitions =
        TeamHandler.getInstance().getValidCompetitionsForTeam(selectedTeam)
      // Sorts the list in place by name, and compareBy puts null names first: "Pokal", null,
      // "Bundesliga" becomes null, "Bundesliga", "Pokal".
      competitions.sortWith(compareBy { it.managedCompetition?.competitionName })
    }

    val binding = DialogMatchdaysAndCompetitionsBinding.inflate(layoutInflater)
    val recyclerView = binding.recyclerView
    recyclerView.adapter = ListAdapterCompetitions(competitions)
    recyclerView.layoutManager = LinearLayoutManager(requireActivity().baseContext)
    recyclerView.setHasFixedSize(false)
    recyclerView.requestLayout()
    // Row selection goes through this touch listener, which is given this fragment; the per-row
    // click listener set while binding is an EmptyClickListener.
    recyclerView.addOnItemTouchListener(
      RecyclerItemClickListener(
        activity,
        ClickAndSuccessHandler(this)
      )
    )

    val bindingTitleView = DialogTitleBinding.inflate(layoutInflater)
    bindingTitleView.title.setText(R.string.menu_title_competition)
    FontHelper.overrideFont(bindingTitleView.root, binding.root)
    return AlertDialog.Builder(requireContext())
      .setCustomTitle(bindingTitleView.root)
      .setView(binding.root)
      .setPositiveButton(
        getString(R.string.dialog_button_negative),
        DismissClickListener2()
      )
      .create()
  }

  override fun onDismiss(dialog: DialogInterface) {
    // The listener hears of the dismissal only after the base class has handled it.
    super.onDismiss(dialog)
    competitionListener?.onCompetitionDialogDismissed()
  }

  /**
   * Keeps the list it was built with, so a later reassignment of the outer competitions field does
   * not reach it.
   */
  inner class ListAdapterCompetitions(
    private val competitions: ArrayList<ManagedCompetitionSeasonRelationDto>
  ) : RecyclerView.Adapter<ListAdapterCompetitions.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      val backgroundHandler = BackgroundHandler.getInstance()
      val currentCompetitionId = competitions[position].id

      // Only the row whose id equals the match center's current competition gets the accent
      // colour. No row is highlighted when there is no current competition.
      holder.viewBinding.textView.setTextColor(holder.defaultTextColors)
      backgroundHandler.matchCenter.currentCompetition?.let {
        if (currentCompetitionId == it.id) {
          holder.viewBinding.textView.setTextColor(
            ContextCompat.getColor(
              requireContext(),
              R.color.accent
            )
          )
        }
      }

      holder.itemView.setOnClickListener(EmptyClickListener())

      // Row text is set only when managedCompetition is non-null.
      competitions[position].managedCompetition?.let {
        holder.viewBinding.textView.text = it.competitionName
      }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      val binding = RowDialogMatchdaysBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)

      return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
      return competitions.size
    }

    inner class ViewHolder(binding: RowDialogMatchdaysBinding) :
      VelvorioBaseViewHolder(binding.root) {
      var viewBinding: RowDialogMatchdaysBinding = binding
      /**
       * Captured when the holder is created, before any bind recolours the text, so each rebind
       * can restore the layout's original colours from here.
       */
      val defaultTextColors = binding.textView.textColors
    }

  }

}
