/*
 * Shows a competition's matches in a RecyclerView, sorted by kick-off, and opens a share chooser
 * with calendar and maps shortcuts when a date is tapped. The list comes from the fragment
 * arguments set by newInstance, or from saved state only when there are no arguments. setupList
 * sorts that list in place, builds the adapter once and attaches it. The adapter also decides how
 * dividers look and where they appear. onSaveInstanceState writes the list back under its own key,
 * and sendTracking names the tab after the competition of the first match.
 */
package velvorio.ms.werder_app_android.ui.matchdate

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.CalendarContract
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.CompetitionType
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto
import velvorio.ms.werder_app_android.databinding.FragmentMatchdatesBinding
import velvorio.ms.werder_app_android.tracking.AppTracking
import velvorio.ms.werder_app_android.ui.base.TrackablePagerFragment
import velvorio.ms.werder_app_android.util.data_utils.DateHelper
import okhttp3.internal.immutableListOf
import okhttp3.internal.toImmutableList

/**
 * The fragment is its own click listener, so the adapter reports taps on a row to onDateClicked.
 */
class MatchDatesFragment : TrackablePagerFragment(), MatchDatesListAdapter.OnDateClicked
{
    private lateinit var viewBinding: FragmentMatchdatesBinding

    override val layoutResource: Int = R.layout.fragment_matchdates

    // Stays null until onViewCreated reads it from a bundle, and setupList reorders it in place;
    // sendTracking and onSaveInstanceState both read it.
    private var matches: ArrayList<MatchDto>? = null

    // Built only on the first setupList call; later calls reuse it, so it keeps the list it was
    // given at creation.
    private var listAdapter: MatchDatesListAdapter? = null

    override fun sendTracking()
    {
        // Nothing is sent while the list is null or empty, or when the first match's competition
        // id maps to no CompetitionType.
        matches?.let { list ->
            if (list.isEmpty())
            {
                return
            }

            val competitionType =
                    CompetitionType.getCompetitionType(list.first().competitionId)
            competitionType?.let {
                val competitionName = getString(it.competitionStringResource)

                AppTracking.sendTabView(activity,
                                        "matchdays_tab",
                                        competitionName)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View
    {
        viewBinding = FragmentMatchdatesBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        viewBinding.recyclerView.layoutManager = layoutManager
        viewBinding.recyclerView.setHasFixedSize(false)

        // Arguments take priority: a fragment made by newInstance always has a bundle, so its
        // saved-state branch is not reached. If that bundle holds no list, matches stays null and
        // setupList returns early.
        if (arguments != null)
        {
            // API 33 added the typed getter; older versions use the untyped one.
            matches = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getParcelableArrayList(BUNDLE_KEY_COMPETITION,
                                                  MatchDto::class.java) else
                arguments?.getParcelableArrayList(BUNDLE_KEY_COMPETITION)

            setupList()
        }
        else if (savedInstanceState != null)
        {
            matches = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                savedInstanceState.getParcelableArrayList(BUNDLE_KEY_MATCHES,
                                                          MatchDto::class.java)
            else savedInstanceState.getParcelableArrayList(BUNDLE_KEY_MATCHES)

            setupList()
        }
    }

    private fun setupList()
    {
        if (matches.isNullOrEmpty())
        {
            return
        }
        // Because sorting is in place, the list saved later is already ordered. A comparison that
        // throws counts as a tie.
        matches?.sortWith(StartDateComparator())

        if (listAdapter == null)
        {
            listAdapter =
                    MatchDatesListAdapter(requireContext(),
                                          matches?.toImmutableList() ?: immutableListOf(),
                                          this)
        }

        with(viewBinding.recyclerView) {
            visibility = View.VISIBLE
            // Each run adds one more decoration with 16-pixel margins. The adapter serves as both
            // paint and visibility provider, so it decides per row how and whether a divider is
            // drawn.
            addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(this@MatchDatesFragment.context)
                            .paintProvider(listAdapter)
                            .margin(16)
                            .visibilityProvider(listAdapter)
                            .build())
            adapter = listAdapter
        }
    }

    // Builds a text share intent as the chooser's target and puts the calendar and maps intents in
    // front as extra entries. For example, a kick-off at 15:30 gives a calendar end time of 17:15.
    override fun onDateClicked(matchDto: MatchDto)
    {
        // Calendar entry lasting 105 minutes from kick-off
        val calendarIntent = Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, matchDto.startDate.time)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, matchDto.startDate.time +
                        6300000)
                .putExtra(CalendarContract.Events.TITLE, with(matchDto) {
                    // The event title reads "Home - Away", for example "Werder - Hamburg".
                    homeTeam.name + " - " + (awayOrGuestTeam.name)
                })
                .putExtra(CalendarContract.Events.EVENT_LOCATION, matchDto.place)
                .putExtra(CalendarContract.Events.AVAILABILITY,
                          CalendarContract.Events.AVAILABILITY_BUSY)

        // The 0,0 coordinates together with a q query make the maps app search for the encoded
        // place text instead of a fixed point.
        val locationUri = Uri.parse("geo:" + "0,0?q=" + Uri.encode(matchDto.place))

        val mapsIntent = Intent(Intent.ACTION_VIEW, locationUri)
        // Limiting the intent to the Google Maps package makes resolveActivity return null when
        // that app is missing, so the entry is dropped below.
        mapsIntent.setPackage("com.google.android.apps.maps")

        // The text format with place takes five arguments, the one without takes four; both format
        // the date with DateHelper.simple_date and the time with DateHelper.getTime.
        val date = if (matchDto.place != null)
        {
            String.format(
                    getString(R.string.share_date_item_with_place),
                    matchDto.homeTeam.name,
                    matchDto.awayOrGuestTeam.name,
                    DateHelper.simple_date.format(matchDto.startDate),
                    DateHelper.getTime(matchDto.startDate),
                    matchDto.place)
        }
        else
        {
            String.format(
                    getString(R.string.share_date_item),
                    matchDto.homeTeam.name,
                    matchDto.awayOrGuestTeam.name,
                    DateHelper.simple_date.format(matchDto.startDate),
                    DateHelper.getTime(matchDto.startDate))
        }

        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, date)

