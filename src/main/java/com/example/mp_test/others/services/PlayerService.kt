/*
 * Runs music playback as a foreground service. A start intent that carries a file resets the
 * shared MediaPlayer, starts the track, publishes a media session and a notification, and loads a
 * queue into the companion playlist. Intents with an action, shakes and registered receivers then
 * drive skipTrack, togglePlayPause and the other public methods. currentFile and playlist live in
 * the companion object, so currentFile must be set before startPlayback, showNotification or
 * updateMediaSession run. onDestroy releases the session, the equalizer effects, audio focus, the
 * control receiver and the player, then empties the playlist.
 */
package com.example.mp_test.others.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.graphics.Color
import android.hardware.SensorManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.media.session.j_2
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import androidx.media.app.NotificationCompat.MediaStyle
import com.bumptech.glide.Glide
import com.example.mp_test.data.appDB.FilesInfo
import com.example.mp_test.others.models.FileToPlay
import com.example.mp_test.views.activities.PlayerScreen
import k6.EqualizerState
import app.util.getFileFromIntent
import app.ads2.AppPreferences
import app.ads2.ShakeDetector
import helpers.ShakeListener
import app.ads2.ShakeReceiver
import app.ads2.SampleWindow
import musicplayer.audioplayer.mp3.R
import app.player.AudioFocusListener
import app.player.CompletionListener
import app.player.ControlReceiver
import app.player.NotificationArtTarget
import app.ads.LibraryRepository
import org.koin.android.ext.android.get

/**
 * Implements ShakeListener so that the ShakeDetector created in onStartCommand can call onShake,
 * which skips forward one track.
 */
class PlayerService : Service(), ShakeListener {
    /**
     * Resolved from Koin on first use. Playback methods push position, file and playing state into
     * its LiveData, and loadQueue receives each queue through its callbacks.
     */
    val playerViewModel: LibraryRepository by lazy {
        get<LibraryRepository>()
    }

    private val preferences: AppPreferences by lazy { get<AppPreferences>() }

    /**
     * Created in onCreate and read by showNotification and updateMediaSession, so neither may run
     * before onCreate.
     */
    private lateinit var mediaSession: MediaSessionCompat

    /**
     * Index into playlist that skipTrack steps from; it stays unchanged until
     * updateCurrentPosition finds a matching entry.
     */
    private var currentTrackPosition = 0

    @JvmField var shakeDetector: ShakeDetector? = null
    @JvmField var sensorManager: SensorManager? = null

    /**
     * Set to false at the start of every requestAudioFocus call.
     */
    @JvmField var hasAudioFocus = false
    private var audioManager: AudioManager? = null
    @JvmField var sleepTimer: CountDownTimer? = null

