package eu.welsalor.mobile.navigation.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Fully qualified class name, so all instances of a class share one tag.
 */
private fun Fragment.classNameTag(): String = javaClass.name

/**
 * popBackStackImmediate runs synchronously; the count check returns false before calling it on an
 * empty stack.
 */
private fun FragmentManager.popBackStackIfNotEmpty(): Boolean {
    return if (backStackEntryCount > 0) {
        popBackStackImmediate()
    } else {
        false
    }
}

/**
 * Simply returns class name.
 */
internal fun Fragment.defaultTag(): String {
    return classNameTag()
}

/**
 * Pops back stack if entry count is greater than zero.
 *
 * @return `false` when back stack was not popped.
 */
internal fun FragmentManager.tryPopBackStack(): Boolean {
    return popBackStackIfNotEmpty()
}
