package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.features.modularview.data.ExceptionCollector
import eu.welsalor.mobile.features.modularview.data.MappingException
import eu.welsalor.mobile.features.modularview.data.entities.ButtonEntity
import eu.welsalor.mobile.features.modularview.data.entities.CategoryListEntity
import eu.welsalor.mobile.features.modularview.data.entities.CccClubEntity
import eu.welsalor.mobile.features.modularview.data.entities.ComponentEntity
import eu.welsalor.mobile.features.modularview.data.entities.ConditionalEntity
import eu.welsalor.mobile.features.modularview.data.entities.ConditionalImageListEntity
import eu.welsalor.mobile.features.modularview.data.entities.EndEntity
import eu.welsalor.mobile.features.modularview.data.entities.ImageEntity
import eu.welsalor.mobile.features.modularview.data.entities.ImageListEntity
import eu.welsalor.mobile.features.modularview.data.entities.MainTabsEntity
import eu.welsalor.mobile.features.modularview.data.entities.ModularViewResponse
import eu.welsalor.mobile.features.modularview.data.entities.PersonalizedHorizontalImageListEntity
import eu.welsalor.mobile.features.modularview.data.entities.PersonalizedVerticalImageListEntity
import eu.welsalor.mobile.features.modularview.data.entities.PosSearchEntity
import eu.welsalor.mobile.features.modularview.data.entities.ProductListEntity
import eu.welsalor.mobile.features.modularview.data.entities.PromoTimerEntity
import eu.welsalor.mobile.features.modularview.data.entities.SearchEntity
import eu.welsalor.mobile.features.modularview.data.entities.SectionEntity
import eu.welsalor.mobile.features.modularview.data.entities.SmallImageListEntity
import eu.welsalor.mobile.features.modularview.data.entities.SpacingEntity
import eu.welsalor.mobile.features.modularview.data.entities.SpacingGroupEntity
import eu.welsalor.mobile.features.modularview.data.entities.IxleraDocumentEntity
import eu.welsalor.mobile.features.modularview.data.entities.TextEntity
import eu.welsalor.mobile.features.modularview.data.entities.VideoEntity
import eu.welsalor.mobile.features.modularview.data.entities.WelcomeMessageEntity
import eu.welsalor.mobile.features.modularview.model.BannerItem
import eu.welsalor.mobile.features.modularview.model.End
import eu.welsalor.mobile.features.modularview.model.FooterComponent
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.model.ModularViewRoot
import eu.welsalor.mobile.features.modularview.model.VisualSearch
import eu.welsalor.mobile.libraries.utils.flow.concurrentMap
import eu.welsalor.mobile.utils.kotlin.pairs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.toList

/**
 * Delegating each mapper interface lets toNode call their extension functions, such as
 * toWelcomeMessage, directly on entities. ProductListMapperImpl is not delegated and is called
 * explicitly instead.
 */
