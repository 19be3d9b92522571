package dev.zacsweers.moshix.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import kotlin.reflect.KClass

/**
 * A JsonQualifier that can be applied to a class to indicate how it should be adapted.
 *
 * Example:
 *
 * ```
 * @AdaptedBy(BabstractionJsonAdapter::class)
 * class Babstraction : Abstraction()
 * ```
 *
 * The adapter class can be either a `JsonAdapter` factory or a `JsonAdapter` itself.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FIELD)
public annotation class AdaptedBy(
  val adapter: KClass<*>,
  /**
   * Whether the returned adapter should be made null-safe. When true, [JsonAdapter.nullSafe] will
   * be called on the returned adapter.
   */
  val nullSafe: Boolean = true,
) {

  /** Factory for providing [AdaptedBy]-annotated adapters. */
  public class Factory : JsonAdapter.Factory {

    override fun create(
      type: Type,
      annotations: Set<Annotation>,
      moshi: Moshi,
    ): JsonAdapter<*>? {
      // A class-level annotation takes precedence, and then the qualifier set is never scanned, so
      // remainingAnnotations stays null.
      var annotation = Types.getRawType(type).getAnnotation(AdaptedBy::class.java)
      var remainingAnnotations: MutableSet<Annotation>? = null

      if (annotation == null) {
        // Look for @AdaptedBy annotations
        for (ann in annotations) {
          if (ann is AdaptedBy) {
            annotation = ann
          } else {
            // Allocated lazily, so it stays null when no other qualifiers are present.
            remainingAnnotations = remainingAnnotations ?: mutableSetOf()
            remainingAnnotations.add(ann)
          }
        }
      }

      // Neither the type nor its qualifiers carry AdaptedBy, so other factories handle this type.
      if (annotation == null) return null

      val adapterClass = annotation.adapter.java
      val adapter = when {
        JsonAdapter.Factory::class.java.isAssignableFrom(adapterClass) -> {
          // Needs an accessible no-argument constructor, or reflection throws here.
          val factory = adapterClass.getDeclaredConstructor().newInstance() as JsonAdapter.Factory
          // The delegate factory sees the qualifiers without AdaptedBy. If it returns null, this
          // factory returns null too.
          factory.create(type, remainingAnnotations ?: emptySet(), moshi)
        }
        JsonAdapter::class.java.isAssignableFrom(adapterClass) -> {
          adapterClass.getDeclaredConstructor().newInstance() as JsonAdapter<*>
        }
        else -> error("Invalid attempt to bind an instance of ${adapterClass.name} as a @AdaptedBy for $type. @AdaptedBy value must be a JsonAdapter or JsonAdapter.Factory.")
      } ?: return null

      // nullSafe defaults to true, so JSON null maps to null without reaching the adapter.
      return if (annotation.nullSafe) adapter.nullSafe() else adapter
    }
  }
}
