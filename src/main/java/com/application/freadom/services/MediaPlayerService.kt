/*
 * Playback runs on one MediaPlayer at a time. play() releases the old player, builds a new one and
 * prepares it asynchronously, and onPrepared starts it. The isPrepared flag gates pause, resume
 * and seek, and it zeroes the reported position and duration until preparation completes. Start
 * intents carry the control actions and always refresh the foreground notification first. A
 * main-thread handler ticks each second to report progress, and onDestroy reverses onCreate by
 * stopping the ticker, releasing the player and unregistering the receiver.
 */
package com.application.freadom.services

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.application.freadom.R
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants

/**
 * Plays the docked player's audio. It takes a track from the "media" extra or the
 * action_play_new_audio broadcast and the MediaPlayer.ACTION_* intents, and reports state and
 * progress (in ms) to this package by broadcast.
 */
class MediaPlayerService : Service(), MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener {

    companion object {
        private const val TAG = "MediaPlayerService"
        /**
         * Every startForeground call uses this id, so each start replaces the same notification
         * rather than adding another.
         */
        private const val NOTIFICATION_ID = 101
        /**
         * Skip distance in milliseconds for the seek-next and seek-back actions. From 25000 ms,
         * next asks for 35000 and back asks for 15000, before seekTo clamps the value.
         */
        private const val SEEK_STEP = 10000

        @JvmField
        var isServiceRunning = false
    }

    /**
     * onBind hands out this binder; a bound client in the same process calls getService to reach
     * this instance directly.
     */
    inner class LocalBinder : Binder() {
        fun getService(): MediaPlayerService = this@MediaPlayerService
    }

