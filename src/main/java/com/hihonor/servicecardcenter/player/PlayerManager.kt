/*
 * Shares one lazily built ExoPlayer among several AbstractPlayerView instances, tracking which
 * view and resource currently own it through playerView and currentResource. playVideo detaches
 * the previous view, binds the new one, sets the player to play when ready and muted, and loads
 * the item only when the caller forces it or detectAutoPlay allows it. stopPlaying, stopIfCurrent
 * and stopPlay undo that binding. The manager registers itself on the lifecycle owner when
 * constructed: onCreate subscribes to the pop menu status bus, onPause stops playback, and
 * onDestroy stops, unregisters and releases the player.
 */
package com.hihonor.servicecardcenter.player

import android.content.Context
import android.net.Uri
import android.os.BatteryManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.hihonor.servicecardcenter.player.view.AbstractPlayerView
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.NetworkUtils
import unnamed.AppContext
import unnamed.AudioFocusHelper
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import unnamed.ExoPlayerCacheHolder
import unnamed.PopMenuObserver
import unnamed.RecommendSwitchManager

class PlayerManager(
    private val appContext: Context,
    private val lifecycleOwner: LifecycleOwner,
) : DefaultLifecycleObserver {

    /**
     * Built on the first getExoPlayer call; tunneling is turned off in the track selector, and
     * progressive sources read through the shared cache data source factory.
     */
    private val mExoPlayer: ExoPlayer by lazy {
        val parameters = DefaultTrackSelector(appContext)
        parameters.setParameters(parameters.buildUponParameters().setTunnelingEnabled(false))
        val mediaSourceFactory = ProgressiveMediaSource.Factory(ExoPlayerCacheHolder.cacheSourceFactory)
        return@lazy ExoPlayer.Builder(appContext)
            .setTrackSelector(parameters)
            .setMediaSourceFactory(mediaSourceFactory)
            .build()
    }
    var playerView: AbstractPlayerView? = null
    private var currentResource: String? = null
    /**
     * While this is non-null, playVideo and replay refuse to act; popMenuObserver receives this
     * manager and the code here never assigns it.
     */
    var popMenuState: Long? = null
    private val popMenuObserver by lazy { PopMenuObserver(this) }

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    fun getExoPlayer(): ExoPlayer {
        return mExoPlayer
    }

    fun playVideo(resource: String, view: AbstractPlayerView, forceWifi: Boolean) {
        if (popMenuState != null) {
            Logger.i(TAG, "pop menu is showing.return.")
            return
        }
        // A paused or stopped player with the same resource is restarted from scratch; only one
        // that is actually playing is left alone.
        if (resource == currentResource && getExoPlayer().isPlaying) {
            Logger.i(TAG, "isPlaying.return")
            return
        }
        Logger.d(TAG, "playVideo $resource")
        getExoPlayer().stop()
        // The old view is detached only when the target view differs, so rebinding the same view
        // skips removePlayer.
        if (playerView != null && playerView != view)
            playerView!!.removePlayer(getExoPlayer())
        playerView = view
        currentResource = resource
        view.bindPlayer(getExoPlayer())
        getExoPlayer().setPlayWhenReady(true)
        getExoPlayer().setRepeatMode(view.repeatMode)
        // Playback always starts muted; toggleMute is the only path here that raises the volume.
        getExoPlayer().setVolume(0f)
        getExoPlayer().addListener(view)

        val itemBuilder = MediaItem.Builder()
        itemBuilder.setUri(Uri.parse(resource))
        getExoPlayer().setMediaItem(itemBuilder.build())

        // Without prepare the media item is set and the view stays bound, but nothing loads or
        // plays.
        if (forceWifi || detectAutoPlay()) {
            Logger.d(TAG, "start playVideo $resource")
            getExoPlayer().prepare()
        }
    }

    /**
     * 根据resource是否一致，判断是否需要停止视频播放
     * 如果非目前已播放的resource，则不处理
     */
    fun stopPlaying(resource: String?, uniqueId: String) {
        Logger.d(TAG, "stop playing resource $currentResource $resource")
        // When the player is not playing, nothing is cleared, even for a matching view and
        // resource.
        if (!getExoPlayer().isPlaying) {
            return
        }
        // Both the view's uniqueId and the resource must match, so a different card showing the
        // same URL cannot stop this one.
        if (uniqueId == playerView?.uniqueId && resource == currentResource) {
            stopPlay()
            currentResource = null
            playerView?.let {
                getExoPlayer().removeListener(it)
            }
            playerView = null
        }
    }

    /**
     * 是否允许自动播放
     */
    fun detectAutoPlay(): Boolean {
        if (!NetworkUtils.isNetworkConnected(AppContext.get())) {
            Logger.d(TAG, "current network not connected, please check it.")
            return false
        }
        var result = false
        // A missing map or key falls back to "", which lands in the else branch and yields false.
        val autoPlaySwitch = RecommendSwitchManager.instance.switchState.value
            ?.get("service_center_video_auto_play") ?: ""
        when (autoPlaySwitch) {
            "0" -> {
                Logger.d(
                    TAG,
                    " current autoPlay switch state is open, so supportAutoPlay always."
                )
                result = true
            }

            "1" -> {
                val networkType = NetworkUtils.getNetworkType(AppContext.get())
                Logger.d(
                    TAG,
                    "current autoPlay switch state is only wifi, and network type is: $networkType."
                )
                if (networkType == "WIFI") {
                    result = true
                }
            }

            "2" -> {
                Logger.d(
                    TAG,
                    "current autoPlay switch state is close, so not supportAutoPlay always."
                )
            }

            else -> {
                Logger.d(TAG, "current autoPlay switch state is unknown, please check it.")
            }
        }
        // The battery check runs only after the switch allows play: at 30 percent autoplay is
        // refused, at 31 it is allowed; with no BatteryManager the level counts as 100.
        if (result) {
            val batteryManager =
                AppContext.get().getSystemService(BatteryManager::class.java)
            val batteryLevel =
                batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: 100
            Logger.d(TAG, """battery level is $batteryLevel""")
            if (batteryLevel <= BATTERY_THRESH_HOLD) {
                result = false
            }
        }
        return result
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        LiveEventBus.get("MAIN_POP_MENU_STATUS", Boolean::class.java)
            .observe(lifecycleOwner, popMenuObserver)
    }

    /**
     * Leaving the screen stops playback and resets the bound view's UI.
     */
    override fun onPause(owner: LifecycleOwner) {
        stopPlay()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * The player is released last; any later getExoPlayer call returns this same released
     * instance.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        stopPlay()
        lifecycleOwner.lifecycle.removeObserver(this)
        getExoPlayer().release()
    }

    fun stopIfCurrent(resource: String, playerView: AbstractPlayerView) {
        if (currentResource == resource && this.playerView == playerView) {
            stopPlay()
        }
    }

    fun toggleMute(callback: (isMute: Boolean) -> Unit) {
        // Only a volume of exactly 0 counts as muted; unmuting asks for audio focus first, and the
        // callback gets the new state, e.g. 0 to 1 gives false.
        val muted = getExoPlayer().volume == 0f
        if (muted) {
            AudioFocusHelper.INSTANCE.requestAudioFocus2()
        }
        getExoPlayer().setVolume(if (muted) 1f else 0f)
        callback(getExoPlayer().volume == 0f)
    }

    fun replay(resource: String, playerView: AbstractPlayerView): Boolean {
        Logger.d(TAG, "replay $resource")
        if (popMenuState != null) {
            Logger.i(TAG, "pop menu is showing.return.")
            return false
        }
        // Nothing is prepared or played here; on success only the view and resource are recorded
        // and true is returned.
        if (detectAutoPlay()) {
            this.playerView = playerView
            this.currentResource = resource
            return true
        } else {
            getExoPlayer().stop()
            Logger.i(
                TAG,
                "not support replay, please check network type or change the autoPlay switch."
            )
            return false
        }
    }

    /**
     * Clears ownership in every case, and resets the view's UI with the default mute argument when
     * a view was bound.
     */
    fun stopPlay() {
        Logger.i(TAG, "stop play")
        getExoPlayer().stop()
        playerView?.let {
            Logger.i(TAG, "stop play and reset ui.")
            getExoPlayer().removeListener(it)
            it.resetUIState()
        }
        currentResource = null
        playerView = null
    }

    companion object {
        /**
         * Compared against BATTERY_PROPERTY_CAPACITY, which is a percentage.
         */
        private const val BATTERY_THRESH_HOLD = 30
        private const val TAG = "PlayerManager -> "
    }

}
