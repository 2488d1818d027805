/*
 * When run, reports the card's top coordinate on screen and its height to the card's expand
 * listener.
 */
package unnamed

import com.usercentrics.sdk.ui.components.cards.UCCard

class UCCardExpandRunnable(private val card: UCCard) : Runnable {
    override fun run() {
        intArrayOf(0, 0).also { location ->
            card.getLocationOnScreen(location)
            card.onExpandedListener.invoke(location[1], card.height)
        }
    }

}
