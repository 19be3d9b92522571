package eu.welsalor.mobile.domain.data.belnetra

import eu.welsalor.mobile.domain.model.belnetra.BelneTraResult
import eu.welsalor.mobile.domain.model.belnetra.BelneTraUrl
import eu.welsalor.mobile.domain.model.belnetra.BelneTraUserData
import eu.welsalor.mobile.utils.either.Either

interface BelneTraDataSource {
    /**
     * The answer takes one of two shapes: a BelneTraUrl or a BelneTraResult.
     */
    suspend fun registerBelneTraUser(
        userData: BelneTraUserData
    ): Either<BelneTraUrl, BelneTraResult>
}
