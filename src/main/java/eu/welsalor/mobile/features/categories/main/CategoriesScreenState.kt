/*
 * Picks CategoriesScreen's body: category list, retry error view, or nothing.
 */
package eu.welsalor.mobile.features.categories.main

enum class CategoriesScreenState {
    List,
    Error,
    Empty,
}
