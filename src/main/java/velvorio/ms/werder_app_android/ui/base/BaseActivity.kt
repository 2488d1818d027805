/*
 * Gives every screen a shared activity base. In onCreate it builds a call queue and two REST
 * clients. It cancels queued calls in onPause and sends a screen view in onResume. It also routes
 * news media and links to the gallery, video, news-detail or external-app screens. News media goes
 * through checkForMediaAndStartGallery, which can hand off to checkVideoProvider; premium videos
 * go through showPremiumLoginDialog, whose OnLoginDoneListener decides what follows a login.
 * backendApi and frontendApi need onCreate to have run because their clients are lateinit, and
 * enqueue before then drops the call.
 */
package velvorio.ms.werder_app_android.ui.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.GalleryType
import velvorio.ms.werder_app_android.data.enums.NewsLinkType
import velvorio.ms.werder_app_android.data.enums.SubscriptionType
import velvorio.ms.werder_app_android.data.news.News
import velvorio.ms.werder_app_android.data.news.VideoProvider.Type
import velvorio.ms.werder_app_android.rest.CallQueue
import velvorio.ms.werder_app_android.rest.RestClient
import velvorio.ms.werder_app_android.rest.RestClientFactory
import velvorio.ms.werder_app_android.rest.service.ApiService
import velvorio.ms.werder_app_android.tracking.AppTracking
import velvorio.ms.werder_app_android.ui.gallery.GalleryActivity
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseActivity
import velvorio.ms.werder_app_android.ui.matchdate.MatchDatesActivity
import velvorio.ms.werder_app_android.ui.news.NewsActivity
import velvorio.ms.werder_app_android.ui.news.details.NewsDetailsActivity
import velvorio.ms.werder_app_android.ui.social.SocialStreamActivity
import velvorio.ms.werder_app_android.ui.squad.SquadActivity
import velvorio.ms.werder_app_android.ui.squad.playerdetail.PlayerDetailActivity
import velvorio.ms.werder_app_android.ui.video.VideoActivity
import velvorio.ms.werder_app_android.ui.view.CustomAlertDialogBuilder
import velvorio.ms.werder_app_android.ui.web.WebViewAppLinksActivity
import velvorio.ms.werder_app_android.util.Mandant
import velvorio.ms.werder_app_android.util.analytics.GAUtils
import velvorio.ms.werder_app_android.util.data_utils.AccountHelper
import velvorio.ms.werder_app_android.util.font.FontHelper
import velvorio.ms.werder_app_android.util.ui_utils.UIUtils

import retrofit2.Call
import retrofit2.Callback

import unnamed.NegativeButtonListener
import unnamed.NeutralButtonListener
import unnamed.PositiveButtonListener

open class BaseActivity : ClientBaseActivity() {

    /**
     * Screen name sent with the screen view in onResume; if null, it is filled once from GAUtils
     * and reused on later resumes.
     */
    open var screenName: String? = null

    /**
     * Client for the frontend base URL from Mandant, set in onCreate; reading frontendApi earlier
     * throws.
     */
    private lateinit var frontendRestClient: RestClient

    /**
     * Client for the backend base URL, set in onCreate; reading backendApi earlier throws.
     */
    private lateinit var backendRestClient: RestClient

    /**
     * Queue for every call made through enqueue; it is created in onCreate and all its calls are
     * cancelled together in onPause.
     */
    private var callQueue: CallQueue? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callQueue = CallQueue(applicationContext)

