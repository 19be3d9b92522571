/*
 * Provides a vertical layout that turns a list of consent items into checkbox rows, plain clauses,
 * expandable clauses and an optional footer. Assigning either consent list clears the content
 * layout, rebuilds it, and passes the list to a ConsentChecksHolder. The holder reports back
 * through onConsentValidChanged and the check-state listener. Each row's checkbox carries its
 * consent id in its tag, so a toggle becomes a setConsentChecked call on the holder. A select-all
 * checkbox sets every row checkbox, and unchecking any single row clears it again without a
 * cascade.
 */
package eu.welsalor.mobile.features.consents.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import eu.welsalor.mobile.features.consents.view.databinding.ConsentsIncludeBinding
import eu.welsalor.mobile.features.consents.view.databinding.ConsentsRowBinding
import eu.welsalor.mobile.features.consents.view.databinding.ConsentsTextBinding
import eu.welsalor.mobile.features.consents.view.databinding.FooterBinding
import eu.welsalor.mobile.ui.view.expandablespannabletextview.ExpandableSpannableTextView
import eu.welsalor.mobile.utils.spannabletext.SpannableTextBuilder

class ConsentsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ConsentsIncludeBinding.inflate(LayoutInflater.from(context), this)

    private var footerResId: Int? = null
    /**
     * These listeners default to no-ops, so a holder callback before the setters are called is
     * simply dropped.
     */
    private var consentsCheckStateListener: (List<ConsentItem.Checkable>) -> Unit = {}
    private var consentsValidListener: (Boolean) -> Unit = {}
    private val consentsState =
        ConsentChecksHolder(::onConsentValidChanged, { consentsCheckStateListener.invoke(it) })
    private var checkableMargin = 0f
    private var textMargin = 0f

    var areRequiredConsentsChecked: Boolean = false
        private set

    var notOrderedConsents: List<ConsentItem> = emptyList()
        set(value) {
            // Rebuilds in the caller's order, with the footer placed after every item.
            binding.contentLayout.removeAllViews()
            value.forEach { consent ->
                val view = when (consent) {
                    is ConsentItem.ExpandableClause -> createExpandableView(consent)
                    is ConsentItem.Checkable -> createCheckableConsentView(consent)
                    is ConsentItem.Clause -> createClauseView(consent, false)
                }
                binding.contentLayout.addView(view)
            }
            // The footer is added only when the footerResId attribute was set to a nonzero
            // resource.
            footerResId?.let { binding.contentLayout.addView(createFooterView(it)) }
            // The holder gets the full list, not just the checkable items.
            consentsState.setConsents(value)
        }

    // Checkable consents come first, then the footer, expandable clauses and plain clauses.
    var orderedConsents: List<ConsentItem> = emptyList()
        set(value) {
            // Each filter pass keeps its items in their list order within that group.
            binding.contentLayout.removeAllViews()
            value.filterIsInstance<ConsentItem.Checkable>()
                .forEach { consent -> binding.contentLayout.addView(createCheckableConsentView(consent)) }
            footerResId?.let { binding.contentLayout.addView(createFooterView(it)) }
            value.filterIsInstance<ConsentItem.ExpandableClause>()
                .forEach { expandable ->
                    binding.contentLayout.addView(createExpandableView(expandable))
                }
            // Clauses get a top margin here, but they do not get one in notOrderedConsents.
            value.filterIsInstance<ConsentItem.Clause>()
                .forEach { clause -> binding.contentLayout.addView(createClauseView(clause, true)) }
            consentsState.setConsents(value)
        }

    init {
        orientation = VERTICAL

        context.obtainStyledAttributes(
            attrs,
            ConsentsStyleable.ConsentsView,
            0, 0
        ).run {
            checkableMargin =
                getDimension(ConsentsStyleable.checkableMargin, checkableMargin)
            textMargin = getDimension(ConsentsStyleable.textMargin, textMargin)

            // A missing attribute returns 0, which is turned into null so that no footer is built.
            footerResId = getResourceId(ConsentsStyleable.footerResId, 0)
                .takeUnless { it == 0 }

            val showDivider = getBoolean(ConsentsStyleable.showDivider, false)
            val showSelectAll = getBoolean(ConsentsStyleable.showSelectAll, false)

            binding.dividerView.isVisible = showDivider
            binding.optionCheckBox.isVisible = showSelectAll

            // The TypedArray must be recycled once all of its values have been read.
            recycle()
        }

        // The top margin depends on how many children contentLayout has at this moment (see
        // createItemLayoutParams).
        binding.optionCheckBox.layoutParams = createItemLayoutParams(checkableMargin)
        binding.optionCheckBox.setOnCheckedChangeListener { _, isChecked ->
            setCheckedAll(isChecked)
        }
    }

    fun setOnConsentsCheckStateChanged(onConsentsCheckStateChanged: (List<ConsentItem.Checkable>) -> Unit) {
        this.consentsCheckStateListener = onConsentsCheckStateChanged
    }

    fun setOnConsentsValid(onConsentsValid: (Boolean) -> Unit) {
        consentsValidListener = onConsentsValid
    }

    /**
     * Reaches only checkboxes that are direct children of ConstraintLayout rows in contentLayout;
     * other children and the view itself are left alone.
     */
    override fun setEnabled(enable: Boolean) {
        binding.contentLayout.children.filterIsInstance<ConstraintLayout>()
            .flatMap { it.children }
            .filterIsInstance<CheckBox>()
            .forEach { it.isEnabled = enable }
    }

    private fun createExpandableView(expandableConsentClause: ConsentItem.ExpandableClause): View =
        ExpandableSpannableTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            ).apply {
                // Expandable clauses always get the large top spacing, even when they are first.
                topMargin = resources.getDimension(ConsentsDimens.spacingLarge).toInt()
                marginStart = textMargin.toInt()
                marginEnd = textMargin.toInt()
            }
            setContent(expandableConsentClause.run {
                // Passes the builder itself; it is not applied to a TextView here.
                buildConsentText(content, clickableTexts)
            })
        }

    private fun createCheckableConsentView(checkableConsent: ConsentItem.Checkable): View {
        val rowBinding = ConsentsRowBinding.inflate(LayoutInflater.from(context))
        return rowBinding.root.apply {
            // The params are computed before the row is added, so a row that ends up first in
            // contentLayout gets no top margin.
            layoutParams = createItemLayoutParams(checkableMargin)
            background = null
            rowBinding.checkBox.apply {
                // The state is set before the listener is attached, so it does not count as a
                // toggle.
                isChecked = checkableConsent.isChecked
                // setConsentCheckedListener reads this tag back with an Int cast, so the id must
                // be an Int.
                tag = checkableConsent.id
                setConsentCheckedListener(this)
            }
            with(rowBinding.messageText) {
                bindAgreementText(this, checkableConsent)
            }
        }
    }

    private fun createClauseView(clause: ConsentItem.Clause, addTopMargin: Boolean) =
        ConsentsTextBinding.inflate(LayoutInflater.from(context)).root.apply {
            val params = LinearLayout.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            ).apply {
                topMargin =
                    if (addTopMargin) resources.getDimension(ConsentsDimens.spacingSmall)
                        .toInt() else 0
                marginStart = textMargin.toInt()
                marginEnd = textMargin.toInt()
            }
            setLayoutParams(params)
            // bindSpannableText also appends the required mark span to clauses.
            bindSpannableText(this, clause.content, clause.clickableTexts)
        }

    private fun createFooterView(messageResId: Int) =
        FooterBinding.inflate(LayoutInflater.from(context)).root.apply {
            // The footer uses the text margin, not the checkbox margin, so it lines up with the
            // clause text.
            layoutParams = createItemLayoutParams(textMargin)
            setText(messageResId)
        }

    private fun onConsentValidChanged(isValid: Boolean) {
        // Cached before notifying, so the listener can read areRequiredConsentsChecked and get the
        // new value.
        areRequiredConsentsChecked = isValid
        consentsValidListener.invoke(isValid)
    }

    private fun bindSpannableText(
        textView: TextView,
        baseContent: String,
        clickableTexts: List<ClickableText>
    ) {
        SpannableTextBuilder.create(baseContent)
            .applyClickableTexts(clickableTexts)
            .appendRequiredMark()
            .applyTo(textView)
    }

    private fun bindHtmlText(textView: TextView, htmlContent: String) {
        textView.text = HtmlCompat.fromHtml(htmlContent, HtmlCompat.FROM_HTML_MODE_LEGACY)
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun bindAgreementText(textView: TextView, checkableConsent: ConsentItem.Checkable) {
        // Raw HTML skips clickableTexts and the required suffix; links inside it are handled by
        // LinkMovementMethod.
        if (checkableConsent.isRawHtml) {
            bindHtmlText(textView, checkableConsent.content)
            return
        }

        // For example, "Accept terms" with isRequired true becomes "Accept terms *" before the
        // spans are applied.
        val text = if (checkableConsent.isRequired) {
            "${checkableConsent.content} *"
        } else {
            checkableConsent.content
        }

        bindSpannableText(
            textView,
            text,
            checkableConsent.clickableTexts
        )
    }

    private fun setConsentCheckedListener(checkBox: CheckBox) {
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                // Unchecking one consent only clears the select-all box; the other consents keep
                // their state.
                resetSelectAllListener()
            }
            val consentId = checkBox.tag as Int
            consentsState.setConsentChecked(consentId, isChecked)
        }
    }

    /**
     * Each change fires that row's own listener, so the holder is updated once per checkbox. When
     * unchecking, each row also resets the select-all box.
     */
    private fun setCheckedAll(isChecked: Boolean) {
        binding.contentLayout.children.filterIsInstance<ConstraintLayout>()
            .flatMap { it.children }
            .filterIsInstance<CheckBox>()
            .forEach { checkBox -> checkBox.isChecked = isChecked }
    }

    private fun createItemLayoutParams(margin: Float) = LinearLayout.LayoutParams(
        MATCH_PARENT, WRAP_CONTENT
    ).apply {
        // The first item gets no top margin; later items get spacingSmall. For example, with 0
        // children topMargin stays 0, and with 2 children it is the spacingSmall dimension.
        if (binding.contentLayout.childCount != 0) {
            topMargin = resources.getDimension(ConsentsDimens.spacingSmall).toInt()
        }
        // The fractional part is dropped, so 16.7f becomes 16.
        val intMargin = margin.toInt()
        marginStart = intMargin
        marginEnd = intMargin
    }

    private fun buildConsentText(text: String, clickableTexts: List<ClickableText>) =
        SpannableTextBuilder.create(text)
            .applyClickableTexts(clickableTexts)
            .appendRequiredMark()

    private fun SpannableTextBuilder.applyClickableTexts(clickableTexts: List<ClickableText>): SpannableTextBuilder {
        clickableTexts.forEach { clickableText ->
            addResourceSpan(
                spanTextRes = clickableText.textRes,
                spannedTextOnClick = {
                    it.cancelPendingInputEvents()
                    clickableText.onClick()
                }
            )
        }
        // Returns the same builder so the calls can be chained.
        return this
    }

    private fun SpannableTextBuilder.appendRequiredMark() =
        addTextSpan("*", false)

    // Unchecks the select-all box without checking or unchecking every consent.
    private fun resetSelectAllListener() = with(binding.optionCheckBox) {
        // The listener is removed first; otherwise setting false would run setCheckedAll(false)
        // and uncheck every consent.
        setOnCheckedChangeListener(null)
        isChecked = false
        // Puts back the same select-all behaviour that init attached.
        setOnCheckedChangeListener { _, isChecked -> setCheckedAll(isChecked) }
    }
}
