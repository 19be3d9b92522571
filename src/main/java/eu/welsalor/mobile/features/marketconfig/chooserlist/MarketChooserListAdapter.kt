/*
 * Shows the market list in a RecyclerView. Each row is a SelectableMarket from the list held by
 * ListAdapter, compared by SelectableMarketDiffCallback and drawn by a MarketChooserViewHolder,
 * which reports taps through the click lambda passed in here.
 */
package eu.welsalor.mobile.features.marketconfig.chooserlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import eu.welsalor.mobile.domain.model.marketconfig.Market
import eu.welsalor.mobile.features.marketconfig.databinding.MarketItemBinding
import eu.welsalor.mobile.ui.font.FontProvider
import eu.welsalor.mobile.ui.font.FontType

class MarketChooserListAdapter(
    fontProvider: FontProvider,
    private val onMarketClickListener: (Market) -> Unit,
) : ListAdapter<SelectableMarket, MarketChooserViewHolder>(SelectableMarketDiffCallback) {

    /**
     * Typefaces are looked up once per adapter and shared by every holder it creates, instead of
     * once per row.
     */
    private val fonts = MarketChooserViewHolder.MarketFonts(
        fontRegular = fontProvider.getTypeface(FontType.Regular),
        fontMedium = fontProvider.getTypeface(FontType.Medium),
    )

    override fun onBindViewHolder(holder: MarketChooserViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketChooserViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = MarketItemBinding.inflate(inflater, parent, false)
        return MarketChooserViewHolder(binding, fonts, onMarketClickListener)
    }
}
