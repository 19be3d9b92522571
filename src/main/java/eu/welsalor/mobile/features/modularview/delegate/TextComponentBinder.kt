/*
 * Binds a Text model to its TextView. It applies the horizontal section padding to the root on
 * each invoke, outside the bind block. Inside the view holder's bind block it sets the text, maps
 * the model's style to a text appearance and maps its alignment to a View alignment constant. It
 * then applies the model's color, converted through the context.
 */
package eu.welsalor.mobile.features.modularview.delegate

import android.view.View
import androidx.core.widget.TextViewCompat
import eu.welsalor.mobile.design.StringResources
import eu.welsalor.mobile.features.modularview.ModularViewDimens
import eu.welsalor.mobile.features.modularview.databinding.TextViewBinding
import eu.welsalor.mobile.features.modularview.delegate.base.BindingComponentViewHolder
import eu.welsalor.mobile.features.modularview.model.Text
import eu.welsalor.mobile.features.modularview.util.toColorInt
import eu.welsalor.mobile.utils.view.common.setHorizontalPadding

internal object TextComponentBinder :
    (BindingComponentViewHolder<Text, TextViewBinding>) -> Unit {
    override operator fun invoke(
        viewHolder: BindingComponentViewHolder<Text, TextViewBinding>
    ) {
        viewHolder.binding.root.setHorizontalPadding(ModularViewDimens.sectionSpacing)
        viewHolder.bind {
            viewHolder.binding.textView.text = viewHolder.component.text

            // Both when expressions are used as values and have no else, so each Style and
            // Alignment value needs its own branch here before the code compiles.
            val textAppearance = when (viewHolder.component.style) {
                Text.Style.Heading0 -> StringResources.heading0
                Text.Style.Heading1 -> StringResources.heading1
                Text.Style.Heading2 -> StringResources.heading2
                Text.Style.Subheader -> StringResources.subheader
                Text.Style.BodyCopy -> StringResources.bodyCopy
                Text.Style.BodyCopySecondary -> StringResources.bodyCopySecondary
                Text.Style.SmallBody -> StringResources.smallBody
                Text.Style.SmallBodySecondary -> StringResources.smallBodySecondary
                Text.Style.Captions -> StringResources.captions
            }
            // The appearance is applied before setTextColor because an appearance that defines a
            // text color would otherwise overwrite the component's color.
            TextViewCompat.setTextAppearance(viewHolder.binding.textView, textAppearance)

            val textAlignment = when(viewHolder.component.alignment) {
                // Start and end follow the text direction, so Left aligns to the start, which is
                // the right edge in a right-to-left paragraph.
                Text.Alignment.Left -> View.TEXT_ALIGNMENT_TEXT_START
                Text.Alignment.Right -> View.TEXT_ALIGNMENT_TEXT_END
                Text.Alignment.Center -> View.TEXT_ALIGNMENT_CENTER
            }
            viewHolder.binding.textView.textAlignment = textAlignment
            viewHolder.binding.textView.setTextColor(viewHolder.context.toColorInt(viewHolder.component.color))
        }
    }
}
