package eu.welsalor.mobile.domain.usecase.recommendations.internal

import eu.welsalor.mobile.domain.model.ixlera.Selector

/**
 * Fixed Slug2 selectors that name the three reko recommendation sources.
 */
object RekoRecommendationSources {
    val brandSource = Selector.Slug2("reko-brand")
    val similarSource = Selector.Slug2("reko-similar")
    val visualSimilaritySource = Selector.Slug2("reko-visual-similarity")
}
