package unnamed

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import velvorio.ms.werder_app_android.service.RadioService
import velvorio.ms.werder_app_android.ui.radio.RadioActivity

/** Start sends PLAY to the radio service, which plays in the foreground. */
class StartRadioClickListener(private val activity: RadioActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(activity, RadioService::class.java).setAction("velvorio.ms.werder_app_android.radio.PLAY")
        ContextCompat.startForegroundService(activity, intent)
    }
}
