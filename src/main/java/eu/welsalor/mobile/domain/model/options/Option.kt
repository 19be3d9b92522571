/*
 * Models option entries as a sealed hierarchy: a Group holds an optional icon, a text-only title
 * and child items, while each WithAction item carries display resources and a suspend action to
 * run.
 */
package eu.welsalor.mobile.domain.model.options

@Suppress("Reusability")
sealed class Option {
    data class Group(
        val iconResId: Int? = null,
        val title: Title.TextTitle,
        val children: List<OptionItem>
    ) : Option()

    sealed class OptionItem : Option() {
        data class WithAction(
            val iconResId: Int? = null,
            val tintColorResId: Int? = null,
            val title: Title,
            val isGrouped: Boolean = false,
            val action: suspend () -> Unit
        ) : OptionItem()
    }
}
