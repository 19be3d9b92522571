package eu.welsalor.mobile.utils.view.common

import android.view.View
import eu.welsalor.mobile.R
import kotlinx.coroutines.CoroutineScope

/**
 * Tag key under which the view's [CoroutineScope] is stored.
 */
internal val tagKey = R.string.coroutine_scope_key_tag

/**
 * Creates a new [CoroutineScope] object for the given [View] if it does not exist and saves it
 * as a tag. Subsequent calls to [viewScope]
 * will use the same scope.
 *
 * The scope is registered as an attach state listener of the [View].
 */
public val View.viewScope: CoroutineScope
    get() = getTag(tagKey) as? CoroutineScope
        ?: ViewCoroutineScope().also { viewCoroutineTag ->
            // listen to attach state changes of the view
            addOnAttachStateChangeListener(viewCoroutineTag)
            // Storing the scope as a tag makes later reads return this instance, so the listener
            // is added once per view.
            setTag(tagKey, viewCoroutineTag)
        }
