/*
 * Runs a lambda with a message factory as its receiver, while the outer Context or Fragment stays
 * in scope as the receiver for the factory's extension builders.
 */
package eu.welsalor.mobile.features.addtocart

import android.content.Context
import androidx.fragment.app.Fragment

fun Context.withMessageFactory(block: MessageFactory.() -> SnackbarConfig) =
    MessageFactory.block()

fun Fragment.withFragmentMessageFactory(block: FragmentMessageFactory.() -> SnackbarConfig) =
    FragmentMessageFactory.block()
