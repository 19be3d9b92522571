package eu.welsalor.mobile.design.view.horizontalcategorylist

import androidx.recyclerview.widget.DiffUtil

/**
 * Data model representing a single category item.
 *
 * @param id unique identifier used for diffing
 * @param name display name shown on the card
 * @param originalName original name of the category
 * @param imageUrl URL of the image to load
 */
data class CategoryItem(
    val id: Long,
    val name: String,
    val originalName: String?,
    val imageUrl: String,
) {
    object CategoryItemDiff : DiffUtil.ItemCallback<CategoryItem>() {

        /**
         * Rows are matched by id alone, so an item that is renamed but keeps its id is updated in
         * place.
         */
        override fun areItemsTheSame(oldItem: CategoryItem, newItem: CategoryItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CategoryItem, newItem: CategoryItem): Boolean {
            // Data-class equality compares all four fields, so any change to any of them rebinds
            // the row.
            return oldItem == newItem
        }
    }
}
