/*
 * Polls the page's current frame rate once per second and passes each positive reading to the
 * callback. The loop never ends, so it runs until the calling coroutine is cancelled.
 */
package eu.welsalor.mobile.features.tryon.sdk.internal

import android.webkit.WebView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration.Companion.seconds

internal suspend fun WebView.collectFps(callback: (Int) -> Unit) {
    flow {
        delay(1.seconds)
        var latest = getCurrentFps()
        while (true) {
            if (latest != null && latest > 0) {
                    emit(latest)
            }
            delay(1.seconds)
            latest = getCurrentFps()
        }
    }.collect { fps ->
        callback(fps)
    }
}
