package eu.welsalor.mobile.utils.android.activity

import android.app.Activity
import android.os.Build
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Function that accepts [activity] and returns a [WindowInsetsControllerCompat]
 * for its window and content view.
 *
 * @param activity provide activity for which we want [WindowInsetsControllerCompat]
 * @return [WindowInsetsControllerCompat]
 */
private fun createInsetsController(activity: Activity) =
    WindowInsetsControllerCompat(activity.window, activity.findViewById<android.view.View>(android.R.id.content)!!)

/**
 * Function that hides the status bar above the activity.
 *
 * If possible, the function uses the new API for getting [WindowInsetsController] and hides the status bar.
 * @see WindowInsetsController.hide
 */
fun Activity.hideStatusBar() {
    // From Android 11 the insets controller hides the status bar; older versions fall back to the
    // fullscreen window flag.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window?.insetsController?.hide(WindowInsets.Type.statusBars())
    } else {
        @Suppress("DEPRECATION")
        window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}

/**
 * Sets status bars into light mode so that they are usable on light backgrounds
 */
fun Activity.setLightStatusBars() {
    // A new compat controller is built on each call; light appearance gives dark status bar icons.
    createInsetsController(this).isAppearanceLightStatusBars = true
}

/**
 * Function that shows the status bar above the activity.
 *
 * If possible, the function uses the new API for getting [WindowInsetsController] and shows the status bar.
 * @see WindowInsetsController.show
 */
fun Activity.showStatusBar() {
    // Mirrors hideStatusBar, so each branch undoes what the matching hide branch did.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.insetsController?.show(WindowInsets.Type.statusBars())
    } else {
        @Suppress("DEPRECATION")
        window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
