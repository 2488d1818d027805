/*
 * Inflates every generated view binding by reflection, then the layouts that have no binding, and
 * gathers every failure into one message. A single run therefore reports all broken layouts
 * instead of stopping at the first one. Each binding name becomes a class in this package, and its
 * static inflate(inflater, parent, attach) is called with no parent. The root is read to force the
 * ViewBinding cast. Plain layouts go straight through the same inflater, so both groups inflate
 * under one Material theme.
 */
package velvorio.ms.werder_app_android.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import velvorio.ms.werder_app_android.R

/**
 * Every layout inflates through its binding, so each bound id exists with its view class. The video
 * screen holds a <fragment>, which only an activity inflates: its screen test covers it.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    /**
     * These are the simple class names of the generated bindings. A new layout has to be added
     * here, or it goes untested. A name whose class no longer exists makes Class.forName throw,
     * and that shows up as a failure line rather than being skipped.
     */
    private val bindings = listOf(
        "ActivityAccountBinding",
        "ActivityBetBinding",
        "ActivityBetFinishBinding",
        "ActivityBetFormBinding",
        "ActivityHomeMatchBetBinding",
        "ActivityImageGalleryBinding",
        "ActivityMaintenanceBinding",
        "ActivityMatchDatesBinding",
        "ActivityMatchcenterFrameBinding",
        "ActivityMatchcenterLiveFrameBinding",
        "ActivityNewsBinding",
        "ActivityNewsDetailsBinding",
        "ActivityPlayerDetailBinding",
        "ActivityPushSettingsBinding",
        "ActivityRadioBinding",
        "ActivitySocialStreamBinding",
        "ActivitySquadBinding",
        "ActivityWebviewBinding",
        "BaselNewsMediaItemBinding",
        "BaselNewsStage1SliderBinding",
        "BaselNewsTextItemBinding",
        "DialogMatchdaysAndCompetitionsBinding",
        "DialogSocialStreamFilterBinding",
        "DialogTitleBinding",
        "DrawerHeaderBinding",
        "EmptyRowBinding",
        "ErrorViewBinding",
        "FragmentGalleryImageBinding",
        "FragmentGalleryItemBinding",
        "FragmentLineupSoccerBinding",
        "FragmentMatchInfoLiveBinding",
        "FragmentMatchdatesBinding",
        "FragmentMatchdayBinding",
        "FragmentMatchreportBinding",
        "FragmentPlayerCareerBinding",
        "FragmentSocialTabBinding",
        "FragmentStagePagerBinding",
        "FragmentStatisticsBinding",
        "FragmentTableBinding",
        "FragmentTickerBinding",
        "FragmentWebViewBinding",
        "IncludeGameInfoRowBinding",
        "IncludeGoalsInfoTableBinding",
        "IncludeLiveHeaderBinding",
        "IncludeMatchGameInfoLayoutBinding",
        "IncludeMatchInfoHeaderBinding",
        "IncludeMatchLayoutBinding",
        "IncludeMatchcenterVogoBannerBinding",
        "IncludePlayerTitleBinding",
        "IncludesToolbarBinding",
        "IncluesHomeMatchBetBinding",
        "KenBurnsForIncludeBinding",
        "LayoutPlayerStatisticsBinding",
        "LineupBottomRowBinding",
        "LineupFieldPlayerBinding",
        "LineupHolderFieldPlayerBinding",
        "LoadingLogoBinding",
        "LoadingViewBinding",
        "MatchInfoGoalsRowBinding",
        "MatchInfoTopCustomViewBinding",
        "MediaNewsListItemBinding",
        "RowDialogMatchdaysBinding",
        "RowFieldBinding",
        "RowGuestGoalBinding",
        "RowHomeGoalBinding",
        "RowLineupHeaderBinding",
        "RowMatchBinding",
        "RowMatchTitleBinding",
        "RowMatchdateBinding",
        "RowTickerGoalBinding",
        "RowTickerHorPlayerBinding",
        "RowTickerHorSimpleBinding",
        "RowTickerSimpleBinding",
        "RowTickerViewPlayerBinding",
        "RowTopicNameBinding",
        "RowTopicsHeaderAllBinding",
        "RowTopicsHeaderNewsOrTickerBinding",
        "RowlayoutCareerDataBinding",
        "RowlayoutCareerNoHeaderBinding",
        "RowlayoutPersonalDataBinding",
        "SocialItemBinding",
        "SquadFragmentRecyclerviewBinding",
        "SquadListItemCardBigBinding",
        "SquadListItemCardTrainerBinding",
        "SquadListItemLoadingTabBinding",
        "StageNewsItemBinding",
        "TableHeaderDynamicBinding",
        "TableRowGridBinding",
        "TableRowGridItemBinding",
        "TableRowGridItemTeamBinding",
        "TextNewsListItemBinding",
        "TickerContainerMetaInfoBinding",
        "VelvorioAdvertisingListItemBinding"
    )

    /**
     * These layouts have no binding class in the list above, so they are inflated by their
     * resource id.
     */
    private val plainLayouts = listOf(
        R.layout.basel_news_stage_1_item,
        R.layout.dialog_loading,
        R.layout.dialog_login,
        R.layout.dialog_message
    )

    @Test
    fun everyLayoutInflates() {
        // Material widgets need a MaterialComponents theme to inflate. The bare application
        // context does not guarantee one, so the context is wrapped in
        // Theme.MaterialComponents.Light.NoActionBar.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        val inflater = LayoutInflater.from(context)
        // mapNotNull keeps only the failures. A successful inflate yields null, and any Throwable
        // yields a line of the form "name: cause".
        val failures = bindings.mapNotNull { name ->
            try {
                // Boolean::class.javaPrimitiveType selects the overload that takes a primitive
                // boolean, which is what the generated inflate declares. The boxed Boolean class
                // would not match, and getMethod would throw.
                val inflate = Class.forName("velvorio.ms.werder_app_android.databinding.$name")
                    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                (inflate.invoke(null, inflater, null, false) as ViewBinding).root
                // Null marks success. The invoke call wraps any inflation error in
                // InvocationTargetException, so the catch reports its targetException, the real
                // cause, and falls back to the exception itself otherwise.
                null
            } catch (e: Throwable) {
                "$name: ${(e as? InvocationTargetException)?.targetException ?: e}"
            }
        } + plainLayouts.mapNotNull { layout ->
            try {
                // A null parent with attach false inflates the tree on its own, as the binding
                // calls above do.
                inflater.inflate(layout, null, false)
                // On failure, the line is labelled with the resource entry name instead of the
                // numeric id, so it can be read.
                null
            } catch (e: Throwable) {
                "${context.resources.getResourceEntryName(layout)}: $e"
            }
        }
        // The failure lines, joined by newlines, form the assertion message. A failing run
        // therefore lists every broken layout at once.
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
