/*
 * Loads the club benefits configuration by fetching the document with slug "club-benefits",
 * parsing its JSON text with a Moshi adapter and mapping the result to the domain model.
 */
package eu.welsalor.mobile.data.ixlera.internal.clubbenefits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import eu.welsalor.mobile.domain.data.ixlera.IxleraConfigSource
import eu.welsalor.mobile.domain.data.ixlera.IxleraDocumentSource
import eu.welsalor.mobile.domain.model.ixlera.ClubBenefits
import eu.welsalor.mobile.domain.model.ixlera.Selector
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.mapCatching

internal class ClubBenefitsRepositoryImpl(
    private val documentRepository: IxleraDocumentSource,
    moshi: Moshi,
) : IxleraConfigSource {

    /**
     * Created once in the constructor, so every fetch reuses the same adapter.
     */
    private val responseAdapter: JsonAdapter<ClubBenefitsResponse> =
        moshi.adapter(ClubBenefitsResponse::class.java)

    override suspend fun fetchConfig(): Result<ClubBenefits> =
        documentRepository.fetchDocument(Selector.Slug("club-benefits"))
            .mapCatching { document ->
                val response = responseAdapter.fromJson(document.json)!!
                response.toDomain()
            }
}
