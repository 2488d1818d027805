/*
 * Event name and parameter bundle handed to AppTracking.logEvent.
 */
package velvorio.ms.werder_app_android.tracking

import android.os.Bundle

data class TrackingEvent(val name: String, val parameters: Bundle)
