/*
 * Feeds every touch to a gesture detector before the normal ImageView handling. It calls the
 * listener only once a tap is confirmed not to be the first half of a double tap.
 */
package velvorio.ms.werder_app_android.ui.view.imageTouch

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView that reports confirmed single taps to its listener.
 */
class ImageViewTouch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun interface OnImageViewTouchSingleTapListener {
        fun onSingleTapConfirmed()
    }

    private var singleTapListener: OnImageViewTouchSingleTapListener? = null

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Claiming the down event keeps the rest of the gesture coming to this view, but that down
        // is then not passed to the ImageView's own handling.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            singleTapListener?.onSingleTapConfirmed()
            return singleTapListener != null
        }
    })

    /**
     * Null removes the listener; taps are still detected, but nothing is called.
     */
    fun setSingleTapListener(listener: OnImageViewTouchSingleTapListener?) {
        singleTapListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }
}