        // One client per base URL; frontendApi and backendApi expose their services.
        frontendRestClient = RestClientFactory().create(Mandant.getFrontendBaseUrl())
        backendRestClient = RestClientFactory().create(Mandant.getBackendBaseUrl())
    }

    override fun onPause() {
        super.onPause()
        // Cancelling on pause means a request still running when the screen leaves the foreground
        // delivers no result, so a screen that wants the data after returning has to enqueue it
        // again.
        if (callQueue != null) {
            callQueue!!.cancelAll()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        // Fonts are overridden before super.onPostCreate, after onCreate has normally set the
        // layout.
        FontHelper.overrideFont(this)
        super.onPostCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume before the tracking exit below, so the excluded screens still get
        // the team check.
        TeamHandler.getInstance().checkLoading()

        /** Tracking */
        if (this is WebViewAppLinksActivity || this is SocialStreamActivity ||
                this is MatchcenterBaseActivity || this is MatchDatesActivity ||
                this is SquadActivity || this is PlayerDetailActivity
        ) return
        // Filled lazily so a subclass can set its own name before the first resume.
        if (screenName == null) {
            screenName = GAUtils.getGAScreenname(this)
        }
        AppTracking.sendScreenView(this, screenName)
    }

    override fun onBackPressed() {
        // goesToNews starts NewsActivity itself when this is the last activity in the task; only
        // otherwise does normal back handling run.
        if (!goesToNews()) {
            super.onBackPressed()
        }
    }

    /**
     * Returns true after replacing the whole task with NewsActivity when this activity is the task
     * root and is not NewsActivity. For example, a detail screen opened from a link goes back to
     * the news list instead of leaving the app. Returns false otherwise, with no side effects.
     */
    fun goesToNews(): Boolean {
        if (isTaskRoot && this !is NewsActivity) {
            val newsIntent = Intent(this, NewsActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes this activity and everything else in the
            // task, so NewsActivity is left as the only entry.
            newsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(newsIntent)
            return true
        }
        return false
    }

    /**
     * Null is ignored, so layouts without a loading view can call this unconditionally.
     */
    fun setLoadingAnimation(loadingAnimation: View?) {
        if (loadingAnimation != null) {
            UIUtils.setLoadingAnimation(loadingAnimation)
        }
    }

    /**
     * Picks one media screen for a news item by checking, in order: the parcelable gallery list,
     * hasVideo, hasGallery, then imgLink (a gallery prefix, a video prefix, else imgURL), and
     * finally imgURL on its own.
     */
    fun checkForMediaAndStartGallery(news: News): Boolean {
        // Start gallery if news contains a media gallery
        if (news.gallery != null) {
            val mediaGallery = news.gallery
            val galleryIntent = Intent(this, GalleryActivity::class.java)
            // The gallery list is stored under the string form of GalleryType.IMAGE as the extra
            // key.
            galleryIntent.putParcelableArrayListExtra(GalleryType.IMAGE.toString(), mediaGallery)
            galleryIntent.putExtra(GalleryActivity.INTENT_KEY_TITLE_FROM_NEWS_FOR_TRACKING, news.title)
            startActivity(galleryIntent)
            return false
        }
        // Start gallery if news contains a video
        if (!TextUtils.isEmpty(news.hasVideo)) {
            // A video in hasVideo wins over hasGallery and imgLink; checkVideoProvider then
            // decides between YouTube, premium login and the player.
            checkVideoProvider(news)
        } else {
            // Start gallery if news contains a gallery
            if (!TextUtils.isEmpty(news.hasGallery)) {
                val hasGallery = news.hasGallery
                // The id is everything after the first colon, so "gallery:123" gives "123"; with
                // no colon, indexOf is -1 and the whole string is used.
                val id = hasGallery!!.substring(hasGallery.indexOf(":") + 1)
                val intent = Intent(this, GalleryActivity::class.java)
                intent.putExtra("velvorio.ms.werder_app_android.ui.gallery.GALLERY_ID", id)
                // An empty tracking title is sent here, while the imgLink and imgURL branches send
                // news.title.
                intent.putExtra(GalleryActivity.INTENT_KEY_TITLE_FROM_NEWS_FOR_TRACKING, "")
                startActivity(intent)
                return true
            }

            // Instead a news can only have a imgLink which is could be video or a gallery.
            if (!TextUtils.isEmpty(news.imgLink)) {
                val imgLink = news.imgLink
                // Cut before the when using the same first-colon rule, so both prefix branches
                // share the id.
                val id = imgLink!!.substring(imgLink.indexOf(":") + 1)
                when {
                //  Show Gallery by imgLink...
                    imgLink.startsWith("gallery") -> {
                        val intent = Intent(this, GalleryActivity::class.java)
                        intent.putExtra("velvorio.ms.werder_app_android.ui.gallery.GALLERY_ID", id)
                        // The gallery title falls back to the subtitle when imgDescription is
                        // empty.
                        val imgDescription = if (!TextUtils.isEmpty(news.imgDescription)) news.imgDescription else news.subtitle
                        intent.putExtra("velvorio.ms.werder_app_android.ui.gallery.TITLE", imgDescription)
                        intent.putExtra(GalleryActivity.INTENT_KEY_TITLE_FROM_NEWS_FOR_TRACKING, news.title)
                        startActivity(intent)
                        return true
                    }
                //  Show Video by imgLink...
                    imgLink.startsWith("video") -> {
                        checkVideoProvider(news)
                        return true
                    }
                //  Show single image by imageURL
                    !TextUtils.isEmpty(news.imgURL) -> {
                        val description = if (TextUtils.isEmpty(news.imgDescription)) news.subtitle else news.imgDescription
                        val intent = Intent(this, GalleryActivity::class.java)
                        intent.putExtra("velvorio.ms.werder_app_android.ui.gallery.SINGLE_IMAGE", news.imgURL)
                        intent.putExtra("velvorio.ms.werder_app_android.ui.gallery.SINGLE_IMAGE_TITLE", description)
                        intent.putExtra(GalleryActivity.INTENT_KEY_TITLE_FROM_NEWS_FOR_TRACKING, news.title)
                        startActivity(intent)
                        return true
                    }

                }
            } else if (!TextUtils.isEmpty(news.imgURL)) {
                // or show single image by imageURL
                val galleryIntent = Intent(this, GalleryActivity::class.java)
                // This fallback uses the title, not the subtitle, when there is no image
                // description.
                val description = if (TextUtils.isEmpty(news.imgDescription)) news.title else news.imgDescription
                galleryIntent.putExtra("velvorio.ms.werder_app_android.ui.gallery.SINGLE_IMAGE", news.imgURL)
                galleryIntent.putExtra("velvorio.ms.werder_app_android.ui.gallery.SINGLE_IMAGE_TITLE", description)
                galleryIntent.putExtra(GalleryActivity.INTENT_KEY_TITLE_FROM_NEWS_FOR_TRACKING, news.title)
                startActivity(galleryIntent)
                return true
            }
        }
        return false
    }

    /**
     * Items whose provider is a YouTube iframe open in the YouTube app. Otherwise a video starts
     * only when subscriptionType is set. Premium items go to AccountHelper.validatePremium when a
     * premium account is stored, or else to the login dialog, whose listener starts the video
     * after a valid login. Any other subscription type plays at once.
     */
    fun checkVideoProvider(news: News) {
        if (news.provider != null && news.provider.type == Type.YOUTUBE_IFRAME) {
            startYoutubeVideo(news.iframeIdentifier, news.title)
        } else {
            val subscriptionType = news.subscriptionType
            if (!TextUtils.isEmpty(subscriptionType)) {
                // The premium name comes from resources and is compared ignoring case, so
                // "Premium" and "PREMIUM" both match.
                if (subscriptionType.equals(SubscriptionType.PREMIUM.getSubscription(resources), ignoreCase = true)) {
                    if (AccountHelper.hasPremium(this)) {
                        AccountHelper.validatePremium(this, news)
                    } else {
                        showPremiumLoginDialog(PremiumNewsLoginListener(this, news))
                    }
                } else {
                    startVideo(news)
                }
            }
        }
    }

    fun startYoutubeVideo(youtubeVideoId: String?, title: String?) {
        // The vnd.youtube scheme targets the YouTube app. If nothing handles it, startActivity
        // throws and the catch shows an update hint. The play event is tracked only after the
        // start succeeds.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$youtubeVideoId"))
        try {
            startActivity(intent)
            AppTracking.sendVideoPlayed(this, title)
        } catch (ex: Exception) {
            Toast.makeText(this, getString(R.string.youtube_needs_update_error_hint), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Chooses the video source by priority: a direct videoURL, else an id from a hasVideo value
     * starting with "video", else from such an imgLink; for example, imgLink "video:42" sends
     * VIDEO_ID "42". The VAST URL is passed in every case, even when null.
     */
    fun startVideo(news: News) {
        val intent = Intent(this, VideoActivity::class.java)
        intent.putExtra("VAST_URL_KEY", news.vastUrl)
        if (!TextUtils.isEmpty(news.videoURL)) {
            val videoUrl = news.videoURL
            intent.putExtra(GalleryType.VIDEO.toString(), videoUrl)
        } else if (!TextUtils.isEmpty(news.hasVideo)) {
            val hasVideo = news.hasVideo
            if (hasVideo!!.startsWith("video")) {
                val id = hasVideo.substring(hasVideo.indexOf(":") + 1)
                intent.putExtra("velvorio.ms.werder_app_android.ui.gallery.VIDEO_ID", id)
            }
        } else if (!TextUtils.isEmpty(news.imgLink)) {
            val imgLink = news.imgLink
            if (imgLink!!.startsWith("video")) {
                val id = imgLink.substring(imgLink.indexOf(":") + 1)
                intent.putExtra("velvorio.ms.werder_app_android.ui.gallery.VIDEO_ID", id)
            }
        }
        intent.putExtra(VideoActivity.INTENT_KEY_TITLE_FROM_NEWS_FOR_TRACKING, news.title)
        startActivity(intent)
    }

    /**
     * Does nothing while the queue is null, that is, before onCreate.
     */
    fun <T> enqueue(call: Call<T>?, callback: Callback<T>?) {
        callQueue?.enqueue(call, callback)
    }

    val backendApi: ApiService get() {
        return backendRestClient.apiService
    }

    val frontendApi: ApiService get() {
        return frontendRestClient.apiService
    }

    /**
     * Builds the login dialog and gives each of its three button handlers the listener, so every
     * button path can report through OnLoginDoneListener.
     */
    fun showPremiumLoginDialog(listener: OnLoginDoneListener) {
        val dialogBuilder = CustomAlertDialogBuilder(this, R.layout.dialog_login)
        val loginDialog = dialogBuilder.setTitle(getString(R.string.dialog_video_title))
                .setPositiveButton(getString(R.string.dialog_video_button_positive), PositiveButtonListener(dialogBuilder, this, listener))
                .setNegativeButton(getString(R.string.dialog_button_negative), NegativeButtonListener(listener))
                .setNeutralButton(getString(R.string.dialog_button_register), NeutralButtonListener(this, listener))
                .create()
        // The safe calls below skip colouring any button that getButton returns as null.
        val positiveButton = loginDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        val neutralButton = loginDialog.getButton(AlertDialog.BUTTON_NEUTRAL)
        val negativeButton = loginDialog.getButton(AlertDialog.BUTTON_NEGATIVE)

        positiveButton?.setTextColor(ContextCompat.getColor(this, R.color.accent))
        neutralButton?.setTextColor(ContextCompat.getColor(this, R.color.primary))
        negativeButton?.setTextColor(ContextCompat.getColor(this, R.color.primary))
        loginDialog.show()
    }

    /**
     * Starts the given class as a fresh task through the Intent overload.
     */
    fun startClearActivity(c: Class<*>?) {
        val intent = Intent(this, c)
        startClearActivity(intent)
    }

    fun startClearActivity(intent: Intent) {
        // Clears the whole task so the new screen is the only one, and replaces the default
        // transition with a fade.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Null links are ignored and mailto links open in a mail app. Other links are routed by their
     * contenttype and id query parameters: PAGE and unknown types open externally, GALLERY opens
     * the gallery by id, and NEWS loads in place when already on a details screen or else starts
     * one.
     */
    fun handleLink(link: Uri?) {
        if (link == null) {
            return
        }

        val linkUrl = link.toString()
        if (linkUrl.startsWith("mailto:")) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = link
            startActivity(intent)
        } else {
            val type: String?
            val id: String?
            try {
                // getQueryParameter throws UnsupportedOperationException for non-hierarchical URIs
                // such as "foo:bar"; such links are logged and dropped.
                type = link.getQueryParameter("contenttype")
                id = link.getQueryParameter("id")
            } catch (e: Exception) {
                Log.d("NMS_LOG", e.localizedMessage, e)
                return
            }

            val linkType = NewsLinkType.fromString(type)
            when (linkType) {
                NewsLinkType.PAGE -> openExternalLink(link.toString())
                NewsLinkType.GALLERY -> {
                    val intent = Intent(this, GalleryActivity::class.java)
                    intent.putExtra("velvorio.ms.werder_app_android.ui.gallery.GALLERY_ID", id)
                    intent.putExtra(GalleryActivity.INTENT_KEY_TITLE_FROM_NEWS_FOR_TRACKING, "")
                    startActivity(intent)
                }
                NewsLinkType.NEWS -> {
                    // already showing news details: load the linked news there
                    if (this is NewsDetailsActivity) {
                        // A null id does nothing here, while the else branch still starts the
                        // details screen, with a null id.
                        id?.let { this.loadLinkedNews(it) }
                    } else {
                        val intent = Intent(this, NewsDetailsActivity::class.java)
                        intent.putExtra("velvorio.ms.werder_app_android.ui.news.details.NEWS_ID", id)
                        startActivity(intent)
                    }
                }

                else -> openExternalLink(link.toString())
            }
        }
    }

    /**
     * Shows a chooser of every app that can view the link except this app's own package, so the
     * link cannot loop back into this app; if no other app handles it, nothing is started.
     */
    fun openExternalLink(link: String) {
        val eventuallyFixedUrl = link.eventuallyFixUrl()
        val targetUri = Uri.parse(eventuallyFixedUrl)
        val targetedShareIntent = Intent(Intent.ACTION_VIEW)
        targetedShareIntent.data = targetUri
        val packageManager = packageManager
        val listActivitiesThatCanOpenThis = packageManager.queryIntentActivities(targetedShareIntent, 0)
        val listOfIntents = ArrayList<Intent>()
        val packageName = packageName
        for (resolveInfo in listActivitiesThatCanOpenThis) {
            val targetedName = resolveInfo.activityInfo.packageName
            // Ignore own package
            if (packageName != targetedName) {
                val intentForTarget = Intent(Intent.ACTION_VIEW)
                intentForTarget.data = targetedShareIntent.data
                intentForTarget.action = targetedShareIntent.action
                intentForTarget.setPackage(targetedName)
                listOfIntents.add(intentForTarget)
            }
        }
        if (listOfIntents.size > 0) {
            // The first target becomes the chooser's main intent and is removed from the list so
            // it is not shown twice; for example, three browsers give one main intent plus two in
            // EXTRA_INITIAL_INTENTS.
            val chooserIntent = Intent.createChooser(listOfIntents[0], this.getString(R.string.chooser_link))
            listOfIntents.removeAt(0)
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, listOfIntents.toTypedArray<Parcelable>())
            startActivity(chooserIntent)
        }
    }

    /**
     * LoginUserCallback calls onLoginDone with the premium validity after a successful response,
     * and onLoginFailed after an error response or a failure.
     */
    interface OnLoginDoneListener {
        fun onLoginCanceled()
        fun onLoginDone(successfull: Boolean)
        fun onLoginFailed()
    }

    override fun setContentView(layoutResID: Int) {
        // Turned on before inflation so vector drawables used by the layout's resources can load
        // on older platforms.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        super.setContentView(layoutResID)
    }

    companion object {

        const val DEFAULT_FLAGS = 0
    }
}
