package unnamed

import android.content.Intent
import android.view.View
import velvorio.ms.werder_app_android.service.RadioService
import velvorio.ms.werder_app_android.ui.radio.RadioActivity

/** Stop sends STOP to the radio service, which ends the stream and itself. */
class StopRadioClickListener(private val activity: RadioActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startService(Intent(activity, RadioService::class.java).setAction("velvorio.ms.werder_app_android.radio.STOP"))
    }
}
