/*
 * Settings an InfoDialog subclass supplies; not cancellable and default width unless set.
 */
package eu.welsalor.mobile.view.infodialog

data class InfoDialogConfig(
    val icon: Int,
    val title: CharSequence,
    val description: CharSequence,
    val button: CharSequence,
    val isCancellable: Boolean = false,
    val widthPx: Int? = null
)
