package unnamed

import android.view.View

/** Swallows a tap, so that it doesn't reach the views below. */
class EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
