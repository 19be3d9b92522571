/*
 * Selects the tooltip arrow side; id 1 maps to End, every other id to Start.
 */
package eu.welsalor.mobile.ui.view.tooltip

enum class ArrowAlignment {
    End, Start;

    companion object {

        fun fromId(id: Int) = if (id == 1) End else Start
    }
}