    private val binder = LocalBinder()
    private var mediaPlayer: MediaPlayer? = null
    /**
     * False from play() until onPrepared, and again after onError. pause, resume, seekTo and the
     * broadcast extras all check it, because MediaPlayer calls on an unprepared player are
     * invalid.
     */
    private var isPrepared = false
    /**
     * Notification text that start extras update; the old values are kept when an intent leaves
     * them out.
     */
    private var title: String? = null
    private var author: String? = null
    /**
     * Uses the main looper, so progress ticks run on the same thread as onStartCommand and the
     * receiver.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Re-posts itself every 1000 ms for the service's whole lifetime but broadcasts only while
     * playing. Only removeCallbacks in onDestroy stops it.
     */
    private val progressUpdater = object : Runnable {
        override fun run() {
            mediaPlayer?.let { if (it.isPlaying) sendPlayerBroadcast(Constants.LocalBroadcastAction.ACTION_PLAYER_PROGRESS) }
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Registered in onCreate for two in-package actions: a new track URL, or an absolute seek
     * position in ms.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Constants.LocalBroadcastAction.ACTION_PLAY_NEW_AUDIO -> intent.getStringExtra("media")?.let { play(it) }
                Constants.LocalBroadcastAction.ACTION_CUSTOM_SEEK -> {
                    // -1 marks a missing extra, so only non-negative positions go on. Progress 0
                    // seeks to the start, and an absent extra is ignored.
                    val progress = intent.getIntExtra("progress", -1)
                    if (progress >= 0) seekTo(progress)
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        isServiceRunning = true
        val filter = IntentFilter().apply {
            addAction(Constants.LocalBroadcastAction.ACTION_PLAY_NEW_AUDIO)
            addAction(Constants.LocalBroadcastAction.ACTION_CUSTOM_SEEK)
        }
        // The exported-flag overload exists from Android 13; RECEIVER_NOT_EXPORTED keeps other
        // apps from delivering these actions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED)
        else
            registerReceiver(receiver, filter)
        // Starts the one-second loop right away; it runs even with no player, because the runnable
        // checks mediaPlayer itself.
        handler.post(progressUpdater)
    }

    /**
     * Binding returns the LocalBinder only; foreground state comes from onStartCommand alone.
     */
    override fun onBind(intent: Intent?): IBinder = binder

    /**
     * Every start intent, whatever its action, refreshes title and author and re-posts the
     * foreground notification before its action runs.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.getStringExtra("audio_title")?.let { title = it }
        intent?.getStringExtra("audio_author")?.let { author = it }
        // This runs before the action, so even a stop request promotes the service first; a
        // service started with startForegroundService has to call startForeground promptly.
        startForeground(NOTIFICATION_ID, buildNotification())
        // An intent with no action or an unknown one falls through to else and plays its media
        // extra if present; a null intent does nothing.
        when (intent?.action) {
            // Toggle checks the live player: when it is playing it pauses, and any other state,
            // including no player, goes to resume, which does nothing unless the player is
            // prepared.
            Constants.MediaAction.MEDIA_ACTION_PLAYBACK_TOGGLE -> if (mediaPlayer?.isPlaying == true) pause() else resume()
            Constants.MediaAction.MEDIA_ACTION_PLAY -> resume()
            Constants.MediaAction.MEDIA_ACTION_PAUSE -> pause()
            // stopSelf leads to onDestroy, which broadcasts stopped and releases the player.
            Constants.MediaAction.MEDIA_ACTION_STOP -> stopSelf()
            // Seeks relative to the current position, and seekTo clamps the result. From 5000 ms,
            // seek back asks for -5000 and lands at 0.
            Constants.MediaAction.MEDIA_ACTION_SEEK_NEXT -> mediaPlayer?.let { seekTo(it.currentPosition + SEEK_STEP) }
            Constants.MediaAction.MEDIA_ACTION_SEEK_BACK -> mediaPlayer?.let { seekTo(it.currentPosition - SEEK_STEP) }
            else -> intent?.getStringExtra("media")?.let { play(it) }
        }
        // Not sticky: if the process is killed, the system does not recreate the service with a
        // null intent.
        return START_NOT_STICKY
    }

    /**
     * Rebuilt on every start from the current title and author. It is ongoing, so it can't be
     * swiped away, and on Android 8 and later channel audio_channel2 must exist before it can
     * show.
     */
    private fun buildNotification() =
        NotificationCompat.Builder(this, "audio_channel2")
            .setSmallIcon(R.mipmap.ic_app_launcher)
            .setContentTitle(title)
            .setContentText(author)
            .setOngoing(true)
            .build()

    /**
     * Releases any current player before creating the next one, so at most one MediaPlayer is held
     * and a new track always replaces the old one.
     */
    private fun play(media: String) {
        mediaPlayer?.release()
        // Cleared before the new player exists, so pause, resume and seek ignore it until
        // onPrepared.
        isPrepared = false
        mediaPlayer = MediaPlayer().apply {
            // The listeners are attached before prepareAsync, so the prepared and error callbacks
            // have somewhere to go.
            setOnPreparedListener(this@MediaPlayerService)
            setOnCompletionListener(this@MediaPlayerService)
            setOnErrorListener(this@MediaPlayerService)
            // setDataSource throws on a bad path or URL. The error is logged and broadcast, but
            // the unprepared player is still stored, so the isPrepared checks skip later commands.
            try {
                setDataSource(media)
                // Prepares asynchronously; playback begins in onPrepared, not here.
                prepareAsync()
            } catch (e: Exception) {
                AppLog.e(TAG, "unable to play $media: ${e.message}")
                sendError(e.message)
            }
        }
    }

    private fun pause() {
        // Acts only when the player is prepared and playing, so a repeated pause sends no
        // duplicate broadcast.
        mediaPlayer?.takeIf { isPrepared && it.isPlaying }?.let {
            it.pause()
            sendPlayerBroadcast(Constants.LocalBroadcastAction.ACTION_PLAYER_PAUSED)
        }
    }

    private fun resume() {
        // Starts only a prepared player that is not playing. After a track completes, isPrepared
        // stays true, so resume restarts the track through start().
        mediaPlayer?.takeIf { isPrepared && !it.isPlaying }?.let {
            it.start()
            sendPlayerBroadcast(Constants.LocalBroadcastAction.ACTION_PLAYER_RESUMED)
        }
    }

    private fun seekTo(position: Int) {
        mediaPlayer?.takeIf { isPrepared }?.let {
            // Clamps the position before seeking. With duration 60000, a request of 70000 becomes
            // 60000 and -5000 becomes 0. A negative duration, which MediaPlayer reports when the
            // length is unknown, clamps only the lower bound.
            it.seekTo(if (it.duration >= 0) position.coerceIn(0, it.duration) else position.coerceAtLeast(0))
            sendPlayerBroadcast(Constants.LocalBroadcastAction.ACTION_PLAYER_SEEK_TO)
        }
    }

    /**
     * This is the only place isPrepared turns true. Playback starts as soon as the source is
     * ready, and the started broadcast carries the real duration.
     */
    override fun onPrepared(mp: MediaPlayer) {
        isPrepared = true
        mp.start()
        sendPlayerBroadcast(Constants.LocalBroadcastAction.ACTION_PLAYER_STARTED)
    }

    /**
     * isPrepared stays true after completion, so the player can still be resumed or moved with
     * seek.
     */
    override fun onCompletion(mp: MediaPlayer) {
        sendPlayerBroadcast(Constants.LocalBroadcastAction.ACTION_PLAYER_STOPPED)
    }

    /**
     * isPrepared is cleared so later commands leave the failed player alone until play() makes a
     * new one. Returning true marks the error as handled, so MediaPlayer does not also call
     * onCompletion.
     */
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        isPrepared = false
        sendError("Unable to play audio ($what, $extra)")
        return true
    }

    /**
     * Error broadcasts carry only the message, with no progress extras, and go out even when no
     * player exists.
     */
    private fun sendError(message: String?) {
        sendBroadcast(Intent(Constants.LocalBroadcastAction.ACTION_PLAYER_ERROR).apply {
            setPackage(packageName)
            putExtra(Constants.LocalBroadcastAction.BROADCAST_EXTRA_MEDIA_ERROR_MESSAGE, message)
        })
    }

    /**
     * Returns without sending when there is no player. Until the player is prepared, progress and
     * duration go out as 0 and playing as false, because querying an unprepared MediaPlayer is
     * invalid.
     */
    private fun sendPlayerBroadcast(action: String) {
        val player = mediaPlayer ?: return
        sendBroadcast(Intent(action).apply {
            setPackage(packageName)
            putExtra(Constants.LocalBroadcastAction.BROADCAST_EXTRA_MEDIA_PROGRESS, if (isPrepared) player.currentPosition else 0)
            putExtra(Constants.LocalBroadcastAction.BROADCAST_EXTRA_MEDIA_TOTAL_DURATION, if (isPrepared) player.duration else 0)
            putExtra(Constants.LocalBroadcastAction.BROADCAST_EXTRA_IS_MEDIA_PLAYING, isPrepared && player.isPlaying)
        })
    }

    /**
     * Order matters here. The ticker stops first so no progress broadcast follows. Stopped is sent
     * while the player still exists, because sendPlayerBroadcast needs one. Only then is the
     * player released and set to null.
     */
    override fun onDestroy() {
        handler.removeCallbacks(progressUpdater)
        sendPlayerBroadcast(Constants.LocalBroadcastAction.ACTION_PLAYER_STOPPED)
        mediaPlayer?.release()
        mediaPlayer = null
        // Pairs with the registration in onCreate; a receiver left registered would leak with the
        // service.
        unregisterReceiver(receiver)
        isServiceRunning = false
        super.onDestroy()
    }
}
