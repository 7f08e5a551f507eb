/*
 * Shows a signup screen's product list as one expandable card per product, followed by a single
 * footer row. Positions 0 through lastIndex map to productItemList, and the position equal to its
 * size is the footer. Expansion state lives in the mutable isExpanded flag of each ProductItem: a
 * card tap flips it and rebinds that row, and getExpandedPositions reads the flags back. Product
 * selection, detail toggles and footer link taps are passed out through the constructor callbacks
 * rather than handled here.
 */
package app.signup.productselection

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemFooterTextBinding
import app.binding.LayoutCardWithActionBinding
import text.ActionClickableSpan
import text.setSpanForSubstring
import views.applyPadding
import usecase.setCompoundDrawableStart
import com.calviren.citylink.IntResourceIdsC
import com.calviren.citylink.ResourceIdsGroupFive
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.domain.model.signuplegacy.SignupProduct
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.Tenant

internal class ProductSelectionAdapter(
    private val productItemList: List<ProductItem>,
    private val tenant: Tenant,
    private val onProductSelected: (SignupProduct) -> Unit,
    private val onProductDetailsToggled: (Boolean) -> Unit,
    private val onFooterClickAction: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Collects the indices whose flag is currently set. For example, flags [false, true, true]
     * give {1, 2}. Card taps change the flags in place, so the result follows what the user has
     * opened.
     */
    fun getExpandedPositions(): Set<Int> {
        return productItemList.mapIndexedNotNull { index, productItem ->
            index.takeIf { productItem.isExpanded }
        }.toSet()
    }

    /**
     * The footer is counted even when the list is empty, so an empty list still gives a count of
     * 1.
     */
    override fun getItemCount(): Int {
        // Add one for footer
        return productItemList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // lastIndex + 1 equals the list size. With 3 products, position 3 is the footer; with
        // none, lastIndex is -1, so position 0 is the footer.
        return when (position) {
            // The last item, assign a different type, footer text
            (productItemList.lastIndex + 1) -> TYPE_FOOTER
            else -> TYPE_SIGN_UP_PRODUCT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_FOOTER) {
            // attachToRoot is false in both branches because RecyclerView adds the item view to
            // the parent itself.
            val layoutInflater =
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            FooterViewHolder(binding = ItemFooterTextBinding.inflate(layoutInflater, parent, false))
        } else {
            val layoutInflater =
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            ProductViewHolder(
                binding = LayoutCardWithActionBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because onCreateViewHolder built the holder type from the same
        // getItemViewType result for this position.
        if (getItemViewType(position) == TYPE_FOOTER) {
            (holder as FooterViewHolder).bind()
        } else {
            (holder as ProductViewHolder).bind(item = productItemList[position])
        }
    }

    /**
     * isExpanded is a var so the card's click handler can flip it without replacing the item. As a
     * constructor property it also takes part in equals and hashCode.
     */
    data class ProductItem(
        val product: SignupProduct,
        var isExpanded: Boolean,
    )

    inner class ProductViewHolder(private val binding: LayoutCardWithActionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled, so every bind resets each text, listener, visibility and rotation
         * that a previous product may have left behind.
         */
        fun bind(item: ProductItem) {
            // Set up card's content based on item
            binding.titleText.text = item.product.slogan
            binding.subtitleText.text = item.product.name
            // Set up the expandable content based on item
            addBulletLines(binding.secondSection, item.product.description)
            // Setup action button's text and click action based on item
            binding.actionButton.setOnClickListener {
                onProductSelected(item.product)
            }
            // The LINKTGO type is checked first and wins whatever the tag is. Otherwise tag picks
            // the "get started with pass" label over the plain select label, and each of those has
            // a VIC variant. For example, tag true under LINKT_NSW gives
            // txt_get_started_with_pass.
            binding.actionButton.setText(
                if (item.product.productType == ProductType.LegacyProductType.LINKTGO)
                    StringResourceIds.txt_select_go_product
                else if (item.product.tag)
                    when (tenant) {
                        Tenant.LINKT_VIC -> StringResourceIds.txt_get_started_with_pass_vic
                        else -> StringResourceIds.txt_get_started_with_pass
                    }
                else
                    when (tenant) {
                        Tenant.LINKT_VIC -> StringResourceIds.txt_select_vic
                        else -> StringResourceIds.txt_select
                    }
            )
            // Update caption and collapsible content based on product's expansion state
            if (item.isExpanded) {
                binding.captionText.setText(StringResourceIds.txt_hide_details)
                binding.secondSection.isVisible = true
                // Rotating by 180 turns the indicator icon for the expanded state. The collapsed
                // branch resets it to 0 so a recycled view doesn't keep an old rotation.
                binding.iconView.rotation = 180f
            } else {
                binding.captionText.setText(StringResourceIds.txt_show_details)
                binding.secondSection.isVisible = false
                binding.iconView.rotation = 0f
            }
            // Setup click action for first section
            binding.firstSection.setOnClickListener {
                // Toggle the expansion flag
                item.isExpanded = !item.isExpanded
                // Report the new expanded state
                onProductDetailsToggled(item.isExpanded)
                // Refresh card content after state change
                notifyItemChanged(position)
            }
        }
    }

    inner class FooterViewHolder(private val binding: ItemFooterTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            val footerTextView = binding.root
            // Set up footer text and link based on tenant
            val (footerTextPartOne, footerTextPartTwo) = when (tenant) {
                Tenant.LINKT_VIC -> {
                    footerTextView.context.getString(StringResourceIds.txt_footer_message_vic) to
                        footerTextView.context.getString(StringResourceIds.txt_footer_link_vic)
                }

                Tenant.LINKT_NSW -> {
                    footerTextView.context.getString(StringResourceIds.txt_footer_message_nsw) to
                        footerTextView.context.getString(StringResourceIds.txt_footer_link_nsw)
                }

                Tenant.LINKT_QLD -> {
                    footerTextView.context.getString(StringResourceIds.txt_footer_message_qld) to
                        footerTextView.context.getString(StringResourceIds.txt_footer_link_qld)
                }
            }
            // Without LinkMovementMethod the TextView would not pass taps on to the clickable
            // span.
            footerTextView.movementMethod = LinkMovementMethod.getInstance()
            // The message and link text are joined with a newline. The span below targets the
            // substring equal to the link part, so only that part calls onFooterClickAction.
            val linktFooterText = footerTextPartOne + "\n" + footerTextPartTwo
            val footerTextSpannable = SpannableString(linktFooterText).apply {
                setSpanForSubstring(
                    spannable = this,
                    clickableSpan = ActionClickableSpan {
                        onFooterClickAction()
                    },
                    subString = footerTextPartTwo,
                    flags = Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            footerTextView.text = footerTextSpannable
        }
    }

    /**
     * Turns a newline-separated description into one bullet TextView per line. For example, "•
     * Fast\n • Easy " gives the lines "Fast" and "Easy". An empty description still splits into
     * one empty line, so one blank bullet row is added.
     */
    private fun addBulletLines(container: LinearLayout, bulletText: String) {
        val context = container.context
        // 9sp is converted to pixels and used as extra line spacing with a multiplier of 1, so it
        // scales with the user's font size setting.
        val spacingExtra = context.resources.displayMetrics.let { displayMetrics ->
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 9f, displayMetrics
            )
        }
        val bulletDrawable = container.context.getDrawable(IntResourceIdsC.ic_bullet)
        // The dp value is converted to pixels and truncated. At a density of 2.0, 8dp gives 16px.
        val drawablePadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            DRAWABLE_PADDING.toFloat(),
            container.context.resources.displayMetrics
        ).toInt()
        val verticalPadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            BULLET_TEXT_VIEW_VERTICAL_PADDING_DP,
            container.context.resources.displayMetrics
        ).toInt()
        // The container may belong to a recycled card that still holds the previous product's
        // lines, so clearing it stops lines from piling up.
        container.removeAllViews()
        // Strip bullet characters and whitespace from both ends of each line
        bulletText.split("\n").map { line -> line.trim { it == '\u2022' || it.isWhitespace() } }
            .forEach { cleanLine ->
                val bulletTextView = AppCompatTextView(container.context).apply {
                    text = cleanLine
                    setLineSpacing(spacingExtra, 1f)
                    setCompoundDrawableStart(bulletDrawable)
                    compoundDrawablePadding = drawablePadding
                    setTextAppearance(ResourceIdsGroupFive.bulletTextAppearance)
                    // Match-parent width lets long bullet lines wrap inside the card instead of
                    // growing past it.
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    applyPadding(top = verticalPadding, bottom = verticalPadding)
                }
                container.addView(bulletTextView)
            }
    }

    companion object {
        /**
         * The two view types only need to differ from each other; getItemViewType and
         * onCreateViewHolder compare against these values.
         */
        private const val TYPE_SIGN_UP_PRODUCT = 0

        private const val TYPE_FOOTER = 1

        /**
         * Given in dp; addBulletLines converts it to pixels for the gap between the bullet
         * drawable and the text.
         */
        private const val DRAWABLE_PADDING = 8

        /**
         * Applied to both the top and the bottom of each bullet row after conversion from dp to
         * pixels.
         */
        private const val BULLET_TEXT_VIEW_VERTICAL_PADDING_DP = 4f
    }
}
