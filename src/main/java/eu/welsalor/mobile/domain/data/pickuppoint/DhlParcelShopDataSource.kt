package eu.welsalor.mobile.domain.data.pickuppoint

import eu.welsalor.mobile.domain.model.location.MapBounds
import eu.welsalor.mobile.domain.model.pickuppoint.DhlParcelShop
import eu.welsalor.mobile.utils.result.Result

interface DhlParcelShopDataSource {

    /**
     * Ids are strings here, while pickup stores use Int ids.
     */
    suspend fun getDhlParcelShop(id: String): Result<DhlParcelShop>

    /**
     * Success carries no value, so only the failure case says anything.
     */
    suspend fun saveDhlParcelShop(parcelShop: DhlParcelShop): Result<Unit>

    /**
     * Returns all DHL Parcel Shops.
     */
    suspend fun getDhlParcelShops(): Result<List<DhlParcelShop>>

    /**
     * Returns DHL Parcel Shops which fall within [area] bounds.
     */
    suspend fun getDhlParcelShopsInArea(area: MapBounds): Result<List<DhlParcelShop>>
}
