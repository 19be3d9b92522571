package eu.welsalor.mobile.domain.model.common

/**
 * Requires hex in RGB format e.g. "#FF6730"
 */
internal val hexColorPattern: Regex = """^#([A-Fa-f0-9]{6})$""".toRegex()
