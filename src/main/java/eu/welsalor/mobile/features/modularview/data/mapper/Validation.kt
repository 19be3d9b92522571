package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.features.modularview.data.MappingException

/**
 * Throws [MappingException] with the given message when [value] is false.
 */
internal fun validate(value: Boolean, lazyMessage: () -> String) {
    if (!value) throw MappingException(lazyMessage())
}

/**
 * Throws [MappingException] with the given message when [collection] is empty.
 */
internal fun validate(collection: Collection<*>, lazyMessage: () -> String) =
    validate(collection.isNotEmpty(), lazyMessage)
