package dev.zacsweers.moshix.adapters

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.CLASS
import kotlin.annotation.AnnotationTarget.FUNCTION

/** A [JsonQualifier] that can be applied to a class or function to track unknown keys. */
@JsonQualifier
@Retention(RUNTIME)
@Target(CLASS, FUNCTION)
public annotation class TrackUnknownKeys
