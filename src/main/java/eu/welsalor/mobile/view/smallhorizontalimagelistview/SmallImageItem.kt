/*
 * Data for one image card: image URL, optional title, optional action URL.
 */
package eu.welsalor.mobile.view.smallhorizontalimagelistview

data class SmallImageItem(
    val sourceUrl: String,
    val title: String?,
    val actionUrl: String?
)
