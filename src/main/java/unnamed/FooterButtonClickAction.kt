/*
 * Passes the type from the captured button settings to the footer's button-click listener when
 * invoked.
 */
package unnamed

import com.usercentrics.sdk.ui.components.UCButtonSettings
import com.usercentrics.sdk.ui.secondLayer.component.footer.UCSecondLayerFooter

class FooterButtonClickAction(
    val footer: UCSecondLayerFooter,
    val settings: UCButtonSettings
) : () -> Unit {
    override fun invoke() {
        footer.w.onButtonClick(settings.type)
    }
}
