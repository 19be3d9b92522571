/*
 * Turns a horizontal image list placeholder into an optional heading Text followed by one
 * PersonalizedHorizontalImageList holding all loaded images. The selected tab is mapped to a
 * personalization type and the image list is fetched for the placeholder's placement. A missing or
 * empty result raises PersonalizeException, so the caller drops the placeholder. Each image's
 * action URL is personalized with the list's personalizationData. The placeholder's top spacings
 * go to the heading if one was built, and otherwise to the list.
 */
package eu.welsalor.mobile.features.modularview.data.personalization

import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationData
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizedImage
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizedImagesList
import eu.welsalor.mobile.domain.usecase.deeplinks.PersonalizeUrl
import eu.welsalor.mobile.domain.usecase.ixlera.GetPersonalizedImagesList
import eu.welsalor.mobile.features.modularview.data.utils.toPersonalizationType
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.model.PersonalizedHorizontalImageList
import eu.welsalor.mobile.features.modularview.model.PersonalizedHorizontalImageListPlaceholder
import eu.welsalor.mobile.features.modularview.model.Spacing
import eu.welsalor.mobile.features.modularview.view.TabId

class HorizontalImagesListPersonalizator(
    private val getPersonalizedImagesList: GetPersonalizedImagesList,
    private val personalizeUrl: PersonalizeUrl,
    private val textPersonalizator: TextPersonalizator
) {
    suspend fun toPersonalizedComponents(
        placeholder: PersonalizedHorizontalImageListPlaceholder,
        selectedTabId: TabId?
    ): List<ModularComponent> {
        // The use case is invoked directly. A tab without a personalization type skips the call
        // and leaves imagesList null.
        val imagesList =
            selectedTabId.toPersonalizationType()?.let { type ->
                getPersonalizedImagesList(
                    tab = type,
                    placement = placeholder.placement
                )
            }
        return if (imagesList.isNullOrEmpty()) {
            throw PersonalizeException
        } else {
            val textComponent = textPersonalizator.createTextComponent(
                text = imagesList.text,
                textStyle = placeholder.textStyle,
                componentBackgroundColor = placeholder.componentBackgroundColor,
                topSpacingsFromTopToBottom = placeholder.spacings
            )
            // Only the heading can be null, so the result holds one or two components, with the
            // heading first.
            listOfNotNull(
                textComponent,
                createImagesComponent(imagesList, placeholder, textComponent != null)
            )
        }

    }

    /**
     * The list copies autoScroll, hasArrows and the background colour from the placeholder, while
     * hasText only changes its spacings.
     */
    private fun createImagesComponent(
        imagesList: PersonalizedImagesList,
        placeholder: PersonalizedHorizontalImageListPlaceholder,
        hasText: Boolean
    ): PersonalizedHorizontalImageList {
        return PersonalizedHorizontalImageList(
            autoScroll = placeholder.autoScroll,
            hasArrows = placeholder.hasArrows,
            images = createImageItems(imagesList.images, imagesList.personalizationData),
            personalizationData = imagesList.personalizationData,
        ).apply {
            componentBackgroundColor = placeholder.componentBackgroundColor
            spacings = buildSpacings(
                placeholder = placeholder,
                personalizedComponentHasText = hasText
            )
        }
    }

    /**
     * Converts domain images to the view model's PersonalizedImage, which shares the simple name
     * and is therefore written fully qualified. Order is kept, and the image URL passes through
     * unchanged.
     */
    private fun createImageItems(
        images: List<PersonalizedImage>,
        personalizationData: PersonalizationData
    ): List<eu.welsalor.mobile.features.modularview.model.PersonalizedImage> {
        return images.map { personalizedImage ->
            eu.welsalor.mobile.features.modularview.model.PersonalizedImage(
                sourceUrl = personalizedImage.imageUrl,
                actionUrl = personalizeUrl.personalize(personalizedImage.actionUrl, personalizationData)
            )
        }
    }

    /**
     * Example: with a heading, the heading owns placeholder.spacings and the list gets a single
     * 16f gap in the placeholder background colour. Without a heading, the list itself starts with
     * placeholder.spacings.
     */
    private fun buildSpacings(
        placeholder: PersonalizedHorizontalImageListPlaceholder,
        personalizedComponentHasText: Boolean
    ): List<Spacing> {
        return if (personalizedComponentHasText) {
            // If placeholder has text component, serve this spacings for component instead
            listOf(Spacing(height = 16f, placeholder.componentBackgroundColor))
        } else {

            placeholder.spacings
        }
    }
}
