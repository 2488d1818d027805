package unnamed

import com.pixplicity.sharp.Sharp
import com.usercentrics.sdk.ui.components.UCImageView

/** Renders the SVG markup [svgString] into [imageView]. */
public class SvgLoadCoroutine(val imageView: UCImageView, val svgString: String) {
    suspend fun run() {
        // Parsing and rendering happen in this one call on the caller's context.
        Sharp.loadString(svgString).into(imageView);
    }
}
