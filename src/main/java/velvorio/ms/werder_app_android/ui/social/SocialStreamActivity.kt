/*
 * Shows social-media feeds in swipeable tabs inside a drawer screen, one tab per entry of a
 * string-array resource, plus a dialog that picks which networks appear. onCreate reads three
 * per-network flags from the default shared preferences and turns them into the `filter` set,
 * which each content tab receives. The filter menu item opens a SocialFilterDialogBuilder seeded
 * with those flags. The dialog and builder are kept in fields so that checkCheckBoxesForOKButton
 * can enable the OK button only while some box is checked. The filter item is hidden while the
 * YouTube tab is selected.
 */
package velvorio.ms.werder_app_android.ui.social

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import java.util.EnumSet
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.social.SocialCategory
import velvorio.ms.werder_app_android.data.social.SocialType
import velvorio.ms.werder_app_android.databinding.ActivitySocialStreamBinding
import velvorio.ms.werder_app_android.ui.base.DrawerActivity
import velvorio.ms.werder_app_android.ui.news.NewsActivity
import velvorio.ms.werder_app_android.util.font.FontHelper
import velvorio.ms.werder_app_android.util.defaultSharedPreferences
import unnamed.FilterNegativeClickListener
import unnamed.FilterPositiveClickListener

class SocialStreamActivity : DrawerActivity() {
    override val drawerLayout get() = viewBinding.drawerLayout
    override val navigationView get() = viewBinding.navigationView
    override val toolbar get() = viewBinding.toolbar

    private lateinit var viewBinding: ActivitySocialStreamBinding

    private lateinit var titles: Array<String>
    /**
     * Index of the last selected tab, updated in onPageSelected and applied to the pager at the
     * end of setupViewPager.
     */
    private var currentPage: Int = 0
    /**
     * Both stay null until the filter action is first chosen, and are replaced each time it is
     * chosen again.
     */
    private var dialog: AlertDialog? = null
    private var dialogBuilder: SocialFilterDialogBuilder? = null

    /**
     * Starts with every SocialType, and onCreate removes the unchecked networks. This same set
     * instance is passed to every content fragment.
     */
    private val filter: EnumSet<SocialType> = EnumSet.allOf(SocialType::class.java)

    /**
     * All three default to true and are overwritten from preferences in onCreate before they are
     * read anywhere else.
     */
    private var twitterChecked = true
    private var facebookChecked = true
    private var instagramChecked = true

