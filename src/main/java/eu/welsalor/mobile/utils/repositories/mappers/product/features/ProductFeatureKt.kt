/*
 * Helpers that order attributes, cut a description out of markup text and turn an attribute into a
 * titled feature.
 */
package eu.welsalor.mobile.utils.repositories.mappers.product.features

import eu.welsalor.mobile.api.enp.model.product.Attribute
import eu.welsalor.mobile.domain.model.products.ProductFeature

/**
 * Compares whether each name is not part_number, and false sorts before true, so part_number
 * attributes come first; sortedWith is stable, so the rest keep their order.
 */
private val PartNumberFirstComparator = Comparator<Attribute> { a1, a2 ->
    (a1.originalName != PART_NUMBER).compareTo(a2.originalName != PART_NUMBER)
}

internal fun List<Attribute>.sortedPartNumberFirst() = sortedWith(PartNumberFirstComparator)

// Takes the text after the "text_editor" marker up to the last period.
internal fun String.extractDescription(): String? =
    Regex("text_editor\">(.|\\n)*\\.")
        .find(this)
        ?.value
        ?.replace("text_editor\">", "")

private const val PART_NUMBER = "part_number"

/**
 * Material-style names join all values with commas, other attributes take only the first value,
 * and missing values become an empty string.
 */
private val Attribute.productFeatureValue: String
    get() = when (originalName) {
        "material_detail", "wykonanie", "Material" -> values?.joinToString(", ") ?: ""
        else -> values?.firstOrNull() ?: ""
    }

fun Attribute.toProductFeature() = ProductFeature(
    title = this.name.orEmpty(),
    description = productFeatureValue,
)
