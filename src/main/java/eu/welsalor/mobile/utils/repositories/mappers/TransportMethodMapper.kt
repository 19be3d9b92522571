/*
 * Turns transport API entities into domain transport methods for checkout. mapToChoosableMethods
 * sorts groups with TransportGroupSortComparator, then maps the first transport of each group
 * through mapGroupTransportMethod and buildTransportMethod, dropping any group that lacks an id, a
 * price or a usable method. The transport type comes from the entity's type code, and courier
 * codes are split further by build type, delivery-today codes and whether the group is the courier
 * group. Sticker text is read from the market config on every access.
 */
package eu.welsalor.mobile.utils.repositories.mappers

import eu.welsalor.mobile.api.enp.model.transport.FreeTransportPromoActionEntity
import eu.welsalor.mobile.api.enp.model.transport.TransportEntity
import eu.welsalor.mobile.api.enp.model.transport.TransportGroupEntity
import eu.welsalor.mobile.appconfig.AppConfig
import eu.welsalor.mobile.domain.data.imageurlresolver.ImageUrlResolver
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.common.requireUrl
import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.domain.model.order.transport.TransportMethod
import eu.welsalor.mobile.utils.string.stripHtml

class TransportMethodMapper(
    private val imageUrlResolver: ImageUrlResolver,
    private val appConfig: AppConfig,
    private val configStore: MarketConfigStore,
) {

    /**
     * Recomputed on each get, so every mapping reads the current market config. The map is indexed
     * with the transport method id, not the group id.
     */
    private val transportGroupLabels: Map<Int, String>
        get() = configStore.requireConfig().deliveryConfig.stickers

    /**
     * Release builds match only "delivery_today". Other builds also accept "delivery_today_test",
     * so that code becomes CccExpress only outside release.
     */
    private fun resolveDeliveryTags(appConfig: AppConfig): List<String> = when {
        appConfig.isRelease -> listOf("delivery_today")

        else -> listOf("delivery_today_test", "delivery_today")
    }

    private fun TransportEntity.getNonBlankName(): String? = name.takeIf { !it.isNullOrBlank() }

    /**
     * Unknown or null type codes yield Unsupported rather than null, so the method is still built.
     * Only "kurier" looks at the transport code and the group flag.
     */
    private fun TransportEntity.mapTransportMethodType(isCourierTransportGroup: Boolean): TransportMethod.TransportType =
        when (type?.code) {
            "zasilkovna_pickup_point" -> TransportMethod.TransportType.Zasilkovna

            "paczkomat" -> TransportMethod.TransportType.InpostParcelLocker

            "dhl_parcel_shop" -> TransportMethod.TransportType.DhlParcelShop

            "pos" -> TransportMethod.TransportType.PickupAtStore

            "kurier" -> resolveCourierType(
                transportCode = code,
                isCccCourier = isCourierTransportGroup,
            )

            else -> TransportMethod.TransportType.Unsupported
        }

    /**
     * Only the first transport of the group is used. A null or empty transport list, a failed
     * method build, a null group id or a null amount each drop the group.
     */
    private fun TransportGroupEntity.toChoosableMethod(): ChoosableTransportMethod? {
        val entity = this.transport?.firstOrNull() ?: return null
        val method = mapGroupTransportMethod(
            transportGroupEntity = this,
            transportEntity = entity,
            // Group 56 is treated as the courier transport group
            isCourierTransportGroup = this.id == 56,
        ) ?: return null

        // A null isBlockedForSplitCart counts as not blocked, so split-cart availability defaults
        // to true.
        return ChoosableTransportMethod(
            groupId = id ?: return null,
            transportMethod = method,
            price = entity.amount?.let { Money.of(it) } ?: return null,
            isAvailableForSplitCart = !(entity.isBlockedForSplitCart ?: false),
            stickerText = transportGroupLabels[method.id],
        )
    }

    /**
     * Order matters: a delivery-today code wins over the group flag. A "kurier" transport in group
     * 56 with code "delivery_today" becomes CccExpress, not CccCourier.
     */
    private fun resolveCourierType(
        transportCode: String?,
        isCccCourier: Boolean,
    ): TransportMethod.TransportType {
        return when {
            transportCode in resolveDeliveryTags(appConfig) ->
                TransportMethod.TransportType.CccExpress

            isCccCourier -> TransportMethod.TransportType.CccCourier
            else -> TransportMethod.TransportType.PostOrCourier
        }
    }

    private fun TransportEntity.buildTransportMethod(
        transportMethodType: TransportMethod.TransportType,
        overrideName: String?,
        overrideDescription: String?,
        deliveryTimeDescription: String?,
    ): TransportMethod? {
        val id = this.id ?: return null
        // A non-null override is used as is. Otherwise the transport's own name is used, a blank
        // one counts as missing, and with no name the method is dropped.
        val name = overrideName ?: getNonBlankName() ?: return null
        // Only the first line is kept, so "Fast\nDetails" becomes "Fast". A group description
        // reaches this point already HTML-stripped.
        val description = (overrideDescription ?: description)?.substringBefore('\n')
        val imageUrl = icon?.let { imageUrlResolver.resolveThumbnailUrl(it).requireUrl() }
        // The first non-blank value in the map's iteration order is used, and blank entries are
        // skipped.
        val trackingUrl = trackingUrls?.values?.firstOrNull { it.isNotBlank() }?.requireUrl()

        return TransportMethod(
            id = id,
            name = name,
            description = description,
            imageUrl = imageUrl,
            trackingUrl = trackingUrl,
            type = transportMethodType,
            deliveryTimeDescription = deliveryTimeDescription,
        )
    }

    /**
     * Sorting runs before mapping, so the groups that survive keep their sortOrder order.
     */
    fun mapToChoosableMethods(entities: List<TransportGroupEntity>): List<ChoosableTransportMethod> {
        return entities
            .sortedWith(TransportGroupSortComparator())
            .mapNotNull { it.toChoosableMethod() }
    }

    /**
     * Reads only the first promo action and its first "promoted_items_value" condition. Any
     * missing step along the chain gives null.
     */
    fun getFreeTransportThreshold(entities: List<FreeTransportPromoActionEntity>) =
        entities.firstOrNull()
            ?.conditions
            ?.firstOrNull { it.type == "promoted_items_value" }
            ?.mainValue
            ?.toInt()
            ?.let { Money.of(it) }

    /**
     * Maps a standalone transport without group overrides. Its courier flag is false, so a courier
     * code resolves to CccExpress or PostOrCourier, never CccCourier.
     */
    fun mapTransportMethod(entity: TransportEntity, deliveryTimeDescription: String?) =
        entity.buildTransportMethod(
            transportMethodType = entity.mapTransportMethodType(isCourierTransportGroup = false),
            overrideName = null,
            overrideDescription = null,
            deliveryTimeDescription = deliveryTimeDescription,
        )

    fun mapGroupTransportMethod(
        transportGroupEntity: TransportGroupEntity,
        transportEntity: TransportEntity,
        isCourierTransportGroup: Boolean = false,
        deliveryTimeDescription: String? = null,
    ): TransportMethod? = with(transportGroupEntity) {
        // Inside with, name and description refer to the group, so the group's name and
        // HTML-stripped description take precedence over the transport's own.
        transportEntity.buildTransportMethod(
            transportMethodType = transportEntity.mapTransportMethodType(isCourierTransportGroup),
            overrideName = name,
            overrideDescription = description?.stripHtml(),
            deliveryTimeDescription = deliveryTimeDescription,
        )
    }
}
