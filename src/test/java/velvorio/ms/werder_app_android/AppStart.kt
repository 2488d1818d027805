package velvorio.ms.werder_app_android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import velvorio.ms.werder_app_android.ui.news.NewsActivity

/**
 * Starts the app as its host does (README: "Start the app"): the stub backend, then the launcher
 * NewsActivity through MainApplication. Prints the toolbar title and the news titles on screen and
 * writes target/news-screen.png. Not a test: run it by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class AppStart {
    @get:Rule
    val backend = Backend()

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(NewsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.news_recycler_view)
        idleUntil { (list.adapter?.itemCount ?: 0) > 3 }
        println("Toolbar: " + activity.findViewById<Toolbar>(R.id.toolbar).title)
        printTitles(list)
        val root: View = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/news-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: target/news-screen.png")
    }

    private fun printTitles(view: View) {
        if (view is TextView && view.id in listOf(R.id.basel_news_title, R.id.title) && view.text.isNotEmpty()) {
            println("News: " + view.text)
        }
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) printTitles(view.getChildAt(i))
    }
}
