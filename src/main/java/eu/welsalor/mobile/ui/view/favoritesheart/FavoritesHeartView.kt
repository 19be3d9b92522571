/*
 * Classic-view favorite heart that starts unselected, and on setFavorite swaps the drawable,
 * mirrors the flag in isSelected and starts its animated vector.
 */
package eu.welsalor.mobile.ui.view.favoritesheart

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import eu.welsalor.mobile.utils.view.startAnimatedVector

class FavoritesHeartView(context: Context, attrs: AttributeSet?): AppCompatImageView(context, attrs) {

   init {
      setImageResource(iconResForFavorite(false))
   }

   fun setFavorite(isFavorite: Boolean) {
      setImageResource(iconResForFavorite(isFavorite))
      isSelected = isFavorite
      startAnimatedVector()
   }

}
