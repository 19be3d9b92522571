/*
 * Contract where toggleAt changes the selection and items reports it; createEmpty gives an empty
 * state that ignores every toggle.
 */
package eu.welsalor.mobile.view.sizelistview

interface SelectionState {
    fun toggleAt(position: Int)

    val items: List<Selectable>

    companion object {
        fun createEmpty(): SelectionState = object : SelectionState {
            override fun toggleAt(position: Int) = Unit

            override val items: List<Selectable> = emptyList()
        }
    }
}
