package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.firebase.messaging.FirebaseMessaging
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.ui.matchcenter.CompetitionsDialogFragment
import velvorio.ms.werder_app_android.ui.view.RecyclerItemClickListener
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util

/**
 * Each callback casts target to a different type, so an instance may only be used through the
 * interface that matches the object it wraps.
 */
class ClickAndSuccessHandler(private val target: Any?) : MediaCodecUtil.e,
    AccessibilityViewCommand, OnSuccessListener<Any?>, RecyclerItemClickListener.OnItemClickListener, EventListener.Factory {

    override fun a(info: Any?): Int {
        val format = target as Format
        val codecInfo = info as MediaCodecInfo
        // Returns 1 when the codec supports the format, 0 when it does not, and -1 when the
        // decoder query fails.
        return try {
            if (codecInfo.isFormatSupported(format)) 1 else 0
        } catch (e: MediaCodecUtil.DecoderQueryException) {
            -1
        }
    }

    override fun onSuccess(result: Any?) {
        //this is FirebaseMessaging
        (target as FirebaseMessaging).run {
            val subscriber = result as tn0
            // f() on the result runs only while auto-init is enabled.
            if (isAutoInitEnabled) {
                subscriber.f()
            }
        }
    }

    override fun onItemClick(itemView: View, position: Int) {
        (target as CompetitionsDialogFragment).run {
            // The item is highlighted before the listener is told and the dialog closes.
            itemView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primary_40))
            itemView.isSelected = true
            // position must index into competitions; a null listener skips the call, but the
            // dialog is still dismissed.
            competitionListener?.onCompetitionSelected(competitions[position])
            dismiss()
        }
    }

    override fun perform(view: View?, arguments: AccessibilityViewCommand.CommandArguments?) =
        (target as BottomSheetDragHandleView).a()

    override fun create(call: Call) = Util.b(target as EventListener, call)
}
