/*
 * Runs a foreground service that streams a radio URL through a MediaPlayer. onCreate creates a
 * low-importance notification channel and a foreground notification whose Stop action sends a STOP
 * intent back to this service. PLAY creates a player and prepares it asynchronously, and
 * onPrepared starts it. STOP releases the player and stops the service. The mediaPlayer field is
 * the only shared state and is null while no stream is set up.
 */
package velvorio.ms.werder_app_android.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.MediaPlayer
import android.os.IBinder

import androidx.core.app.NotificationCompat

import velvorio.ms.werder_app_android.R

class RadioService : Service(), MediaPlayer.OnPreparedListener {

    var mediaPlayer: MediaPlayer? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        val sdkInt = android.os.Build.VERSION.SDK_INT
        val name = getString(R.string.radio_app)
        val descriptionText = getString(R.string.radio_app)
        val importance = NotificationManager.IMPORTANCE_LOW

        // The app name serves as both channel id and channel name
        val mChannel = NotificationChannel(name, name, importance)

        mChannel.description = descriptionText

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.createNotificationChannel(mChannel)


        // The Stop action targets this same service with the STOP action, so tapping it lands in
        // onStartCommand, which releases the player and stops the service.
        val stopSelf = Intent(this, RadioService::class.java)
        stopSelf.action = "velvorio.ms.werder_app_android.radio.STOP"
        stopSelf.putExtra("android.intent.extra.NOTIFICATION_ID", 0)
        val pstopSelf = PendingIntent.getService(this, 0, stopSelf, PendingIntent.FLAG_IMMUTABLE)
        val stopAction = NotificationCompat.Action.Builder(
                R.drawable.ic_radio_black_24dp, "Stop", pstopSelf
        ).build()

        val notification = NotificationCompat.Builder(this, name)
                .setSmallIcon(R.drawable.ic_radio_black_24dp)
                .setContentTitle(name)
                .addAction(stopAction)
                .build()

        // startForeground with a service type argument exists from API 29. Older versions use the
        // two-argument call with the same id 1 and notification.
        if (sdkInt >= 29) {
            startForeground(
                    1,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
            )
        } else {
            startForeground(1, notification)
        }
    }

    /**
     * Releasing here also covers shutdowns that do not come through a STOP intent.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Runs once prepareAsync finishes, so playback begins only after the stream is ready.
     */
    override fun onPrepared(mp: MediaPlayer) {
        mp.start()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        when(intent.action) {
            "velvorio.ms.werder_app_android.radio.PLAY" -> {
                // Because of the null check, a repeated PLAY while a player exists does nothing
                // and creates no second player.
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer().apply {
                        setOnPreparedListener(this@RadioService)
                        try {
                            setDataSource(getString(R.string.radio_url))
                            prepareAsync()
                        } catch (e: Exception) {
                            release()
                            return START_REDELIVER_INTENT
                        }
                    }
                }
            }
            "velvorio.ms.werder_app_android.radio.STOP" -> {
                mediaPlayer?.release()
                mediaPlayer = null
                stopSelf()
            }
        }
        // START_REDELIVER_INTENT asks the system to restart the service with the last intent if it
        // is killed, so onStartCommand receives an intent on restart.
        return START_REDELIVER_INTENT
    }
}
