// Stand-in for kohii's Manager (im.ene.kohii, whose dependencies are not served): the playbacks of
// one fragment; they play while it is resumed, pause when it pauses and are released with its view.
package kohii.v1.core

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kohii.v1.media.VolumeInfo

class Manager internal constructor(
    val fragment: Fragment,
    private val onDestroyed: (Manager) -> Unit,
) {

    internal val buckets = mutableListOf<View>()

    private val playbacks = mutableListOf<Playback>()

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            playbacks.forEach { it.play() }
        }

        override fun onPause(owner: LifecycleOwner) {
            playbacks.forEach { it.pause() }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            playbacks.forEach { it.release() }
            playbacks.clear()
            buckets.clear()
            onDestroyed(this@Manager)
        }
    }

    init {
        fragment.lifecycle.addObserver(lifecycleObserver)
    }

    /** [view] holds videos of this manager. */
    fun addBucket(view: View): Manager = apply {
        if (view !in buckets) buckets += view
    }

    fun applyVolumeInfo(volumeInfo: VolumeInfo, target: Playback) {
        target.volumeInfo = volumeInfo
    }

    internal fun attach(playback: Playback) {
        playbacks.filter { it.playerView === playback.playerView }.forEach {
            it.release()
            playbacks.remove(it)
        }
        playbacks += playback
        playback.prepare()
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) playback.play()
    }

    fun unbind(playback: Playback) {
        if (playbacks.remove(playback)) playback.release()
    }
}
