/*
 * Drives the try-on page inside a WebView by evaluating JavaScript. The pause, resume and toggle
 * commands, tracker results and silent bug reports are sent without waiting for a result.
 * getCurrentFps instead suspends until the page returns the current frame rate.
 */
package eu.welsalor.mobile.features.tryon.sdk.internal

import android.webkit.WebView
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

private fun WebView.evaluateScript(method: String) {
    evaluateJavascript("$method;", null)
}

internal suspend fun WebView.getCurrentFps(): Int? = suspendCoroutine { continuation ->
    evaluateJavascript("try_on_stats.current_fps;") { result ->
        continuation.resume(result.toIntOrNull())
    }
}

public fun WebView.resumeTryOn() {
    evaluateScript("resume()")
}

public fun WebView.pauseTryOn() {
    evaluateScript("pause()")
}

public fun WebView.togglePauseTryOn() {
    evaluateScript("togglePause()")
}

public fun WebView.sendTrackerResults(results: ArrayList<String>) {
    evaluateScript(
        "nativeTrackerResult([${results.joinToString(",")}])",
    )
}

internal fun WebView.reportBugSilently() {
    evaluateScript("reportBugSilent()")
}
