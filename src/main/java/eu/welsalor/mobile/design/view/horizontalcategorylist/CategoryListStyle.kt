package eu.welsalor.mobile.design.view.horizontalcategorylist

import android.view.Gravity
import android.widget.ImageView

/**
 * Visual style of a horizontal category list: how many cards fit the screen width, the card's
 * width-to-height ratio, how the image fills the card and where the title sits.
 */
enum class CategoryListStyle(
    val visibleItemCount: Float,
    val cardRatio: Float,
    val scaleType: ImageView.ScaleType,
    val textGravity: Int,
) {
    Small(
        visibleItemCount = 3.5f,
        cardRatio = 1f,
        scaleType = ImageView.ScaleType.FIT_CENTER,
        textGravity = Gravity.CENTER_HORIZONTAL,
    ),
    Medium(
        visibleItemCount = 2.5f,
        cardRatio = 0.75f,
        scaleType = ImageView.ScaleType.CENTER_CROP,
        textGravity = Gravity.START,
    ),
    Large(
        visibleItemCount = 1.5f,
        cardRatio = 0.75f,
        scaleType = ImageView.ScaleType.CENTER_CROP,
        textGravity = Gravity.START,
    ),
}
