package unnamed

import android.content.DialogInterface
import velvorio.ms.werder_app_android.ui.social.SocialFilterDialogBuilder
import velvorio.ms.werder_app_android.ui.social.SocialStreamActivity
import velvorio.ms.werder_app_android.util.defaultSharedPreferences

/**
 * OK keeps the chosen networks in the preferences; the screen is started afresh with that filter (a
 * recreated screen would get back its tabs with the filter they were made with).
 */
class FilterPositiveClickListener(private val activity: SocialStreamActivity, private val dialogBuilder: SocialFilterDialogBuilder) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.defaultSharedPreferences.edit()
            .putBoolean("velvorio.ms.werder_app_android.ui.social.TWITTER", dialogBuilder.isTwitterChecked)
            .putBoolean("velvorio.ms.werder_app_android.ui.social.FACEBOOK", dialogBuilder.isFacebookChecked)
            .putBoolean("velvorio.ms.werder_app_android.ui.social.INSTAGRAM", dialogBuilder.isInstagramChecked)
            .apply()
        activity.startClearActivity(SocialStreamActivity::class.java)
    }
}
