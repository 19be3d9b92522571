package eu.welsalor.mobile.domain.usecase.recommendations.internal

import eu.welsalor.mobile.domain.model.ixlera.Selector

/**
 * Fixed Slug selectors that name the three reko recommendation sources.
 */
object RekoRecommendationSources {
    val brandSource = Selector.Slug("reko-brand")
    val similarSource = Selector.Slug("reko-similar")
    val visualSimilaritySource = Selector.Slug("reko-visual-similarity")
}
