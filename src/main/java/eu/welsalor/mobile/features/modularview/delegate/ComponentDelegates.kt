/*
 * Supplies two adapter delegates for a list of ModularComponent items. End items get an empty
 * spacer layout with nothing to bind. CategoryList items get a horizontal category list: each bind
 * sets its style, title visibility, listeners and items. Seen and click events from the view are
 * turned back into domain subcategories and passed to the interaction delegates. Clicks also go to
 * an optional icon callback.
 */
package eu.welsalor.mobile.features.modularview.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import eu.welsalor.mobile.design.view.horizontalcategorylist.CategoryItem
import eu.welsalor.mobile.design.view.horizontalcategorylist.CategoryListStyle
import eu.welsalor.mobile.design.view.horizontalcategorylist.HorizontalCategoryListView
import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.domain.model.categories.SubcategoryWithIcon
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.features.modularview.CategoryIconCallback
import eu.welsalor.mobile.features.modularview.databinding.CategoryListBinding
import eu.welsalor.mobile.features.modularview.databinding.SpaceBinding
import eu.welsalor.mobile.features.modularview.delegate.base.BindingComponentAdapterDelegate
import eu.welsalor.mobile.features.modularview.delegate.base.BindingComponentViewHolder
import eu.welsalor.mobile.features.modularview.delegate.base.InflaterProvider
import eu.welsalor.mobile.features.modularview.delegate.base.componentAdapterDelegate
import eu.welsalor.mobile.features.modularview.model.CategoryList
import eu.welsalor.mobile.features.modularview.model.End
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor
import eu.welsalor.mobile.utils.result.throwOnFailure

object ComponentDelegates {

    /**
     * Builds the End delegate from the three objects below, which supply inflation, item matching
     * and per-holder setup.
     */
    fun create(
        interactionsDelegateAccessor: InteractionsDelegateAccessor,
    ): AdapterDelegate<List<ModularComponent>> {
        return BindingComponentAdapterDelegate(
            createBinding = ComponentViewHolderFactory,
            isApplicable = ComponentItemPredicate,
            initializer = ComponentDelegateConfigurer,
            inflaterProvider = InflaterProvider.DEFAULT,
            interactionsAccessor = interactionsDelegateAccessor,
            componentClass = End::class,
        )
    }

    /**
     * Accepts only End items; the list and position arguments are ignored.
     */
    object ComponentItemPredicate : (ModularComponent, List<ModularComponent>, Int) -> Boolean{
        override fun invoke(item: ModularComponent, list: List<ModularComponent>, int: Int): Boolean {
            return item is End
        }
    }

    private object ComponentViewHolderFactory: (LayoutInflater, ViewGroup) -> SpaceBinding {
        override fun invoke(inflater: LayoutInflater, root: ViewGroup): SpaceBinding {
            // The supplied inflater is ignored in favour of one from the parent's context.
            // attachToRoot is false, so the RecyclerView attaches the view itself.
            val inflaterLocal = LayoutInflater.from(root.context)
            return SpaceBinding.inflate(inflaterLocal,root,false)
        }
    }

    /**
     * Runs once per created holder; End carries no data, so no bind step is registered.
     */
    private object ComponentDelegateConfigurer : (BindingComponentViewHolder<End,SpaceBinding>) -> Unit {
        override fun invoke(componentAdapterDelegate: BindingComponentViewHolder<End, SpaceBinding>) {
            // This component has nothing to bind.
        }
    }

}

/**
 * Called on every bind, so a recycled view gets its style, title, listeners and items replaced
 * with the current component's.
 */
private fun bindComponent(
    root: HorizontalCategoryListView,
    categoryList: CategoryList,
    actionsAccessor: () -> CategoryIconCallback?,
    interactionsDelegateAccessor: InteractionsDelegateAccessor,
) {
    root.setStyle(categoryList.style.toListStyle())
    root.setTitleVisibility(categoryList.isTitleVisible)

    // Both delegates are typed with CategoryList as the parent and SubcategoryWithIcon as the
    // child, matching what the listeners below pass them.
    val onChildClickDelegate =
        interactionsDelegateAccessor.getComponentChildClickDelegate<CategoryList, SubcategoryWithIcon>()
    val onChildSeenDelegate =
        interactionsDelegateAccessor.getComponentChildSeenDelegate<CategoryList, SubcategoryWithIcon>()

    // Each seen item is converted back to a domain subcategory. That conversion parses the image
    // URL, so a malformed URL surfaces here.
    root.setOnItemSeenListener { category, position ->
        onChildSeenDelegate.onChildSeen(categoryList, category.toDomainCategory(), position)
    }
    root.setOnItemClickListener { category, position ->
        val domainCategory = category.toDomainCategory()
        // The callback is fetched at click time, so a null result skips only the icon action. The
        // child click delegate still runs afterwards.
        actionsAccessor()?.onCategoryIconClick(domainCategory)
        onChildClickDelegate.onChildClick(categoryList, domainCategory, position)
    }
    // Items are set after the listeners, so the view already has its handlers when the items are
    // set.
    root.setItems(categoryList.items.map(SubcategoryWithIcon::toViewItem))
}

fun createComponentListDelegate(
    actionsAccessor: () -> CategoryIconCallback?,
    interactionsDelegateAccessor: InteractionsDelegateAccessor,
): AdapterDelegate<List<ModularComponent>> {
    return componentAdapterDelegate<CategoryList, CategoryListBinding>(
        interactionsDelegateAccessor,
        // The supplied inflater is ignored; the binding is inflated from the parent's context.
        { _, root -> CategoryListBinding.inflate(LayoutInflater.from(root.context), root, false) },
        { item, _, _ -> item is CategoryList },
    ) {
        // Set once when the holder is created, not on each bind.
        binding.root.isNestedScrollingEnabled = false

        bind {
            val view: HorizontalCategoryListView = binding.root

            bindComponent(view, component, actionsAccessor, interactionsDelegateAccessor)
        }
    }
}

/**
 * Reverses toViewItem. The parsed URL result goes through throwOnFailure before its value is cast
 * to Url.
 */
private fun CategoryItem.toDomainCategory(): SubcategoryWithIcon {
    val imageUrlResult = Url.parse(imageUrl)
    imageUrlResult.throwOnFailure()
    return SubcategoryWithIcon(
        id = CategoryId(id),
        name = name,
        originalName = originalName,
        imageUrl = imageUrlResult.value as Url,
    )
}

/**
 * The URL travels as its raw string and is parsed again when mapped back to the domain type.
 */
private fun SubcategoryWithIcon.toViewItem(): CategoryItem =
    CategoryItem(
        id = id.value,
        name = name,
        originalName = originalName,
        imageUrl = imageUrl.rawUrl,
    )

/**
 * Each domain style maps to the list style of the same name.
 */
private fun CategoryList.Style.toListStyle(): CategoryListStyle =
    when (this) {
        CategoryList.Style.Small -> CategoryListStyle.Small
        CategoryList.Style.Medium -> CategoryListStyle.Medium
        CategoryList.Style.Large -> CategoryListStyle.Large
    }
