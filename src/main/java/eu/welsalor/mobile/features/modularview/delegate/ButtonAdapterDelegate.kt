/*
 * Two factory functions build list adapter delegates for the two button kinds of the modular view.
 * Each one pairs a matcher that picks items by their Button subtype with an initializer. The
 * initializer hands the holder's bind a root binder, which sets padding, and a content lambda that
 * draws the button and wires its click to the action callback and the interaction observers.
 */
package eu.welsalor.mobile.features.modularview.delegate

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import eu.welsalor.mobile.features.modularview.ActionUrlCallback
import eu.welsalor.mobile.features.modularview.delegate.base.ComponentAdapterDelegate
import eu.welsalor.mobile.features.modularview.model.Button
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor

/**
 * Builds the delegate for Button.Primary items. actionsAccessor is passed unresolved, so the
 * callback is looked up on each click and may be null then.
 */
fun primaryButton(
    actionsAccessor: () -> ActionUrlCallback?,
    interactionsDelegateAccessor: InteractionsDelegateAccessor
): AdapterDelegate<List<ModularComponent>> =
    ComponentAdapterDelegate(
        isApplicable = PrimaryButtonMatcher::matches,
        interactionsAccessor = interactionsDelegateAccessor,
        initializer = { holder -> with(holder) {
            // bind gets the root binder's method reference plus a content lambda that takes
            // payloads. The lambda builds a new content object each time it runs, so no state
            // carries over from an earlier item.
            bind(
                PrimaryRootBinder(this)::bindRoot,
                { payloads ->
                    PrimaryButtonContent(interactionsDelegateAccessor, this, actionsAccessor).renderButton(payloads)
                }
            )
        } },
        Button.Primary::class
    )

/**
 * Same shape as primaryButton, but it matches Button.Secondary and uses the secondary root binder
 * and content, with the accessor again left unresolved.
 */
fun secondaryButton(
    actionsAccessor: () -> ActionUrlCallback?,
    interactionsDelegateAccessor: InteractionsDelegateAccessor
): AdapterDelegate<List<ModularComponent>> =
    ComponentAdapterDelegate(
        isApplicable = SecondaryButtonMatcher::matches,
        interactionsAccessor = interactionsDelegateAccessor,
        initializer = { holder -> with(holder) {
            bind(
                SecondaryRootBinder(this)::bindRoot,
                { payloads ->
                    SecondaryButtonContent(interactionsDelegateAccessor, this, actionsAccessor).renderButton(payloads)
                }
            )
        } },
        Button.Secondary::class
    )