    /**
     * One player serves the whole service lifetime: it is reset between tracks rather than
     * replaced, and released only in onDestroy.
     */
    @JvmField val mediaPlayer = MediaPlayer()
    /**
     * Main-looper handler whose pending callbacks, including the delayed position update from
     * startPlayback, are dropped in skipTrack and onDestroy before the player stops.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())

    override fun onBind(intent: Intent?): IBinder? {
        TODO()
    }

    override fun onCreate() {
        super.onCreate()
        // Media-button intents target ShakeReceiver by explicit component, and the same pending
        // intent is given both to the session constructor and to setMediaButtonReceiver.
        val mbrName = ComponentName(applicationContext, ShakeReceiver::class.java)
        val mediaButtonIntent = Intent(Intent.ACTION_MEDIA_BUTTON)
        mediaButtonIntent.component = mbrName
        // From API 31 a PendingIntent must declare its mutability, so FLAG_MUTABLE is added there.
        val mediaPendingIntent = PendingIntent.getBroadcast(
            applicationContext,
            0,
            mediaButtonIntent,
            if (Build.VERSION.SDK_INT < 31) PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        mediaSession = MediaSessionCompat(this, "PlayerService", mbrName, mediaPendingIntent)
        mediaSession.setFlags(
            MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
        )
        // The argument-less Handler binds to the looper of the thread running onCreate, which is
        // the main thread.
        mediaSession.setCallback(
            j_2(applicationContext),
            Handler()
        )
        mediaSession.isActive = true
        mediaSession.setMediaButtonReceiver(mediaPendingIntent)
        // Create the channel
        val channel = NotificationChannel(
            "Music_Channel",
            "Music_Channel",
            NotificationManager.IMPORTANCE_LOW
        )
        // Create the manager
        notificationManager = getSystemService(NotificationManager::class.java)!!
        channel.setSound(null, null)
        // Configure the notification channel.
        channel.enableVibration(true)
        channel.vibrationPattern = LongArray(0)
        notificationManager.createNotificationChannel(channel)
    }

    lateinit var notificationManager: NotificationManager
    lateinit var notification: NotificationCompat.Builder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A sticky restart delivers a null intent; with no file to play, the service returns
        // START_NOT_STICKY so it is not restarted again.
        if (intent == null) return START_NOT_STICKY
        // An intent with an action is a command for the running player, and an intent without one
        // carries a new file. An unknown action matches no branch but still returns START_STICKY.
        if (intent.action != null) {
            when (intent.action!!) {
                "Play_Previous_Track" -> {
                    skipTrack(false)
                }
                "Play_Next_Track" -> {
                    skipTrack(true)
                }
                "playPause" -> {
                    togglePlayPause()
                }
            }
            return START_STICKY
        } else {
            // Emptied first, so skipTrack finds no stale queue from the previous source until
            // loadQueue refills it.
            playlist.clear()

            // The cast throws if the extracted value is not a FileToPlay, and a null value fails
            // it as well.
            currentFile = intent.getFileFromIntent() as FileToPlay
            // A file may already be loaded or playing; reset returns the player to the idle state
            // that setDataSource in startPlayback requires.
            mediaPlayer.reset()

            startPlayback()

            updateMediaSession(true)
            // Passing false makes showNotification call startForeground, which promotes the
            // service. State 23 draws the pause icon because playback has just started.
            showNotification(23, false)

            // Runs after playback has started, so the queue fills while the first track is already
            // playing, and its callbacks locate that track in the queue.
            loadQueue()

            // A later file replaces the registrations of the first, so each control broadcast
            // arrives once.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(controlReceiver)
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(controlReceiver, IntentFilter("Music_Play_Control"))

            // Replaces any listener set for an earlier file, so each completion calls back only
            // once.
            mediaPlayer.setOnCompletionListener(CompletionListener(this))

            sensorManager = getSystemService(SENSOR_SERVICE) as? SensorManager
            // The detector is created with the first file and kept for later ones, so only one
            // listens. It only listens when the shakeToChange preference is set.
            shakeDetector = shakeDetector ?: ShakeDetector(this)

            if (preferences.getBoolean("shakeToChange")) {
                shakeDetector?.startListening(sensorManager!!, sensorDelay)
            }
            // createActionIntent replaces the "playbackBroadcast" action with the specific one
            // through setAction, so the added actions are the ones that match those intents.
            val playbackFilter = IntentFilter("playbackBroadcast")
            playbackFilter.addAction("playPause")
            playbackFilter.addAction("previous")
            playbackFilter.addAction("next")
            playbackFilter.addAction("killService")
            // On the first file it was never registered, which throws and is ignored.
            try {
                unregisterReceiver(playbackReceiver)
            } catch (e: IllegalArgumentException) {
            }
            // From API 33 a flag is required; RECEIVER_NOT_EXPORTED still accepts the notification
            // intents because they are addressed to this package.
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(playbackReceiver, playbackFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                registerReceiver(playbackReceiver, playbackFilter)
            }
        }

        return START_STICKY
    }

    @JvmField val sensorDelay = 3

    /**
     * Swiping the task away ends the service only when nothing is playing, since
     * stopPlaybackService returns early while the player runs.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        stopPlaybackService()
    }

    override fun onDestroy() {
        if (::mediaSession.isInitialized) {
            mediaSession.release()
        }
        // Returns the shared equalizer state to its defaults so the next session starts disabled
        // with no audio session.
        EqualizerState.sessionId = 0
        EqualizerState.enabled = false
        preferences.prefs.edit().remove("boosterValues").apply()
        preferences.prefs.edit().remove("boosterButtons").apply()
        // Each effect is disabled, released and nulled in turn, so a later session creates fresh
        // effects.
        EqualizerState.eq1?.apply { // release audio effect
            enabled = false
            release()
            EqualizerState.eq1 = null
        }
        EqualizerState.eq2?.apply { // release audio effect
            enabled = false
            release()
            EqualizerState.eq2 = null
        }
        EqualizerState.eq3?.apply { // release audio effect
            enabled = false
            release()
            EqualizerState.eq3 = null
        }
        try {
            // Fetched here if requestAudioFocus never ran, so focus is abandoned with the same
            // listener object that the requests used.
            if (audioManager == null)
                audioManager =
                    ContextCompat.getSystemService(this, AudioManager::class.java)
            audioManager?.abandonAudioFocus(audioFocusListener)
            LocalBroadcastManager.getInstance(this)
                    .unregisterReceiver(controlReceiver)
        } catch (e: IllegalArgumentException) {
        }
        // stop throws IllegalStateException on a player that never prepared or was reset; that
        // is only printed, and release runs either way.
        try {
            handler.removeCallbacksAndMessages(null)
            mediaPlayer.stop()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        mediaPlayer.release()
        // The companion playlist outlives this instance, so it is cleared to give the next service
        // an empty queue.
        playlist.clear()
    }

    /**
     * Shared by every instance and readable from other classes. Reading currentFile before the
     * first file intent throws UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var currentFile: FileToPlay

        @JvmField
        val playlist = arrayListOf<FilesInfo>()
    }

    /**
     * The step comes from forwardDefaultTime: 29 gives 15 s, 30 gives 20 s, 31 gives 30 s, 32
     * gives 45 s, and any other value gives 10 s. Seeking happens only while playing. For example,
     * rewinding from 5000 ms by 10000 clamps to 0, and going forward past songDuration clamps to
     * songDuration.
     */
    fun seekTrack(isRewind: Boolean) {
        val duration: Int = when (preferences.getInt("forwardDefaultTime")) {
            29 -> {
                15000
            }
            30 -> {
                20000
            }
            31 -> {
                30000
            }
            32 -> {
                45000
            }
            else -> {
                10000
            }
        }
        if (mediaPlayer.isPlaying) {
            var pos: Int
            if (isRewind) {
                pos = mediaPlayer.currentPosition - duration
                if (pos < 0) pos = 0
            } else {
                pos = mediaPlayer.currentPosition + duration
                if (pos >= currentFile.filesInfo.songDuration.toInt()) pos = currentFile.filesInfo.songDuration.toInt()
            }
            mediaPlayer.seekTo(pos)
            // Publishes the position read back from the player after the seek, not the computed
            // target.
            playerViewModel.loadingLiveData.value = mediaPlayer.currentPosition
        }
    }

