package unnamed

import android.database.sqlite.SQLiteDatabase
import androidx.activity.result.ActivityResultCallback
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import velvorio.ms.werder_app_android.fcm.FCMHelper
import velvorio.ms.werder_app_android.ui.news.NewsActivity

/**
 * Each instance plays one role: target must be a SQLiteEventStore when apply runs and a
 * NewsActivity when onActivityResult runs, or the cast throws.
 */
class DelegatingCallback(private val target: Any) : SQLiteEventStore.a,
    ActivityResultCallback<Boolean> {
    override fun apply(input: Any?): Any? {
        val store = target as SQLiteEventStore
        val db = input as SQLiteDatabase
        val encoding: Encoding = SQLiteEventStore.f
        // Clears the dropped-event log and stamps the time of the metrics upload
        db.compileStatement("DELETE FROM log_event_dropped").execute()
        // The time from store.b is built straight into the statement text.
        db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=${store.b.getTime()}")
            .execute()
        return null
    }

    override fun onActivityResult(result: Boolean) {
        val activity = target as NewsActivity
        val companion = NewsActivity.Companion
        FCMHelper.init(activity, result)
    }
}
