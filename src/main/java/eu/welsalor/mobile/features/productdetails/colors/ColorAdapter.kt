/*
 * Shows a list of product colors in a RecyclerView. Each new view holder receives the selection
 * callback, so taps reach the adapter's owner.
 */
package eu.welsalor.mobile.features.productdetails.colors

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.domain.model.products.ProductColor
import eu.welsalor.mobile.features.productdetails.databinding.ProductImageItemBinding

class ColorAdapter(
    private var onColorSelectedListener: (ProductColor) -> Unit
) : RecyclerView.Adapter<ColorViewHolder>() {

    private var colors: List<ProductColor> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ProductImageItemBinding.inflate(inflater, parent, false)
        return ColorViewHolder(binding, onColorSelectedListener)
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        holder.bind(colors[position])
    }

    override fun getItemCount(): Int = colors.size

    /**
     * Replaces the whole list and redraws every item, so the selection markers follow the
     * isSelected flags of the new list.
     */
    fun setColors(value: List<ProductColor>) {
        this.colors = value
        notifyDataSetChanged()
    }
}
