/*
 * Maps a recommended banner entity to a PersonalizedImage.
 */
package eu.welsalor.mobile.data.ixlera.common.personalization.mapper

import eu.welsalor.mobile.data.ixlera.common.recommendations.model.Recommended.BannerItemEntity
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizedImage
import eu.welsalor.mobile.utils.result.getOrNull

class BannerItemMapper {
    /**
     * When getOrNull gives null for either URL, checkNotNull throws IllegalStateException and the
     * whole mapping fails; itemId is copied unchanged.
     */
    fun toBannerItem(bannerItemEntity: BannerItemEntity): PersonalizedImage {
        return PersonalizedImage(
            actionUrl = checkNotNull(Url.parse(bannerItemEntity.actionUrl).getOrNull()),
            imageUrl = checkNotNull(Url.parse(bannerItemEntity.image).getOrNull()),
            itemId = bannerItemEntity.itemId)
    }
}
