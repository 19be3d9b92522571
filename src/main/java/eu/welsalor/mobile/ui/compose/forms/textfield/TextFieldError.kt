/*
 * Error a field can carry: none, a string or plural resource id, or literal text.
 */
package eu.welsalor.mobile.ui.compose.forms.textfield

sealed interface TextFieldError {
    data object None : TextFieldError

    data class Resource(val id: Int) : TextFieldError

    data class PluralResource(val id: Int, val count: Int) :
        TextFieldError

    data class Text(val value: String) : TextFieldError
}
