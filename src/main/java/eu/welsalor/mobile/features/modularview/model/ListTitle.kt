/*
 * Models a list heading as a plain title or a creative one with an optional creative name.
 */
package eu.welsalor.mobile.features.modularview.model

sealed class ListTitle {
    abstract val title: String

    data class Regular(
        override val title: String,
    ) : ListTitle()

    data class Creative(
        override val title: String,
        val creativeName: String?,
    ) : ListTitle()
}
