/*
 * Defines the two button components a modular view can hold: primary, with its own text color, and
 * secondary, without one; each refuses blank text or a blank action URL at construction.
 */
package eu.welsalor.mobile.features.modularview.model

sealed class Button : ModularComponent() {

    data class Primary internal constructor(
        val text: String,
        val textColor: Color,
        val color: Color,
        val actionUrl: String,
    ) : Button() {

        init {
            require(text.isNotBlank()) { "Button text must not be blank." }
            // The button text is put in the message so a failing button can be told apart from
            // others in the error.
            require(actionUrl.isNotBlank()) { "Button action URL must not be blank. Button text: $text" }
        }
    }

    data class Secondary internal constructor(
        val text: String,
        val color: Color,
        val actionUrl: String,
    ) : Button() {

        init {
            require(text.isNotBlank()) { "Button text must not be blank." }
            require(actionUrl.isNotBlank()) { "Button action URL must not be blank. Button text: $text" }
        }
    }
}
