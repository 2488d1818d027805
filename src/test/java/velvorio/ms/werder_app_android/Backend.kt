package velvorio.ms.werder_app_android

import android.os.Looper
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend

/** Runs the stub backend on the port the app's base URLs name, for the length of a test. */
class Backend : ExternalResource() {
    lateinit var server: StubBackend

    public override fun before() {
        // Another test run on this machine may hold the port for a while: wait for it, up to a minute.
        val deadline = System.currentTimeMillis() + 60000
        while (true) {
            try {
                server = StubBackend.start(8089)
                return
            } catch (e: java.net.BindException) {
                if (System.currentTimeMillis() > deadline) throw e
                Thread.sleep(200)
            }
        }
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