    private fun recordPlayback(play: FileToPlay, isStart: Boolean) {
        playerViewModel.recordPlayback(play.filesInfo.songPath, play, isStart)
    }

    /**
     * Finds the first entry equal to currentFile.filesInfo; if nothing matches,
     * currentTrackPosition keeps its old value.
     */
    private fun updateCurrentPosition() {
        for (i in playlist) {
            if (i == currentFile.filesInfo) {
                currentTrackPosition = playlist.indexOf(i)
                break
            }
        }
    }

    /**
     * Every branch clears the queue before filling it, so results replace the queue rather than
     * extend it. A storage file forms a one-track queue, the other types take the list handed to
     * the repository callback, and an unlisted fileType leaves playlist untouched.
     */
    fun loadQueue() {
        when (currentFile.fileType) {
            "storage" -> {
                playlist.clear()
                playlist.add(currentFile.filesInfo)
                updateCurrentPosition()
            }
            "favourite" -> {
                playlist.clear()
                playerViewModel.loadFavourites { files ->
                    playlist.addAll(files)
                    updateCurrentPosition()
                }
            }
            "Tracks" -> {
                playlist.clear()
                playerViewModel.loadTracks { files ->
                    playlist.addAll(files)
                    updateCurrentPosition()
                }
            }
            "albums" -> {
                playlist.clear()
                playerViewModel.loadAlbums(
                    currentFile.fileTypeName
                ) { files ->
                    playlist.addAll(files)
                    updateCurrentPosition()
                }
            }
            "recent" -> {
                playlist.clear()
                playerViewModel.loadRecent { files ->
                    playlist.addAll(files)
                    updateCurrentPosition()
                }
            }
            "artists" -> {
                playlist.clear()
                playerViewModel.loadArtists(
                    currentFile.fileTypeName
                ) { files ->
                    playlist.addAll(files)
                    updateCurrentPosition()
                }
            }
            "Playlists" -> {
                playlist.clear()
                playerViewModel.loadPlaylists((currentFile.fileTypeName)) { files ->
                    playlist.addAll(files)
                    updateCurrentPosition()
                }
            }
            "Folders" -> {
                playlist.clear()
                playerViewModel.loadFolders((currentFile.fileTypeName)) { files ->
                    playlist.addAll(files)
                    updateCurrentPosition()
                }
            }
        }
    }

