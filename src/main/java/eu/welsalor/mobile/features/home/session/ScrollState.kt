package eu.welsalor.mobile.features.home.session

/**
 * The deepest fully visible component of a tab and the component count seen then.
 */
data class ScrollState(
    val lastFullyVisibleComponentIndex: Int,
    val totalComponentsCount: Int,
)
