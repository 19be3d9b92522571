/*
 * Wraps one FragmentManager and turns screen changes into fragment transactions. Some transactions
 * skip the back stack, such as add and detach, plain replace, attach and detach swaps, and
 * detaching by type. Others record a back-stack entry, such as the animated replaces and the
 * tagged replace. The animated replaces tag their entry with the fragment's class name, so
 * popBackStack can return to that screen by the same tag. Pops and transactions are queued by the
 * manager, so a pop followed by a replace runs in that order.
 */
package eu.welsalor.mobile.navigation.common

import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import eu.welsalor.mobile.design.AttrResources

internal class FragmentNavigator(
    private val fragmentManager: FragmentManager,
) {

    fun addFragment(
        @IdRes fragmentContainerId: Int,
        fragment: Fragment,
        fragmentTag: String,
        fragmentToDetach: Fragment? = null,
    ) {
        // The new fragment is added and the old one detached in one commit, so no frame shows
        // both, and no back-stack entry records the change.
        val transaction = fragmentManager.beginTransaction()
        transaction.add(fragmentContainerId, fragment, fragmentTag)
        fragmentToDetach?.let { transaction.detach(it) }
        transaction.commit()
    }

    fun removeFragment(fragment: Fragment) {
        val transaction = fragmentManager.beginTransaction()
        transaction.attach(fragment)
        transaction.commit()
    }

    /**
     * All matches are detached in one transaction; with no matches an empty transaction is still
     * committed.
     */
    fun <T : Fragment> removeFragmentsOfType(type: Class<T>) {
        val transaction = fragmentManager.beginTransaction()
        findFragmentsOfType(type).forEach { fragment ->
            transaction.detach(fragment)
        }
        transaction.commit()
    }

    fun findFragmentByTag(tag: String): Fragment? {
        return fragmentManager.findFragmentByTag(tag)
    }

    private fun <T : Fragment> findFragmentsOfType(type: Class<T>): List<T> {
        return fragmentManager.fragments.filterIsInstance(type)
    }

    fun hasBackStackEntries(): Boolean {
        return fragmentManager.backStackEntryCount > 0
    }

    /**
     * A flag of 0 pops entries above the tagged one and keeps that entry on top; without a tag
     * only the top entry is popped.
     */
    fun popBackStack(tag: String? = null) {
        if (tag != null) {
            fragmentManager.popBackStack(tag, 0)
        } else {
            fragmentManager.popBackStack()
        }
    }

    fun tryPopBackStack(): Boolean {
        return fragmentManager.tryPopBackStack()
    }

    fun replaceFragment(
        @IdRes fragmentContainer: Int,
        childFragment: Fragment,
        fragmentTag: String? = null,
    ) {
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(fragmentContainer, childFragment, fragmentTag)
        transaction.commit()
    }

    fun setRootFragment(
        @IdRes fragmentContainer: Int,
        childFragment: Fragment,
    ) {
        // Removes every back-stack entry, and the replace that follows is not added to the stack,
        // so the child becomes the root and back has nothing to pop.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        replaceFragment(fragmentContainer, childFragment)
    }

    fun replaceWithAnimation(
        @IdRes fragmentContainer: Int,
        childFragment: Fragment,
    ) {
        // The enter and exit pair is passed twice, so going back plays the same animations as
        // going forward.
        fragmentManager
            .beginTransaction()
            .addToBackStack(childFragment.defaultTag())
            .setCustomAnimations(
                AttrResources.enterAnimation,
                AttrResources.exitAnimation,
                AttrResources.enterAnimation,
                AttrResources.exitAnimation,
            )
            .replace(fragmentContainer, childFragment)
            .commit()
    }

    fun replaceWithAnimationIfChanged(
        @IdRes fragmentContainer: Int,
        childFragment: Fragment,
    ) {
        val currentFragment = fragmentManager.fragments.lastOrNull()

        // The last fragment in the manager's list is compared by class, so opening the same screen
        // again pops its entry first and the stack holds one entry for it instead of two.
        if (currentFragment?.javaClass == childFragment.javaClass) {
            fragmentManager.popBackStack()
        }

        fragmentManager
            .beginTransaction()
            .addToBackStack(childFragment.defaultTag())
            .setCustomAnimations(
                AttrResources.secondaryEnterAnimation,
                AttrResources.exitAnimation,
                AttrResources.secondaryEnterAnimation,
                AttrResources.exitAnimation,
            )
            .replace(fragmentContainer, childFragment)
            .commit()
    }

    fun replaceFragmentByTag(
        @IdRes fragmentContainerId: Int,
        fragment: Fragment,
        fragmentTag: String,
    ) {
        fragmentManager
            .beginTransaction()
            .addToBackStack(fragmentTag)
            .replace(fragmentContainerId, fragment, fragmentTag)
            .commit()
    }

    fun clearBackStack() {
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun showDialog(dialogFragment: DialogFragment) {
        // The class name is used as the tag, so findFragmentByTag with defaultTag finds the shown
        // dialog.
        dialogFragment.show(fragmentManager, dialogFragment.defaultTag())
    }

    fun swapFragments(newFragment: Fragment, currentFragment: Fragment) {
        fragmentManager
            .beginTransaction()
            .attach(newFragment)
            .detach(currentFragment)
            .commit()
    }
}
