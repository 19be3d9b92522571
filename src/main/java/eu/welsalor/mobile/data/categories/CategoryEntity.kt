/*
 * Extension helpers that pick the id a category is addressed by and decide from its class
 * attributes whether it is hidden.
 */
package eu.welsalor.mobile.data.categories

import eu.welsalor.mobile.api.enp.model.categories.AttributeEntity
import eu.welsalor.mobile.api.enp.model.categories.CategoryEntity

// Redirect type 10 uses the redirect target's id instead of the category's own id.
fun CategoryEntity.getCategoryId(): Long? =
  redirectType
    ?.takeIf { it == 10 }
    ?.let { redirectCategoryId }
    ?: id

/**
 * A category is hidden only when an attribute with code "class" has one of the two listed values,
 * and a null attribute list is never hidden.
 */
fun CategoryEntity.isHidden(): Boolean =
  attributes
    .orEmpty().filter {
      it.isClassAttribute()
    }
    .any(AttributeEntity::isHiddenAttribute)

private fun AttributeEntity.isClassAttribute(): Boolean =
  code == "class"

private fun AttributeEntity.isHiddenAttribute(): Boolean {
  return value in arrayOf("is-hidden-i", "hidden-app")
}
