/*
 * Uses a shared CccFocusManager flag to track whether an element with
 * onFocusChangedWithGlobalManager holds focus, so that a press elsewhere can clear it. The focus
 * modifier sets the flag when its element gains focus and resets it when focus is lost, then
 * passes the state on to the caller. clearFocusOnPress reads the flag on each press, while
 * clearFocusOnTap clears focus without checking it.
 */
@file:JvmName("CccFocusManagerKt")

package eu.welsalor.mobile.ui.design.compose.focus

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.debugInspectorInfo

/**
 * Wraps whatever FocusManager the current composition provides, with clearRequested starting
 * false.
 */
@Composable
fun createFocusManager() = CccFocusManager(
    focusManager = LocalFocusManager.current
)


fun Modifier.onFocusChangedWithGlobalManager(onFocusChanged: (FocusState) -> Unit = {}): Modifier {
    return composed(
        inspectorInfo = debugInspectorInfo {
            name = "onFocusChangedWithGlobalManager"
            properties["onFocusChanged"] = onFocusChanged
        }
    ) {
        val focusManager = LocalFocusManager.current
        // Any unfocused state, including the first callback, resets the flag; a focused state sets
        // it and throws if it is already set.
        this.onFocusChanged { focusState ->
            if (focusState.isFocused.not()) {
                focusManager.clearFocusRequested()
            } else {
                focusManager.markFocusRequested()
            }
            onFocusChanged.invoke(focusState)
        }
    }
}

// The helpers below expect LocalFocusManager to provide a CccFocusManager.
private fun FocusManager.markFocusRequested() {
    val cccFocusManager = this as CccFocusManager
    require(cccFocusManager.clearRequested.not())
    cccFocusManager.clearRequested = true
}

private fun FocusManager.clearFocusRequested() {
    (this as CccFocusManager).clearRequested = false
}

private fun FocusManager.clearFocusIfRequested() {
    if ((this as CccFocusManager).clearRequested) {
        clearFocus()
    }
}

fun Modifier.clearFocusOnPress(): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "clearFocusOnTap"
    },
    factory = {
        val focusManager = LocalFocusManager.current
        Modifier.pointerInput(Unit) {
            // onPress runs at pointer down, before a tap is confirmed, so focus clears even if the
            // press turns into a long press.
            detectTapGestures(
                onPress = {
                    focusManager.clearFocusIfRequested()
                }
            )
        }
    }
)

fun Modifier.clearFocusOnTap(): Modifier = composed(
    factory = {
        val focusManager = LocalFocusManager.current
        Modifier.pointerInput(Unit) {
            // onTap runs only after a completed tap and clears focus whether or not the flag is
            // set.
            detectTapGestures(
                onTap = {
                    focusManager.clearFocus()
                }
            )
        }
    }
)
