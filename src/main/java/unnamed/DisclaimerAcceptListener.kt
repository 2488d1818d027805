package unnamed

import android.content.DialogInterface
import velvorio.ms.werder_app_android.ui.base.BaseDrawerNavigation
import velvorio.ms.werder_app_android.util.defaultSharedPreferences

/** Accepting the disclaimer remembers it under its key, so it shows only once, then runs the action. */
class DisclaimerAcceptListener(
    private val navigation: BaseDrawerNavigation,
    private val disclaimerAcceptedKey: String,
    private val onDisclaimerAcceptedAction: () -> Unit
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        navigation.activity.defaultSharedPreferences.edit().putBoolean(disclaimerAcceptedKey, true).apply()
        onDisclaimerAcceptedAction()
    }
}
