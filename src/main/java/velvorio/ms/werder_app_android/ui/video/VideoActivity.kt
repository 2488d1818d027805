/*
 * Plays one video in a JW Player fragment, with an optional pre-roll ad from a VAST tag. onCreate
 * either takes the video URL straight from intent extras or, when a video id extra is given, looks
 * the video up with frontendApi.getVideos and uses the first result's URL. Premium videos need a
 * check first. A stored premium flag is confirmed with putUserPremium while a loading dialog
 * shows; without one, the premium login dialog is offered. Failure paths show a toast and then
 * call finish() unless goesToNews() returns true. Success paths end in loadPlayer, which reads the
 * title, videoUrl and vastUrl fields filled earlier.
 */
package velvorio.ms.werder_app_android.ui.video

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import com.longtailvideo.jwplayer.JWPlayerFragment
import com.longtailvideo.jwplayer.media.ads.AdBreak
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem
import java.util.ArrayList
import kotlin.jvm.JvmField
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.GalleryType
import velvorio.ms.werder_app_android.data.enums.SubscriptionType
import velvorio.ms.werder_app_android.data.user.UserPremium
import velvorio.ms.werder_app_android.data.video.VideoItem
import velvorio.ms.werder_app_android.databinding.ActivityVideoBinding
import velvorio.ms.werder_app_android.tracking.AppTracking
import velvorio.ms.werder_app_android.ui.base.BaseActivity
import velvorio.ms.werder_app_android.ui.view.LoadingDialog
import velvorio.ms.werder_app_android.util.data_utils.AccountHelper
import velvorio.ms.werder_app_android.util.ui_utils.ToastHandler
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideoActivity : BaseActivity() {

    /**
     * This is the title of the video from news detail, which will be send to the
     * AppTracking, when the video is played.
     */
    private var title: String? = "Kein Titel"

    /**
     * Filled either from the intent or from the first fetched VideoItem; it stays null if neither
     * supplies one.
     */
    private var videoUrl: String? = null

    /**
     * VASTUrl for the ads which will be shown before the video.
     * Will only be used when not empty.
     */
    private var vastUrl: String? = null

    /**
     * This function checks if videoUrl is set and
     * either opens the player with the video or displays an error toast and
     * closes the activity.
     */
    fun playOrFinish() {
        // TextUtils.isEmpty treats both null and "" as empty, so either case takes the toast
        // branch.
        if (!TextUtils.isEmpty(videoUrl)) {
            loadPlayer()
        } else {
            Toast.makeText(this, getString(R.string.video_not_available), Toast.LENGTH_SHORT)
                .show()
            // finish() is skipped whenever goesToNews() returns true, so the activity stays open
            // in that case.
            if (!goesToNews()) {
                finish()
            }
        }
    }

    /**
     * Loads the player with an ad added to play before the video (if vastUrl
     * is not empty) and starts playback.
     */
    private fun loadPlayer() {
        // Tracking is sent before the player is set up, using title, which can be null when the
        // intent had no title extra.
        AppTracking.sendVideoPlayed(this, title)
        val jwPlayerFragment =
            fragmentManager.findFragmentById(R.id.playerFragment) as JWPlayerFragment
        val jwPlayerView = jwPlayerFragment.player

        val jwPlayerViewConfig = jwPlayerView.config
        // Stays empty when vastUrl is null or "", so the playlist item gets an empty ad schedule
        // and the video plays without ads.
        val adBreaks: MutableList<AdBreak> = ArrayList()
        if (!TextUtils.isEmpty(vastUrl)) {
            // The offset "pre" schedules the ad break before the content starts.
            val ab: AdBreak = AdBreak.Builder().tag(vastUrl).offset("pre").build()
            adBreaks.add(ab)
        }
        // autostart is set on the config before setup() so that the setup call applies it.
        jwPlayerViewConfig.autostart = true
        jwPlayerView.setup(jwPlayerViewConfig)
        val pi = PlaylistItem(videoUrl)
        pi.adSchedule = adBreaks

        // The item is loaded first and then started explicitly with play().
        jwPlayerView.load(pi)
        jwPlayerView.play()
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This replaces the default "Kein Titel"; getStringExtra returns null when the extra is
        // absent.
        title = intent.getStringExtra(INTENT_KEY_TITLE_FROM_NEWS_FOR_TRACKING)
        Log.d(
            "NMS_LOG", "GalleryActivity"
        )
        super.screenName = "Video"

        val videoId = intent.getStringExtra("velvorio.ms.werder_app_android.ui.gallery.VIDEO_ID")
        // request the videoUrl when a videoId is given
        if (!TextUtils.isEmpty(videoId)) {
            // The request is filtered by videoId, and only the first item of the returned list is
            // used.
            enqueue(frontendApi.getVideos(
                "json", "publishDateTime", 1, 1, "",
                "", "", videoId
            ), object : Callback<List<VideoItem>> {
                // A transport failure gets a no-internet toast, not the video-not-available
                // message.
                override fun onFailure(call: Call<List<VideoItem>>, t: Throwable) {
                    t.printStackTrace()
                    Toast.makeText(
                        this@VideoActivity,
                        getString(R.string.error_message_no_internet),
                        Toast.LENGTH_SHORT
                    ).show()
                    if (!goesToNews()) {
                        finish()
                    }
                }

                override fun onResponse(
                    call: Call<List<VideoItem>>, response: Response<List<VideoItem>>
                ) {
                    // A non-successful response or a null body reaches playOrFinish with videoUrl
                    // still null, so the user sees the video-not-available toast.
                    if (response.isSuccessful && response.body() != null) {
                        val videoList = response.body()
                        if (videoList != null) {
                            if (videoList.isNotEmpty()) {
                                val videoItem: VideoItem? = videoList.first()
                                // The safe calls give null when the item or its video information
                                // is missing, which the check below catches.
                                videoUrl = videoItem?.getVideoInformation()?.url

                                val intent = intent
                                if (intent != null) {
                                    // The VAST tag is taken from the intent here only when the
                                    // fetched list is non-empty.
                                    vastUrl = intent.getStringExtra("VAST_URL_KEY")
                                }

                                if (videoUrl.isNullOrEmpty()) {
                                    Toast.makeText(
                                        this@VideoActivity,
                                        getString(R.string.video_not_available),
                                        Toast.LENGTH_SHORT,
                                    ).show()
                                    if (!goesToNews()) {
                                        finish()
                                    }
                                    // Returning here skips the premium check entirely when there
                                    // is no playable URL.
                                    return
                                }

                                //When it's premium content we need to validate the user for premium
                                videoItem?.subscriptionType?.let {
                                    // The stored string is uppercased before matching, so
                                    // "premium" maps to PREMIUM.
                                    if (SubscriptionType.valueOf(it.uppercase()) == SubscriptionType.PREMIUM) {
                                        // A locally stored premium flag is still confirmed with
                                        // the server before playback.
                                        if (AccountHelper.hasPremium(applicationContext)) {
                                            val dialog = LoadingDialog.create(
                                                this@VideoActivity, R.string.premium_validating
                                            )
                                            dialog.show()
                                            enqueue(frontendApi.putUserPremium(
                                                AccountHelper.getUser(applicationContext)
                                            ), object : Callback<UserPremium?> {
                                                override fun onResponse(
                                                    call: Call<UserPremium?>,
                                                    response: Response<UserPremium?>
                                                ) {
                                                    // The dialog is dismissed first in both callbacks,
                                                    // so it closes whatever the result.
                                                    dialog.dismiss()
                                                    if (response.isSuccessful) {
                                                        val userPremium = response.body()
                                                        // Playback needs both a body and isValid() to be
                                                        // true; a valid HTTP response with an invalid or
                                                        // empty body counts as no premium.
                                                        if (userPremium != null && userPremium.isValid()) {
                                                            loadPlayer()
                                                        } else {
                                                            ToastHandler.showToast(
                                                                this@VideoActivity,
                                                                getString(R.string.premium_not_valid),
                                                                Toast.LENGTH_SHORT
                                                            )
                                                            if (!goesToNews()) {
                                                                finish()
                                                            }
                                                        }
                                                    } else {
                                                        ToastHandler.showToast(
                                                            this@VideoActivity,
                                                            getString(R.string.premium_no_premium),
                                                            Toast.LENGTH_SHORT
                                                        )
                                                        if (!goesToNews()) {
                                                            finish()
                                                        }
                                                    }
                                                }

                                                override fun onFailure(
                                                    call: Call<UserPremium?>, t: Throwable
                                                ) {
                                                    dialog.dismiss()
                                                    t.printStackTrace()
                                                    ToastHandler.showToast(
                                                        this@VideoActivity,
                                                        getString(R.string.premium_no_connection),
                                                        Toast.LENGTH_SHORT
                                                    )
                                                    if (!goesToNews()) {
                                                        finish()
                                                    }
                                                }
                                            })
                                        } else {
                                            // Without stored premium the user is offered a login.
                                            // Only onLoginDone with premumAble true plays; cancel,
                                            // failure and false all end the screen.
                                            showPremiumLoginDialog(object : OnLoginDoneListener {
                                                override fun onLoginCanceled() {
                                                    if (!goesToNews()) {
                                                        finish()
                                                    }
                                                }

                                                override fun onLoginDone(premumAble: Boolean) {
                                                    if (premumAble) {
                                                        loadPlayer()
                                                    } else if (!goesToNews()) {
                                                        finish()
                                                    }
                                                }

                                                override fun onLoginFailed() {
                                                    if (!goesToNews()) {
                                                        finish()
                                                    }
                                                }
                                            })
                                        }
                                    } else {
                                        // Any subscription type other than PREMIUM plays without a
                                        // check.
                                        playOrFinish()
                                    }
                                } ?: playOrFinish()
                            } else {
                                playOrFinish()
                            }
                        }
                    } else {
                        playOrFinish()
                    }
                }
            })
        } else {
            // The direct path takes the URL from the extra keyed by GalleryType.VIDEO.toString()
            // and reads the VAST tag at the same time.
            videoUrl = intent.getStringExtra(GalleryType.VIDEO.toString())
            vastUrl = intent.getStringExtra("VAST_URL_KEY")
            playOrFinish()
        }
    }

    companion object {
        /**
         * This String is passed from the news detail. It is the title of the
         * video, which will be sent to the AppTracking when the video is played.
         */
        @JvmField
        var INTENT_KEY_TITLE_FROM_NEWS_FOR_TRACKING: String =
            "INTENT_KEY_TITLE_FROM_NEWS_FOR_TRACKING"
    }
}
