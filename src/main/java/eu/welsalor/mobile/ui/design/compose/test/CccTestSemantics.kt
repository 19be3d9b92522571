package eu.welsalor.mobile.ui.design.compose.test

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected

/**
 * Stores drawableId in the semantics tree under the DrawableResKey key, where tests can match on
 * it.
 */
public fun Modifier.withDrawableId(drawableId: Int): Modifier =
  this.semantics { this.drawableId = drawableId }

/**
 * The key name must stay unique among semantics properties used on the same node.
 */
private val drawableResKey = SemanticsPropertyKey<Int>("DrawableResKey")

/**
 * Delegated to drawableResKey, so reads and writes go through that one key.
 */
public var SemanticsPropertyReceiver.drawableId: Int by drawableResKey

/**
 * Sets a boolean semantics property of the composable to [value].
 */
public fun Modifier.withBooleanSemantics(value: Boolean): Modifier = this.semantics {
  selected = value
}

/**
 * Puts [value], written as text, into a string semantics property of the composable.
 */
public fun Modifier.withContentDescriptionId(value: Int): Modifier =
  this.semantics { contentDescription = value.toString() }