    /**
     * Requires the player to be idle, as reset leaves it. If currentFile is unset, the lateinit
     * read throws and is caught, so nothing plays. A failure in setDataSource, prepare or start is
     * printed, and focus, LiveData and the session id are then left unchanged.
     */
    fun startPlayback() {
        val play = try {
            currentFile
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        mediaPlayer.run {
            try {
                setDataSource(play.filesInfo.songPath)
                prepare()
                // Applies the saved speed, 1.0 by default. Any exception is swallowed so the track
                // still starts at its current speed.
                try {
                    val params = playbackParams
                    params.speed = preferences.prefs.getFloat("playbackSpeed", 1.0F)
                    playbackParams = params
                } catch (e: Exception) {
                }
                start()
                recordPlayback(play, true)
                requestAudioFocus()
                // update live-data
                playerViewModel.filesLiveData.value = currentFile
                playerViewModel.playlistsLiveData.value = true
                // Runs the lookup again one second later, so a queue filled after this point can
                // still be matched.
                handler.postDelayed({
                    updateCurrentPosition()
                }, 1000)
                handler.post(androidx.activity.DeferredAction(this@PlayerService, 8))
                // Exposes the player's audio session to the equalizer state; onDestroy sets it
                // back to 0.
                EqualizerState.sessionId = audioSessionId
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Does nothing while the player runs. Otherwise it stops shake listening, unregisters the
     * playback receiver, stops the service and removes notification 17. If isPlaying throws
     * IllegalStateException, the catch path does the same teardown without touching the detector
     * and also clears the playlist.
     */
    fun stopPlaybackService() {
        try {
            if (!mediaPlayer.isPlaying) {
                try {
                    shakeDetector?.let {
                        if (it.accelerometer != null) {
                            // Returns the detector's queued samples to its pool before the sensor
                            // listener is removed.
                            it.window.clear()
                            it.sensorManager!!.unregisterListener(it, it.accelerometer)
                            it.sensorManager = null
                            it.accelerometer = null
                        }
                    }
                    // Throws IllegalArgumentException if the receiver was never registered; that
                    // is caught inside, so the service is still stopped.
                    unregisterReceiver(playbackReceiver)

                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
                stopService(Intent(this, PlayerService::class.java))
                stopForeground(true)
                (applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(
                    17
                )
            }
        } catch (e: IllegalStateException) {
            try {
                unregisterReceiver(playbackReceiver)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            playlist.clear()
            stopService(Intent(this, PlayerService::class.java))
            stopForeground(true)
            (applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(
                17
            )
        }
    }

    /**
     * Pausing records the end of play and shows state 22, which adds a cancel action. Resuming
     * records a start, shows state 23 and requests audio focus again.
     */
    fun togglePlayPause() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            recordPlayback(currentFile, false)

            playerViewModel.playlistsLiveData.value = false
            updateMediaSession(false)
            showNotification(22, true)

        } else {
            mediaPlayer.start()
            recordPlayback(currentFile, true)
            playerViewModel.playlistsLiveData.value = true

            updateMediaSession(false)
            showNotification(23, true)
            requestAudioFocus()
        }
    }

    private val playbackReceiver: ControlReceiver = ControlReceiver(this, 1)
    /**
     * Maps request codes 18 to 21 onto the previous, play/pause, next and kill actions and returns
     * null for any other code. Each action gets its own request code, so the four PendingIntents
     * stay distinct.
     */
    private fun createActionIntent(requestCode: Int): PendingIntent? {
        Log.e("cdscds", "playbackActions")
        val flag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val action = when (requestCode) {
            20 -> "next"
            18 -> "previous"
            19 -> "playPause"
            21 -> "killService"
            else -> return null
        }

        // setAction overwrites the action passed to the constructor, so the broadcast carries only
        // the mapped action, restricted to this package.
        return PendingIntent.getBroadcast(
            this,
            requestCode,
            Intent("playbackBroadcast").setAction(action).setPackage(packageName),
            flag
        )
    }

    private val controlReceiver: ControlReceiver = ControlReceiver(this, 0)

    /**
     * With shuffle 14 the position stays put and the same track restarts. With 16 a random index
     * is chosen. Any other value steps and wraps: in a 5-track queue, forward from 4 goes to 0 and
     * back from 0 goes to 4.
     */
    fun skipTrack(isForward: Boolean) {
        // An empty queue (still loading, or a file type with no queue) has no track to move to,
        // so the current one goes on.
        if (playlist.isEmpty()) return
        // handle shuffle
        if (preferences.getInt("shuffle") != 14) {
            if (preferences.getInt("shuffle") == 16) {
                currentTrackPosition = if (playlist.size - 1 > 0)
                    (0..playlist.size - 1).random()
                else
                    0
            } else {
                if (isForward) {
                    if (currentTrackPosition == playlist.size - 1) currentTrackPosition =
                        0 else currentTrackPosition++
                } else {
                    if (currentTrackPosition == 0) currentTrackPosition =
                        playlist.size - 1 else currentTrackPosition--
                }
            }
        }
        // Guards against a queue that shrank: position 6 in a new 3-track queue becomes 0.
        if (currentTrackPosition >= playlist.size) currentTrackPosition = 0

        // Changes the shared currentFile in place, so its fileType and fileTypeName stay as they
        // were.
        currentFile.filesInfo = playlist[currentTrackPosition]

        try {
            // Drops the pending position update from the previous track before the player is
            // stopped and reset for the next one.
            handler.removeCallbacksAndMessages(null)
            mediaPlayer.stop()
            mediaPlayer.reset()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        startPlayback()
        // Tells observers that the position restarts at 0 for the new track.
        playerViewModel.loadingLiveData.value = 0
        showNotification(23, true)
        updateMediaSession(true)
    }

    private val audioFocusListener = AudioFocusListener(this)

    /**
     * Requests AUDIOFOCUS_GAIN for media usage. The returned result is not checked here; later
     * focus changes reach audioFocusListener.
     */
    private fun requestAudioFocus() {
        hasAudioFocus = false
        if (audioManager == null) audioManager =
            ContextCompat.getSystemService(this, AudioManager::class.java)
        val manager = audioManager!!
        val focusRequest = AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
            .setOnAudioFocusChangeListener(audioFocusListener)
            .setAudioAttributes(
                AudioAttributesCompat.Builder()
                    .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                    .build()
            )
            .build()
        AudioManagerCompat.requestAudioFocus(manager, focusRequest)
    }

    /**
     * Show a notification
     *
     * @param state int
     */
    fun showNotification(state: Int, isUpdate: Boolean) {
        // FLAG_UPDATE_CURRENT replaces the extras of the existing PendingIntent with request code
        // 24, so tapping the notification opens the screen with the current file.
        val notificationIntent =
            Intent(this, PlayerScreen::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("isFromNotification", true).putExtra("fileToPlayed", currentFile)
                .putExtra("driveMode", false)
        val notificationPendingIntent = PendingIntent.getActivity(
            this,
            24,
            notificationIntent,
            if (Build.VERSION.SDK_INT < 31) PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        // The builder is reused across calls. Its actions are cleared so that each call adds a
        // fresh set instead of adding to the previous one.
        if (!::notification.isInitialized)
            notification = NotificationCompat.Builder(this, "Music_Channel")
        else {
            notificationManager.cancelAll()
            notification.mActions.clear()
        }
        notification.run {
            setContentTitle(currentFile.filesInfo.songTitle)
            setContentText(currentFile.filesInfo.songArtist)
            try {
                setSmallIcon(R.drawable.ic_music_icon)
            } catch (e: Exception) {
                setSmallIcon(R.drawable.ic_music_icon)
            }
            priority = NotificationCompat.PRIORITY_MAX
            color = Color.BLACK
            setContentIntent(notificationPendingIntent)
            addAction(
                R.drawable.ic_previous,
                resources.getString(R.string.previousTrack),
                createActionIntent(18)
            )
            addAction(
                if (state == 23) R.drawable.ic_pause else R.drawable.ic_play_small,
                resources.getString(R.string.play),
                createActionIntent(19)
            )
            addAction(
                R.drawable.ic_next,
                resources.getString(R.string.nextTrack),
                createActionIntent(20)
            )
            // Only the paused state, 22, gets a fourth cancel action.
            if (state == 22) addAction(
                R.drawable.ic_cross_small,
                resources.getString(R.string.cancel),
                createActionIntent(21)
            )
            // Compact indices follow the addAction order: previous, play/pause, next, and cancel
            // when it is present.
            setStyle(
                MediaStyle().setShowActionsInCompactView(* if (state == 22)
                    intArrayOf(0, 1, 2, 3)
                else intArrayOf(0, 1, 2)
                )
                    .setMediaSession(mediaSession.sessionToken)
            )
            // Both paths use id 17, the same id that stopPlaybackService cancels.
            if (isUpdate) notificationManager.notify(17, build())
            else startForeground(17, build())

            // The target starts with a placeholder bitmap, and Glide then loads the track
            // thumbnail into it.
            val target = NotificationArtTarget(
                this@PlayerService,
                BitmapFactory.decodeResource(resources, R.drawable.error_drawable_placeholder)
            )
            Glide.with(this@PlayerService)
                .asBitmap()
                .load(currentFile.filesInfo.trackThumb)
                .into(target)
        }
    }

    // initialize key actions

    private val mediaActions = PlaybackStateCompat.ACTION_STOP or PlaybackStateCompat.ACTION_PLAY or
            PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_PLAY_PAUSE or
            PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or PlaybackStateCompat.ACTION_SKIP_TO_NEXT

    /**
     * Update MediaSession
     *
     * @param isReset boolean
     */
    fun updateMediaSession(isReset: Boolean) {
        // Metadata is always published, while isReset=true also publishes the playback state with
        // the current position and saved speed.
        val play = currentFile

        val builder = MediaMetadataCompat.Builder()
        builder.apply {
            putString(MediaMetadataCompat.METADATA_KEY_TITLE, play.filesInfo.songTitle)
            putString(MediaMetadataCompat.METADATA_KEY_ARTIST, play.filesInfo.songArtist)
            try {
                putLong(MediaMetadataCompat.METADATA_KEY_DURATION, play.filesInfo.songDuration)
            } catch (ignored: NumberFormatException) {
            }
        }
        if (isReset) {
            // Falls back to position 0 when the player is in a state that cannot report one.
            val position: Long = try {
                mediaPlayer.currentPosition.toLong()
            } catch (e: IllegalStateException) {
                0
            }
            val speed = preferences.prefs.getFloat("playbackSpeed", 1.0f)
            try {
                mediaSession.setPlaybackState(
                    PlaybackStateCompat.Builder()
                        .setActions(mediaActions)
                        .setState(
                            if (mediaPlayer.isPlaying) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED,
                            position,
                            speed
                        )
                        .build()
                )
            } catch (e: IllegalStateException) {
                // Used when isPlaying throws; the state is then reported as playing.
                mediaSession.setPlaybackState(
                    PlaybackStateCompat.Builder()
                        .setActions(mediaActions)
                        .setState(
                            PlaybackStateCompat.STATE_PLAYING,
                            position,
                            speed
                        )
                        .build()
                )
            }
        }

        // Setting null first makes the session publish the new metadata even when the values are
        // unchanged.
        mediaSession.setMetadata(null)
        mediaSession.setMetadata(builder.build())
    }

    /**
     * Each detected shake advances one track under the same shuffle rules as the next button.
     */
    override fun onShake() {
        skipTrack(true)
    }

}

/** Returns every queued sample to the pool and empties the window, as ControlReceiver does when shaking is switched off. */
private fun SampleWindow.clear() {
    // Moves nodes from the front of the window onto the front of the pool's list, one by one. For
    // example, window A→B→C turns the pool into C→B→A followed by its old head.
    while (head != null) {
        val node = head!!
        head = node.next
        node.next = pool.head
        pool.head = node
    }
    // Resets the tail and the counters so they agree with the now empty list.
    tail = null
    size = 0
    positiveCount = 0
}