internal class ModularViewMapper(
    private val config: CartFeatureSet,
    private val categoriesMapper: CategoryListMapper,
    private val productListMapper: ProductListMapperImpl,
    private val imageListMapper: ImageListMapper,
    private val mainTabsMapper: MainTabsMapper,
    private val textMapper: TextMapper,
    private val imageMapper: ImageMapper,
    private val videoMapper: VideoMapper,
    private val buttonMapper: ButtonMapper,
    private val promoTimerMapper: PromoTimerMapper,
    private val welcomeMessageMapper: WelcomeMessageMapper,
    private val spacingsMapper: ComponentEntityMapper,
    private val conditionalComponentMapper: ConditionalMapper,
    private val sectionMapper: SectionMapper,
    private val conditionalImageListMapper: ConditionalImageListMapper,
    private val personalizedHorizontalImageListMapper: PersonalizedHorizontalImageListMapper,
    private val personalizedCategoriesPlaceholderMapper: PersonalizedVerticalImageListMapper,
) : CategoryListMapper by categoriesMapper,
    ImageListMapper by imageListMapper,
    MainTabsMapper by mainTabsMapper,
    TextMapper by textMapper,
    ImageMapper by imageMapper,
    VideoMapper by videoMapper,
    ButtonMapper by buttonMapper,
    PromoTimerMapper by promoTimerMapper,
    WelcomeMessageMapper by welcomeMessageMapper,
    ComponentEntityMapper by spacingsMapper,
    ConditionalMapper by conditionalComponentMapper,
    SectionMapper by sectionMapper,
    ConditionalImageListMapper by conditionalImageListMapper,
    PersonalizedHorizontalImageListMapper by personalizedHorizontalImageListMapper,
    PersonalizedVerticalImageListMapper by personalizedCategoriesPlaceholderMapper {

    // Feature flags are read from the config once, on first use
    private val isVisualSearchEnabled by lazy { config.isCartUiEnabled() }
    // When either personalized flag is off, toNode maps that entity to EmptyNode instead of
    // building the list.
    private val isPersonalizedHorizontalImageListEnabled by lazy { config.isPersonalizedHorizontalImageListEnabled }
    private val isPersonalizedVerticalImageListEnabled by lazy { config.isPersonalizedVerticalImageListEnabled }


    private lateinit var scope: CoroutineScope
    // Passed into the main-tabs and conditional-image-list mappers as well, so their non-fatal
    // errors land in the same list that nonFatalExceptions exposes.
    private val nonFatalCollector = ExceptionCollector()

    companion object

    // Concatenates each node's children in order, so sections and nested documents expand inline
    // at the position of their entity.
    private fun List<ComponentNode>.flatten(): List<ModularComponent> =
        flatMap(ComponentNode::children)

    // True only for a list holding just the End marker appended by extractComponents, which means
    // no real content survived mapping.
    private fun List<ModularComponent>.isEndOnly(): Boolean = size == 1 && last() is End

    // Maps the nested document's single content component and returns its children, which toNode
    // wraps in an Inner node. A missing document or content throws MappingException, and the
    // enclosing toNode call turns that into a BlankNode.
    private suspend fun toContent(ixleraDocument: IxleraDocumentEntity): List<ModularComponent> {
        val document = ixleraDocument.document
            ?: throw MappingException("Document must not be null.")
        val component = document.content
            ?: throw MappingException("Content must contain a component.")
        return toNode(component).children
    }


    @Throws(MappingException::class)
    private suspend fun extractComponents(
        response: ModularViewResponse
    ): List<ModularComponent> {
        // A null list fails the whole view, unlike a faulty single component, which toNode only
        // blanks.
        return (response.components ?: throw MappingException("Modular view must contain a list of components."))
            .mapComponents()
            .filterNotNull()
            .also { components ->
                if (components.isEmpty()) {
                    // Fires whenever nothing remains after nulls are dropped. An empty list, or
                    // one where every entry maps to null, therefore rejects the view.
                    throw MappingException("Modular view component list must not contain null values.")
                }
            }
            .plus(EndEntity()) // End component is added at the end
            .toNodes()
            .flatten()
            .takeUnless { it.isEndOnly() }
            .orEmpty()
    }

    val nonFatalExceptions: List<Exception> get() = nonFatalCollector.exceptions

    @Throws(MappingException::class)
    suspend fun toDomain(
        scope: CoroutineScope,
        response: ModularViewResponse,
    ): ModularViewRoot {
        // Must be set before extractComponents, because the conditional branches of toNode read
        // the lateinit scope.
        this@ModularViewMapper.scope = scope

        // The title is passed through unchanged. An End-only result becomes an empty components
        // list.
        return ModularViewRoot(
            title = response.title,
            components = extractComponents(response),
        )
    }

    // Each component is mapped together with the one before it, so that spacing can be applied
    private suspend fun List<ComponentEntity>.toNodes() = pairs().asFlow()
        .concurrentMap { toNode(it.second, it.first) }
        .toList()

    // previous stays null for the nested document content mapped by toContent, so that component
    // gets no spacing.
    private suspend fun toNode(
        component: ComponentEntity,
        previous: ComponentEntity? = null,
    ): ComponentNode = try {
        // Spacing entities map to EmptyNode themselves. Their effect reaches the following node
        // through the apply block below.
        when (component) {
            is WelcomeMessageEntity -> ComponentNode.Leaf(component.toWelcomeMessage())

            is PersonalizedHorizontalImageListEntity -> {
                // Reads the lazy flag on first use. Once read, the value stays fixed for the life
                // of this mapper.
                if (isPersonalizedHorizontalImageListEnabled) {
                    ComponentNode.Leaf(component.toPersonalizedHorizontalImageList())
                } else {
                    ComponentNode.EmptyNode
                }
            }

            is PersonalizedVerticalImageListEntity -> {
                if (isPersonalizedVerticalImageListEnabled) {
                    ComponentNode.Leaf(component.mapPersonalizedVerticalImageList())
                } else {
                    ComponentNode.EmptyNode
                }
            }

            is ConditionalImageListEntity -> ComponentNode.Leaf(component.mapImages(scope, nonFatalCollector))
            is MainTabsEntity -> ComponentNode.Leaf(
                component.toMainTabs({ it.toNodes().flatten() }, nonFatalCollector)
            )
            is SectionEntity -> component.toNode({ it.toNodes() }, { it.flatten() })
            is ConditionalEntity -> component.mapConditional(scope) { it.toNodes().flatten() }
            is TextEntity -> ComponentNode.Leaf(component.toTextComponent())
            is ButtonEntity -> ComponentNode.Leaf(component.toButton())
            is ImageEntity -> ComponentNode.Leaf(component.mapImage())
            is VideoEntity -> ComponentNode.Leaf(component.toVideo())
            is ImageListEntity -> ComponentNode.Leaf(component.toImageList())
            is SmallImageListEntity -> ComponentNode.Leaf(component.toSmallImageList())
            is ProductListEntity -> ComponentNode.Leaf(productListMapper.mapProductList(component))
            is CategoryListEntity -> ComponentNode.Leaf(component.toCategoryList())
            is PromoTimerEntity -> ComponentNode.Leaf(component.toPromoTimer())
            is SearchEntity -> ComponentNode.Leaf(VisualSearch(isVisualSearchEnabled))
            is PosSearchEntity -> ComponentNode.Leaf(FooterComponent())
            is CccClubEntity -> ComponentNode.Leaf(BannerItem())
            is IxleraDocumentEntity -> ComponentNode.Inner(toContent(component))
            is EndEntity -> ComponentNode.Leaf(End())
            is SpacingEntity,
            is SpacingGroupEntity -> ComponentNode.EmptyNode
        }.apply {
            // A plain SpacingEntity is first converted to a group, so both spacing forms are
            // applied the same way. For entities Spacing, Image, the Image node receives the
            // spacing.
            if (previous is SpacingEntity) {
                this.applySpacing(previous.toSpacingGroup())
            }
            if (previous is SpacingGroupEntity) {
                this.applySpacing(previous)
            }
        }
    } catch (e: Exception) {
        // Only these two types are treated as non-fatal. The failing component becomes BlankNode
        // and skips the spacing step. Because nested lists are mapped through toNodes, a bad child
        // blanks only itself, not its parent section.
        if (e is MappingException || e is IllegalArgumentException) {
            nonFatalCollector.addException(e)
            ComponentNode.BlankNode
        }
        else {
            // All other exceptions propagate, including coroutine cancellation, so the whole
            // mapping is aborted.
            throw e
        }
    }

}
