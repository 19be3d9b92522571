/*
 * Loads the recommended-brands document once and keeps the outcome in a state flow.
 * fetchRecommendedBrands starts a fetch only when the state is Idle or holds a failure, and then
 * waits until the state is Available. A success is therefore served from memory on later calls. A
 * caller that arrives while the state is Loading does not fetch; it suspends until the running
 * fetch stores its result. fetch looks up the document by slug, treats it as JSON, parses it and
 * maps it to brands.
 */
package eu.welsalor.mobile.data.ixlera.internal.brandrecommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import eu.welsalor.mobile.domain.data.ixlera.RecommendedBrandSource
import eu.welsalor.mobile.domain.data.ixlera.IxleraDocumentSource
import eu.welsalor.mobile.domain.model.ixlera.DocumentJson
import eu.welsalor.mobile.domain.model.ixlera.RecommendedBrand
import eu.welsalor.mobile.domain.model.ixlera.Selector
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.mapCatching
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import timber.log.Timber

internal class RecommendedBrandsRepositoryImpl(
  private val documentRepository: IxleraDocumentSource,
  moshi: Moshi,
) : RecommendedBrandSource {
  private val responseAdapter: JsonAdapter<BrandRecommendationsResponse> =
      moshi.adapter(BrandRecommendationsResponse::class.java)

  private val stateFlow = MutableStateFlow<ResultState>(ResultState.Idle)

  override suspend fun fetchRecommendedBrands(): Result<List<RecommendedBrand>> {
    val currentValue = stateFlow.value
    // Fetch when nothing was loaded yet or the previous attempt failed
    if (
      currentValue is ResultState.Idle ||
      currentValue is ResultState.Available && currentValue.value.isFailure
    ) {
      fetch()
    }
    return awaitForResult()
  }

  private suspend fun awaitForResult(): Result<List<RecommendedBrand>> {
    // After this coroutine's own fetch this returns at once. Callers that found Loading suspend
    // here until fetch publishes Available.
    val currentValue = stateFlow.first { it is ResultState.Available }
    return (currentValue as ResultState.Available).value
  }

  private suspend fun fetch(): Result<List<RecommendedBrand>> {
    stateFlow.value = ResultState.Loading
    val selector = Selector.Slug("recommended-brand-filters-list")
    val recommendedBrands: Result<List<RecommendedBrand>> = documentRepository.fetchDocument(
        selector).mapCatching { document ->
      val documentJson = document as DocumentJson
      responseAdapter.fromJson(documentJson.json)
          ?.toRecommendedBrands() ?: run {
        // A null from fromJson, for example for a literal JSON null, becomes a thrown exception
        // and so a failed result.
        Timber.e("Moshi adapter returned null when parsing JSON.")
        throw RuntimeException("Couldn't parse json")
      }
    }
    // Stored even when it is a failure, so the next fetchRecommendedBrands call fetches again.
    stateFlow.value = ResultState.Available(recommendedBrands)
    return recommendedBrands
  }

  /**
   * Idle means no fetch has started, Loading means a fetch is running, and Available holds the
   * last result, whether success or failure.
   */
  private sealed interface ResultState {
    data class Available(val value: Result<List<RecommendedBrand>>) : ResultState
    object Loading : ResultState
    object Idle : ResultState
  }
}
