/*
 * Modifier helpers: a conditional wrapper that applies a modifier chain only when a flag is set,
 * and two click handlers that differ only in the visual feedback they draw, none or an unbounded
 * ripple.
 */
package eu.welsalor.mobile.ui.design.compose.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

/**
 * Returns the receiver unchanged when false, so the block never runs and adds nothing to the
 * chain.
 */
fun Modifier.applyIf(shouldApply: Boolean, block: Modifier.() -> Modifier): Modifier {
    return if (shouldApply) {
        block(this)
    } else {
        this
    }
}

/**
 * A fresh interaction source and null indication mean presses produce no visual feedback.
 */
fun Modifier.clickableWithoutRippleEffect(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
) = clickable(
    interactionSource = MutableInteractionSource(),
    indication = null,
    enabled = enabled,
    onClickLabel = onClickLabel,
    role = role,
    onClick = onClick,
)

/**
 * The ripple is unbounded, so it can draw beyond the element, and composed lets the ripple run
 * in composition.
 */
fun Modifier.clickableOutboundRippleEffect(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
) = composed {
    clickable(
        interactionSource = MutableInteractionSource(),
        indication = ripple(bounded = false),
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = onClick
    )
}
