package velvorio.ms.werder_app_android

import android.os.Looper
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend

/** Runs the stub backend on the port the app's base URLs name, for the length of a test. */
class Backend : ExternalResource() {
    lateinit var server: StubBackend

    override fun before() {
        server = StubBackend.start(8089)
    }

    override fun after() = server.stop()
}

/** Runs the main looper until the condition holds (the app's HTTP answers arrive on it), at most 15 s. */
fun idleUntil(condition: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + 15000
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return true
        Thread.sleep(20)
    }
    return false
}
