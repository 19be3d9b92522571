/*
 * Supplies the adapter delegate's LayoutInflater, taken from the parent ViewGroup's context.
 */
package eu.welsalor.mobile.view.sizelistview

import android.view.LayoutInflater
import android.view.ViewGroup

object InflaterFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
