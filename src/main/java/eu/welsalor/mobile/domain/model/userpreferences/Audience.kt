/*
 * Three audience categories, with ordinals following declaration order: Woman, Man, Child.
 */
package eu.welsalor.mobile.domain.model.userpreferences

enum class Audience {
    Woman,
    Man,
    Child
}
