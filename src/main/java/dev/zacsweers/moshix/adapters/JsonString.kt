package dev.zacsweers.moshix.adapters

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.FUNCTION

/** A [JsonQualifier] for values handled as JSON strings. */
@JsonQualifier
@Retention(RUNTIME)
@Target(FIELD, FUNCTION)
public annotation class JsonString
