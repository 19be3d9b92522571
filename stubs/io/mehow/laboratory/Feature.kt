// Stand-in for Laboratory's Feature (io.mehow.laboratory:laboratory, not served): a feature flag is
// an enum whose constants are its options; the first constant names the default option, and a
// feature may name another feature (its source) whose option tells which storage holds its value.
package io.mehow.laboratory

interface Feature<T : Feature<T>> {

    /** The option's name, as its enum constant gives it. */
    val name: String

    val defaultOption: T

    val source: Class<out Feature<*>>?
        get() = null

    val description: String
        get() = ""
}

/** The enum class a feature option belongs to (constants with bodies have a subclass of it). */
internal val Feature<*>.featureClass: Class<out Feature<*>>
    @Suppress("UNCHECKED_CAST")
    get() = (this as Enum<*>).declaringJavaClass as Class<out Feature<*>>

internal val Feature<*>.optionName: String
    get() = name

/** The option of [feature] named [name], or the feature's default option when none is. */
internal fun <T : Feature<T>> optionOf(feature: Class<T>, name: String?): T {
    val options = feature.enumConstants.orEmpty()
    return options.firstOrNull { it.name == name }
        ?: options.first().defaultOption
}

internal fun Class<out Feature<*>>.sourceClass(): Class<out Feature<*>>? =
    enumConstants.orEmpty().firstOrNull()?.source

internal fun Class<out Feature<*>>.defaultOptionName(): String? =
    enumConstants.orEmpty().firstOrNull()?.defaultOption?.optionName
