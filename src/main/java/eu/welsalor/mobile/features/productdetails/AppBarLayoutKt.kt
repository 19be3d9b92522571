/*
 * Extension helpers that reach an app bar's attached behavior through its CoordinatorLayout
 * params, plus a shared two-second default duration.
 */
package eu.welsalor.mobile.features.productdetails

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

private val defaultDuration: Duration = 2.seconds

fun AppBarLayout.appBarLayoutBehavior(): AppBarLayout.Behavior = attachedBehavior()

fun getDefaultDuration(): Duration = defaultDuration

/**
 * Throws unless the app bar has CoordinatorLayout.LayoutParams holding a non-null
 * AppBarLayout.Behavior.
 */
private fun AppBarLayout.attachedBehavior() = getCoordinatorLayoutParams().behavior as AppBarLayout.Behavior

private fun AppBarLayout.getCoordinatorLayoutParams() = layoutParams as CoordinatorLayout.LayoutParams
