/*
 * Gson ObjectConstructor that makes a new empty ArrayDeque on each call, and a Usercentrics
 * analytics manager whose track ignores every event.
 */
package unnamed

import com.google.gson.internal.ObjectConstructor
import com.usercentrics.sdk.UsercentricsAnalyticsEventType
import com.usercentrics.sdk.analytics.UsercentricsAnalyticsManager
import java.util.ArrayDeque

class EmptyAnalyticsFactory : UsercentricsAnalyticsManager, ObjectConstructor<Any> {
  public override fun construct(): Any = ArrayDeque<Any>()

  public override fun track(event: UsercentricsAnalyticsEventType) {
  }
}
