/*
 * Saves or restores the state of every child subtree through one shared sparse array; Android keys
 * each entry by view id and skips views without an id.
 */
package eu.welsalor.mobile.features.featuredproducts

import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import androidx.core.view.children

fun ViewGroup.restoreChildViewStates(childViewStates: SparseArray<Parcelable>) {
    children.forEach {
        it.restoreHierarchyState(childViewStates)
    }
}

fun ViewGroup.saveChildViewStates(): SparseArray<Parcelable> {
    val childViewStates = SparseArray<Parcelable>()
    children.forEach {
        it.saveHierarchyState(childViewStates)
    }
    return childViewStates
}
