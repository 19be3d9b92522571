/*
 * Card that plays one video through a Kohii manager and reports playback to a VideoAnalytics.
 * attach must run first: it creates the manager, binds it to the fragment and view, and stores
 * both for later calls. setVideo then hands the player view and callbacks to PlaybackHelper. When
 * a Playback is attached, it is stored and the current mute state is applied to it and to the
 * sound icon. onMeasure sets the height from the measured width and aspectRatio.
 */
package eu.welsalor.mobile.view.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ui.PlayerView
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.utils.imageloader.glide.loadImage
import eu.welsalor.mobile.utils.view.common.getDrawable
import eu.welsalor.mobile.utils.view.common.getThemeResourceId
import eu.welsalor.mobile.utils.view.common.getViewLifecycleScope
import eu.welsalor.mobile.view.video.databinding.VideoViewBinding
import kohii.v1.core.Manager
import kohii.v1.core.Playback
import kohii.v1.exoplayer.Kohii
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class VideoView(context: Context, attrs: AttributeSet?) :
    CardView(context, attrs) {

    val binding: VideoViewBinding = VideoViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set by attach; setVideo requires it to be non-null.
     */
    private var playbackManager: Kohii? = null
    /**
     * Binder returned by PlaybackHelper.bind in attach; mute reaches the player only while this is
     * non-null.
     */
    private var playbackBinder: Manager? = null
    /**
     * Set by setVideo's onPlaybackAttached callback; until then applyMuteState does nothing.
     */
    private var playback: Playback? = null
    /**
     * Starts true and is reset to true on every setVideo call.
     */
    private var muted = true

    /**
     * Width divided by height; the default of 1.0 gives a square until setAspectRatio changes it.
     */
    private var aspectRatio: Float = 1.0f

    init {
        // Disable drop shadow
        elevation = 0.0f
        binding.internalPlayerView.setShutterBackgroundColor(
            getThemeResourceId(com.google.android.material.R.attr.colorPrimary),
        )
        binding.internalPlayerView.setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING)
        // Before a playback is attached a tap only flips the flag; the value is applied when
        // onPlaybackAttached runs applyMuteState.
        binding.soundIcon.setOnClickListener {
            muted = !muted
            applyMuteState()
        }
    }

    private fun applyMuteState() {
        // With no playback, neither the player nor the icon is updated, so the icon keeps its old
        // image until a playback attaches.
        val p = playback ?: return
        playbackBinder?.let {
            PlaybackHelper.applyMute(
                binder = it,
                playback = p,
                mute = muted,
            )
        }
        val soundDrawable = getDrawable(getSoundIcon(muted))
        binding.soundIcon.setImageDrawable(soundDrawable)
    }

    @DrawableRes
    fun getSoundIcon(isMuted: Boolean) = if (isMuted) {
        SoundIcons.muted
    } else {
        SoundIcons.unmuted
    }

    /**
     * Call before setVideo; each call creates a new manager and replaces the stored manager and
     * binder.
     */
    fun attach(fragment: Fragment, view: View) {
        val manager = PlayerManagerFactory.createPlayerManager(fragment)
        val binder = PlaybackHelper.bind(
            manager = manager,
            fragment = fragment,
            view = view,
        )
        playbackManager = manager
        playbackBinder = binder
    }

    fun setVideo(
        videoUrl: Url,
        videoId: String,
        analytics: VideoAnalytics,
    ) {
        // Throws IllegalStateException if attach has not been called.
        val manager = checkNotNull(playbackManager) {
            "VideoView wasn't initialized. Call init method to use VideoView"
        }

        // Reset mute for the new video
        muted = true

        // Numeric millisecond positions from the helper are wrapped into Duration before they are
        // forwarded to analytics.
        PlaybackHelper.setup(
            manager = manager,
            url = videoUrl,
            videoId = videoId,
            playerView = binding.internalPlayerView,
            onPreviewVisibilityChange = { isVisible ->
                binding.internalPreview.isVisible = isVisible
            },
            onPlaybackAttached = { p ->
                playback = p
                applyMuteState()
            },
            viewScope = getViewLifecycleScope(),
            onVideoStarted = {
                analytics.onVideoStarted()
            },
            onVideoStopped = {
                analytics.onVideoStopped()
            },
            onVideoProgress = { timeWatched, timeLeft ->
                analytics.onVideoProgress(
                    timeWatched.toDuration(DurationUnit.MILLISECONDS),
                    timeLeft.toDuration(DurationUnit.MILLISECONDS),
                )
            },
            onVideoSeeked = { position ->
                analytics.onVideoSeeked(position.toDuration(DurationUnit.MILLISECONDS))
            },
        )
    }

    fun setSoundEnabled(soundEnabled: Boolean?) {
        // A null argument hides the icon, the same as false.
        binding.soundIcon.isVisible = soundEnabled == true
    }

    /**
     * Measures in two passes: the first lets CardView measure normally, and the second forces an
     * exact size derived from the incoming width.
     */
    @Suppress("MagicNumber")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // If view is GONE - don't process the dimension
        if (visibility == View.GONE) {
            // A GONE view keeps the result of the first pass.
            return
        }

        val width = MeasureSpec.getSize(widthMeasureSpec)
        // For example, width 1080 with aspectRatio 1.5 gives height 720; toInt truncates any
        // fraction.
        val height = (width / aspectRatio).toInt()
        val newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec)
        requestLayout()
    }

    fun setAspectRatio(aspectRatio: Float) {
        // Starts a new layout pass so that onMeasure recomputes the height with the new ratio.
        this.aspectRatio = aspectRatio
        requestLayout()
    }

    fun setPreview(imageUrl: Url) {
        // Passes the URL's raw string and a placeholder drawable to the Glide-based loadImage
        // helper.
        binding.internalPreview.loadImage(
            source = imageUrl.rawUrl,
            placeholder = DrawableResources.placeholder,
        )
    }

    fun setTitle(title: String?) {
        binding.titleView.setText(title)
    }

    fun setTitleGradientEnabled(value: Boolean) {
        binding.titleView.setGradientEnabled(value)
    }

    companion object
}
