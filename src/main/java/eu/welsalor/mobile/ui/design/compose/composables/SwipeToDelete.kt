/*
 * Wraps a row of content so it can be swiped only from end to start, calling onSwiped when the
 * dismiss state reaches DismissedToStart. CustomSwipeToDismiss receives a 0.4 fractional
 * threshold, and its background is SwipeToDeleteBackground drawn in the theme error color. If
 * showOnboarding is set, the content first slides left and back as a hint, after which
 * onOnboardingAnimationEnd runs.
 */
package eu.welsalor.mobile.ui.design.compose.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import eu.welsalor.mobile.ui.design.compose.CccTheme
import kotlin.math.roundToInt

@Composable
@ExperimentalMaterialApi
fun SwipeToDelete(
  modifier: Modifier = Modifier,
  showOnboarding: Boolean = false,
  onSwiped: () -> Unit,
  onOnboardingAnimationEnd: () -> Unit,
  content:  @Composable RowScope.() -> Unit
) {

  // Every proposed state change is confirmed by returning true, so only DismissedToStart triggers
  // onSwiped.
  val dismissState = rememberDismissState(
    confirmStateChange = {
      if (it == DismissValue.DismissedToStart) {
        onSwiped()
      }
      true
    }
  )

  // Kept across recompositions; at 0 the content is not shifted, which is its value whenever
  // onboarding is off.
  val animatedOffset = remember { Animatable(0f) }

  // Keyed on Unit, so this runs once when entering composition; a later change to showOnboarding
  // does not start the hint.
  LaunchedEffect(key1 = Unit){
    if (showOnboarding) {
      animateSwipe(animatedOffset) { onOnboardingAnimationEnd() }
    }
  }

  CustomSwipeToDismiss(
    state = dismissState,
    modifier = modifier,
    directions = setOf(
      DismissDirection.EndToStart
    ),
    dismissThresholds = { FractionalThreshold(0.4f) },
    background = {
      val direction = dismissState.dismissDirection ?: DismissDirection.EndToStart

      SwipeToDeleteBackground(
        modifier = Modifier
          .fillMaxSize()
          .background(
            color = CccTheme.dsColors.error,
            shape = CccTheme.shapes.small
          ),
        alignment = Alignment.CenterEnd,
        state = dismissState,
        swipeDirection = direction,
      )
    },
    dismissContent = {
      if (!dismissState.isDismissed(DismissDirection.EndToStart)) {
        // Hidden once dismissed to start; the offset is negated, so an animated value of 200 moves
        // the row 200 pixels left.
        Row(
          modifier = Modifier.offset { IntOffset(-animatedOffset.value.roundToInt(), 0) },
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top,
        ) {
          content()
        }
      }
    }
  )
}

// Slides the content to the left and back to hint that it can be swiped.
private suspend fun animateSwipe(
  animatedOffset: Animatable<Float, AnimationVector1D>,
  onAnimationEnd: () -> Unit
) {
  // Each leg takes 1000 ms, so the hint lasts about two seconds.
  animatedOffset.animateTo(200f, animationSpec = tween(durationMillis = 1000))
  animatedOffset.animateTo(0f, animationSpec = tween(durationMillis = 1000))
  // Reached only after both legs finish; cancellation of the effect coroutine stops it before this
  // call.
  onAnimationEnd()
}
