/*
 * Normalizes a flat list of component entities by merging runs of adjacent spacing entities into
 * spacing groups, and recurses into the component lists of tabs and sections. mapComponents folds
 * left to right, so each merge decision depends only on the last element already accumulated.
 * mapMainTabs and mapSection call back into mapComponents for their nested lists. applySpacing
 * then turns a group's entries into model spacings on a component node.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.features.modularview.data.entities.ComponentEntity
import eu.welsalor.mobile.features.modularview.data.entities.MainTabsEntity
import eu.welsalor.mobile.features.modularview.data.entities.SectionEntity
import eu.welsalor.mobile.features.modularview.data.entities.SpacingEntity
import eu.welsalor.mobile.features.modularview.data.entities.SpacingGroupEntity
import eu.welsalor.mobile.features.modularview.model.Color
import eu.welsalor.mobile.features.modularview.model.Spacing

internal class ComponentEntityMapperImpl : ComponentEntityMapper {

    /**
     * Null tabs are dropped and each remaining tab's components are re-mapped, while a null tab
     * list stays null.
     */
    private fun mapMainTabs(mainTabsEntity: MainTabsEntity): MainTabsEntity {
        return mainTabsEntity.copy(tabs = mainTabsEntity.tabs?.filterNotNull()?.map { tabEntity ->
            tabEntity.copy(components = tabEntity.components?.mapComponents())
        })
    }

    private fun mapSection(sectionEntity: SectionEntity): SectionEntity {
        return sectionEntity.copy(components = sectionEntity.components?.mapComponents())
    }

    /**
     * Entries are kept in input order, so the first spacing stays on top. No height check is made
     * here, unlike appendSpacing.
     */
    private fun combineSpacing(
        spacing1: SpacingEntity,
        spacing2: SpacingEntity
    ): SpacingGroupEntity {
        return SpacingGroupEntity(
            topToBottomHeightWithColorList = listOf(spacing1, spacing2),
        )
    }

    private fun appendSpacing(
        spacingGroup: SpacingGroupEntity,
        spacing: SpacingEntity
    ): SpacingGroupEntity {
        // Only spacings with a height grow the group. A group built by combineSpacing may still
        // hold height-less entries, which is why applySpacing filters again.
        return if (spacing.heightPt != null) {
            SpacingGroupEntity(topToBottomHeightWithColorList = spacingGroup.topToBottomHeightWithColorList + spacing)
        } else {
            /*
             * A weird situation with spacing without height.
             * Ignoring this.
             */
            spacingGroup
        }
    }

    /**
     * Maps the passed component:
     * - [MainTabsEntity]
     * - [SectionEntity]
     * - [SpacingEntity]
     *
     * As well as the components within theirs children in case of [MainTabsEntity] and [SectionEntity].
     */
    override fun List<ComponentEntity>.mapComponents(): List<ComponentEntity> {
        // Example: [Spacing A, Spacing B, Spacing C, Text] yields [Group(A, B, C), Text]. A is
        // appended as is, B replaces it with Group(A, B), and C extends that group. A lone spacing
        // stays a SpacingEntity.
        return fold(emptyList()) { acc, component ->
            val lastComponent = acc.lastOrNull()
            when {
                // The previous spacing is replaced by a two-entry group holding both spacings.
                component is SpacingEntity && lastComponent is SpacingEntity -> {
                    acc.dropLast(1) + combineSpacing(
                        spacing1 = lastComponent,
                        spacing2 = component,
                    )
                }

                // This extends the previous group, whether it came from an earlier merge or was
                // already a group in the input list.
                component is SpacingEntity && lastComponent is SpacingGroupEntity -> {
                    acc.dropLast(1) + appendSpacing(
                        spacingGroup = lastComponent,
                        spacing = component,
                    )
                }

                // Nested lists are merged only within themselves, so spacings are never joined
                // across a tab or section boundary.
                component is MainTabsEntity -> acc + mapMainTabs(component)
                component is SectionEntity -> acc + mapSection(component)
                else -> acc + component
            }
        }
    }

    /*
     * Takes top-to-bottom height-with-color list of spacings from entity and applies them to the node
     */
    override fun ComponentNode.applySpacing(
        spacingGroup: SpacingGroupEntity
    ) {
        // Height-less entries are removed here, which guarantees that the non-null assertion on
        // heightPt below holds.
        val spacings = spacingGroup
            .topToBottomHeightWithColorList
            .filter { it.heightPt != null }

        // An empty result leaves the node's existing spacings untouched rather than clearing them.
        if (spacings.isEmpty()) return

        /*
         * Attach the spacings to the first component node in the chain.
         */
        component?.spacings =
            spacings.map { spacing ->
                Spacing(
                    height = spacing.heightPt!!,
                    color = Color.parseHex(spacing.rowBackgroundColor),
                )
            }
    }

    /**
     * A single spacing becomes a one-entry group without the height check that appendSpacing
     * makes.
     */
    override fun SpacingEntity.toSpacingGroup(): SpacingGroupEntity {
        return SpacingGroupEntity(topToBottomHeightWithColorList = listOf(this))
    }
}
