package eu.welsalor.mobile.features.modularview.delegate.base

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Provides a layout inflater for the parent's context.
 */
object InflaterProvider : Function1<ViewGroup, LayoutInflater> {
    /**
     * Inflating with the parent's context gives item views the parent's theme.
     */
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }

    val DEFAULT: (ViewGroup) -> LayoutInflater get() = this
}
