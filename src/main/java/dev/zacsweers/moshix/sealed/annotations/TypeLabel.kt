package dev.zacsweers.moshix.sealed.annotations

/**
 * Labels a subtype of a sealed class for the "sealed:type" Moshi adapter.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class TypeLabel(val label: String)