    override fun onBackPressed() {
        super.onBackPressed()
        startClearActivity(NewsActivity::class.java)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySocialStreamBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        titles = resources.getStringArray(R.array.social_stream_channel_titles)
        setItemChecked(R.id.drawer_social)
        // -0x1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        viewBinding.toolbar.setTitleTextColor(-0x1)
        viewBinding.toolbar.setTitle(R.string.social)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_menu_drawer_white)
            setDisplayHomeAsUpEnabled(true)
        }
        // The editor collects every removal, and the single apply() below writes them together.
        var preferences = defaultSharedPreferences.edit()

        // Drop stored filter choices for networks that are disabled in this build
        if (!resources.getBoolean(R.bool.social_filter_twitter))
            preferences = preferences.remove("velvorio.ms.werder_app_android.ui.social.TWITTER")
        if (!resources.getBoolean(R.bool.social_filter_facebook))
            preferences = preferences.remove("velvorio.ms.werder_app_android.ui.social.FACEBOOK")
        if (!resources.getBoolean(R.bool.social_filter_instagram))
            preferences = preferences.remove("velvorio.ms.werder_app_android.ui.social.INSTAGRAM")
        preferences.apply()

        // Editor.apply() updates the in-memory preferences at once, so the keys removed above read
        // back here as the default true. For example, if social_filter_facebook is false,
        // facebookChecked becomes true and FACEBOOK stays in `filter`.
        defaultSharedPreferences.apply {
            twitterChecked = getBoolean("velvorio.ms.werder_app_android.ui.social.TWITTER", true)
            facebookChecked = getBoolean("velvorio.ms.werder_app_android.ui.social.FACEBOOK", true)
            instagramChecked = getBoolean("velvorio.ms.werder_app_android.ui.social.INSTAGRAM", true)
        }

        // For example, a stored TWITTER=false leaves `filter` as {FACEBOOK, INSTAGRAM}.
        if (!twitterChecked) filter.remove(SocialType.TWITTER)
        if (!facebookChecked) filter.remove(SocialType.FACEBOOK)
        if (!instagramChecked) filter.remove(SocialType.INSTAGRAM)

        setupViewPager(viewBinding.socialViewpager)

        // The tabs are linked after the adapter is set, so their labels come from getPageTitle.
        viewBinding.slidingTabs.setupWithViewPager(viewBinding.socialViewpager)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.social_stream, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_filter -> {
                // The dialog's checkboxes start from the activity's current flags. The positive
                // listener receives both this activity and this builder.
                val dialogBuilder = SocialFilterDialogBuilder(this, this).apply {
                    isTwitterChecked = this@SocialStreamActivity.twitterChecked
                    isFacebookChecked = this@SocialStreamActivity.facebookChecked
                    isInstagramChecked = this@SocialStreamActivity.instagramChecked

                    setTitle(getString(R.string.dialog_filter_title))
                    setPositiveButton(getString(R.string.dialog_button_positive), FilterPositiveClickListener(this@SocialStreamActivity, this@apply))
                        ?.setNegativeButton(getString(R.string.dialog_button_negative), FilterNegativeClickListener())
                }
                // Stored so that checkCheckBoxesForOKButton can read the builder's checkbox state.
                this@SocialStreamActivity.dialogBuilder = dialogBuilder
                val dialog = dialogBuilder.create()
                dialog.show()
                // The dialog's buttons exist only after show(), so font and colour changes must
                // come after it.
                FontHelper.overrideFontsOfDialogButtons(dialog)
                val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                positiveButton?.setTextColor(ContextCompat.getColor(this, R.color.accent))
                negativeButton?.setTextColor(ContextCompat.getColor(this, R.color.primary))
                this.dialog = dialog
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupViewPager(viewPager: ViewPager) {
        viewBinding.socialViewpager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            // Tabs are matched by comparing resolved title text, so the order of the string array
            // decides the tab order. Any title that matches no category falls back to a CLUB
            // content tab.
            override fun getItem(position: Int): Fragment {
                val title = titles[position]
                return when (title) {
                    SocialCategory.CLUB.getResolvedTitle(resources) -> SocialContentFragment.newInstance(SocialCategory.CLUB, filter)
                    SocialCategory.FAN.getResolvedTitle(resources) -> SocialContentFragment.newInstance(SocialCategory.FAN, filter)
                    // The YouTube tab gets no network filter.
                    SocialCategory.YOUTUBE.getResolvedTitle(resources) -> SocialYoutubeFragmentListener.newInstance()
                    SocialCategory.MISC.getResolvedTitle(resources) -> SocialContentFragment.newInstance(SocialCategory.MISC, filter)
                    else -> SocialContentFragment.newInstance(SocialCategory.CLUB, filter)
                }
            }

            override fun getCount(): Int {
                return titles.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return titles[position]
            }

            // POSITION_NONE makes the pager drop every existing page on notifyDataSetChanged and
            // rebuild it through getItem.
            override fun getItemPosition(`object`: Any): Int {
                return PagerAdapter.POSITION_NONE
            }
        }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // The toolbar menu may be null before onCreateOptionsMenu has run, so the safe calls
            // skip the visibility change in that case.
            override fun onPageSelected(position: Int) {
                currentPage = position
                viewBinding.toolbar.menu?.findItem(R.id.action_filter)?.isVisible =
                    titles[viewBinding.socialViewpager.currentItem] != SocialCategory.YOUTUBE.getResolvedTitle(resources)
            }
        })
        // Any exception from setting the starting page is only logged, and setup continues.
        try {
            viewPager.currentItem = currentPage
        } catch (e: Exception) {
            Log.d("NMS_LOG", "Exception ", e)
        }
    }

    /**
     * Keeps the OK button enabled and in the primary colour while at least one network is checked.
     * With none checked, it disables the button and greys it. This throws if called before the
     * filter dialog has been created, because dialogBuilder is then null.
     */
    fun checkCheckBoxesForOKButton() {
        if (dialogBuilder!!.isTwitterChecked || dialogBuilder!!.isFacebookChecked || dialogBuilder!!.isInstagramChecked) {
            dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = true
            dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(ContextCompat.getColor(this, R.color.primary))
        } else {
            dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = false
            dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(ContextCompat.getColor(this, R.color.secondary_dark_text))
        }
    }

    /**
     * Joins the names of the checked networks with the comma string, using the activity's flags
     * rather than the dialog's. Only Instagram has no comma after it, so removeSuffix strips the
     * trailing comma left when Instagram is unchecked. For example, Twitter and Facebook checked
     * give twitter, comma, facebook. With nothing checked, the result is an empty string.
     */
    fun setupSocialMediaQuery(): String {
        val stringBuilder = StringBuilder()
        if (twitterChecked) {
            stringBuilder.append(getString(R.string.twitter)).append(getString(R.string.comma))
        }
        if (facebookChecked) {
            stringBuilder.append(getString(R.string.facebook)).append(getString(R.string.comma))
        }
        if (instagramChecked) {
            stringBuilder.append(getString(R.string.instagram))
        }
        return stringBuilder.toString().removeSuffix(getString(R.string.comma))
    }

    companion object {
        const val VALUE = 0
    }
}
