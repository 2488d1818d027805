/*
 * Base fragment that inflates the subclass layout with the app font applied. Its network helpers
 * only work while the fragment is attached to a BaseActivity.
 */
package velvorio.ms.werder_app_android.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import velvorio.ms.werder_app_android.rest.service.ApiService
import velvorio.ms.werder_app_android.util.font.FontHelper
import retrofit2.Call
import retrofit2.Callback

abstract class BaseFragment : Fragment() {

    abstract val layoutResource: Int

    /**
     * Throws ClassCastException when the host is not a BaseActivity. This also happens when the
     * fragment is detached, because a null activity fails the is-check.
     */
    val api: ApiService
        get() {
            if (activity !is BaseActivity) {
                throw ClassCastException("BaseFragment should be used in context of BaseActivity")
            }
            return (activity as BaseActivity).frontendApi
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(layoutResource, container, false)
        FontHelper.overrideFont(view)
        return view
    }

    /**
     * Helper method for queue calls to cancel requests if activities are
     * stopped.
     */
    fun <T> enqueue(call: Call<T>?, callback: Callback<T>?) {
        // A null activity gives null and the call is silently not enqueued; a non-null host of
        // another type throws ClassCastException.
        val baseActivity = activity as BaseActivity?
        baseActivity?.enqueue(call, callback)
    }

    fun setLoadingAnimation(logo: View) {
        // Fades between 20% and full opacity over 1000 ms and reverses without end, so one full
        // blink takes 2 seconds; fillAfter keeps the last alpha.
        val blinkAnimation = AlphaAnimation(0.2f, 1.0f)
        blinkAnimation.duration = 1000
        blinkAnimation.fillAfter = true
        blinkAnimation.repeatCount = Animation.INFINITE
        blinkAnimation.repeatMode = Animation.REVERSE
        logo.animation = blinkAnimation
    }

}
