/*
 * Slim banner that inflates view_banner_slim into itself, creates its primary action button in
 * code and fills the icon, title, description and button label from styled attributes. The values
 * go from the TypedArray into a BannerViewData, then through setData to the base-class setters,
 * which reach the views through the getter overrides.
 */
package com.calviren.lib.tuui.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.calviren.lib.tuui.R
import util.dpToPx

class BannerViewSlim @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.bannerSlimStyle
) : BaseBannerView(context, attrs, defStyleAttr) {

    /**
     * Resolved on first access, which setData makes only after initViews has inflated the layout.
     */
    private val imgIconView: ImageView by lazy { findViewById<ImageView>(R.id.imgIcon) }
    private val txtTitleView: TextView by lazy { findViewById<TextView>(R.id.txtTitle) }
    private val txtDescriptionView: TextView by lazy { findViewById<TextView>(R.id.txtDescription) }

    override fun getImgIcon(): ImageView = imgIconView

    override fun getTxtTitle(): TextView = txtTitleView

    override fun getTxtDescription(): TextView = txtDescriptionView
    private lateinit var _btnPrimaryAction: Button

    init {
        initViews(attrs, defStyleAttr)
    }

    private fun initViews(attrs: AttributeSet?, defStyleAttr: Int) {
        LayoutInflater.from(context).inflate(R.layout.view_banner_slim, this)

        // XML attrs win, then the theme's defStyleAttr style, then Widget_TUUI_Banner_Slim as the
        // fallback.
        val typedArray = context.theme.obtainStyledAttributes(
            /* set = */ attrs,
            /* attrs = */ R.styleable.BannerViewSlim,
            /* defStyleAttr = */ defStyleAttr,
            /* defStyleRes = */ R.style.Widget_TUUI_Banner_Slim
        )

        try {
            val buttonStyleAttr = getButtonStyleAttribute()
            // With null attrs, only the style attribute from getButtonStyleAttribute styles the
            // button.
            _btnPrimaryAction = MaterialButton(context, null, buttonStyleAttr).apply {
                id = View.generateViewId()
            }

            findViewById<FrameLayout>(R.id.btnContainer).addView(_btnPrimaryAction)

            (_btnPrimaryAction.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The cast holds because FrameLayout.addView assigns FrameLayout.LayoutParams, a
                // MarginLayoutParams subclass.
                marginEnd = context.dpToPx(16)
            }

            setCommonStyles(typedArray)
            // getResourceId returns 0 when no icon is set, and takeIf turns that into null.
            val icon = typedArray.getResourceId(R.styleable.BannerViewSlim_icon, 0).takeIf { it != 0 }
            val title = typedArray.getText(R.styleable.BannerViewSlim_title)
            val description = typedArray.getText(R.styleable.BannerViewSlim_description)
            val primaryActionLabel = typedArray.getString(R.styleable.BannerViewSlim_primaryActionLabel)

            // setData reads only the icon, title, description and label, so the false and null
            // arguments here have no effect.
            setData(
                BannerViewData(
                    icon,
                    false, title,
                    description,
                    primaryActionLabel, null
                )
            )
        } finally {
            // Recycled in finally so the TypedArray is released even if button setup throws.
            typedArray.recycle()
        }
    }

    override fun setData(data: BannerViewData) {
        setIcon(data.iconRes)
        setTitle(data.title)
        setDescription(data.description)
        setPrimaryActionLabel(data.primaryActionLabel)
    }

    override fun getBtnPrimaryAction(): Button
        = _btnPrimaryAction

}