        val chooser = Intent.createChooser(sendIntent, getString(R.string.chooser_title))

        // Offer the maps intent only when the match has a place and Google Maps can handle it
        if (matchDto.place != null &&
                mapsIntent.resolveActivity(requireActivity().packageManager) != null)
        {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                             arrayOf<Parcelable>(calendarIntent, mapsIntent))
        }
        else
        {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                             arrayOf<Parcelable>(calendarIntent))
        }

        startActivityForResult(chooser, 1)
    }

    override fun onSaveInstanceState(outState: Bundle)
    {
        // A null or empty list is not saved, so a restore finds nothing and setupList returns
        // without showing the list.
        if (!matches.isNullOrEmpty())
        {
            outState.putParcelableArrayList(BUNDLE_KEY_MATCHES, matches)
        }

        super.onSaveInstanceState(outState)
    }

    // Orders matches by startDate, earliest first. Any exception during a comparison is logged and
    // the two matches are treated as equal.
    private class StartDateComparator : Comparator<MatchDto>
    {
        override fun compare(lhs: MatchDto, rhs: MatchDto): Int
        {
            return try
            {
                lhs.startDate.compareTo(rhs.startDate)
            }
            catch (e: Exception)
            {
                Log.d("NMS_LOG", "Exception ", e)
                0
            }
        }
    }

    companion object
    {
        // Arguments and saved state use separate keys, so each of the two read paths in
        // onViewCreated looks under its own key.
        private const val BUNDLE_KEY_COMPETITION =
                "velvorio.ms.werder_app_android.ui.matchdate.COMPETITION"
        private const val BUNDLE_KEY_MATCHES =
                "velvorio.ms.werder_app_android.ui.matchdate.MATCHES"

        // A null list is still put into the bundle, so the fragment always has arguments and shows
        // nothing.
        fun newInstance(competitions: ArrayList<MatchDto>?): MatchDatesFragment
        {
            val fragment = MatchDatesFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(BUNDLE_KEY_COMPETITION, competitions)
            fragment.arguments = bundle
            return fragment
        }
    }
}
