/*
 * Binds one ScanItem to a list row and turns the row's icon into a popup menu. bind fills the
 * texts and installs a click listener. The click builds a themed PopupMenu, and the entry chosen
 * there goes to the ScanActions the provider returns at that moment. Because the provider is
 * called only on selection, a delegate attached after binding still receives the call.
 */
package eu.welsalor.mobile.esizeme.scanlist

import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.design.StringResources
import eu.welsalor.mobile.domain.model.esizeme.ScanItem
import eu.welsalor.mobile.esizeme.MiscIds
import eu.welsalor.mobile.esizeme.ViewIds
import eu.welsalor.mobile.esizeme.databinding.ListItemBinding
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.view.common.getViewHolderString
import eu.welsalor.mobile.utils.view.common.getViewHolderStringFormatted

class ScanViewHolder(
    private val binding: ListItemBinding,
    private val delegate: () -> ScanActions,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ScanItem) {
        binding.dateText.text = item.name
        // Only the default scan shows this text. It is set on every bind, so a recycled row cannot
        // keep a stale value.
        binding.summaryText.isVisible = item.isDefault
        // The gender is first resolved to its own translated word, and that word is then inserted
        // into the scanGender format.
        binding.valueText.text = getViewHolderStringFormatted(TranslationStrings.scanGender, getViewHolderString(GenderStringMapper.toStringRes(item.gender)))
        binding.priceText.text = getViewHolderStringFormatted(TranslationStrings.scanId, item.safesizeScanId.value)
        binding.labelText.text = getViewHolderStringFormatted(TranslationStrings.scanCreatedAt, item.createdAt)
        binding.totalText.text = getViewHolderStringFormatted(TranslationStrings.scanSize, item.size)
        // The listener is replaced on each bind, so a recycled row's listener captures the item it
        // currently shows.
        binding.iconImage.setOnClickListener { view -> onMoreClick(item, view) }
    }

    private fun onMoreClick(
        item: ScanItem,
        view: View,
    ) {
        showMenu(view, item) { delegate() }
    }

    private fun showMenu(
        view: View,
        item: ScanItem,
        delegate: () -> ScanActions,
    ) {
        // Wraps the view's context with the popup theme so that the menu takes that style.
        val wrapper = ContextThemeWrapper(view.context, StringResources.popupMenuTheme)
        val popup = PopupMenu(wrapper, view, Gravity.END)
        popup.menuInflater.inflate(MiscIds.scanMenu, popup.menu)
        // A scan that is already the default hides the set-default entry.
        popup.menu.findItem(ViewIds.setDefaultScan).isVisible = !item.isDefault
        popup.setOnMenuItemClickListener { menuItem -> onMenuItemSelected(delegate, item, menuItem) }
        popup.show()
    }

    private fun onMenuItemSelected(
        delegate: () -> ScanActions,
        item: ScanItem,
        menuItem: MenuItem,
    ): Boolean =
        when (menuItem.itemId) {
            ViewIds.removeScan -> {
                delegate().onRemove(item)
                true
            }

            ViewIds.setDefaultScan -> {
                delegate().onSetDefault(item)
                true
            }

            else -> false
        }
}
