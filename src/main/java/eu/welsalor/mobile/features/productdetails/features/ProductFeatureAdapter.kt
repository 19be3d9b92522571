/*
 * Shows a product's features in a RecyclerView, one text row per feature. setFeatures swaps in a
 * new list and redraws everything. After that, onCreateViewHolder inflates a row and
 * onBindViewHolder passes the feature at each position to ProductFeatureViewHolder.
 */
package eu.welsalor.mobile.features.productdetails.features

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.domain.model.products.ProductFeature
import eu.welsalor.mobile.features.productdetails.databinding.ProductDetailsTextBinding

internal class ProductFeatureAdapter : RecyclerView.Adapter<ProductFeatureViewHolder>() {
    /**
     * Starts empty, so the list shows no rows until setFeatures is called.
     */
    private var features: List<ProductFeature> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductFeatureViewHolder {
        // The parent is passed only so layout params resolve; attachToParent is false because
        // RecyclerView attaches the row itself.
        return ProductFeatureViewHolder(
            ProductDetailsTextBinding.inflate(
                /* inflater = */ LayoutInflater.from(parent.context),
                /* parent = */ parent,
                /* attachToParent = */ false,
            )
        )
    }

    override fun onBindViewHolder(holder: ProductFeatureViewHolder, position: Int) {
        holder.bindFeature(features[position])
    }

    override fun getItemCount(): Int {
        return features.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setFeatures(productFeatures: List<ProductFeature>) {
        features = productFeatures
        // There is no diffing, so every visible row is rebound; the lint warning about this is
        // suppressed above.
        notifyDataSetChanged()
    }
}
