/*
 * Shows the receipt for a placed tag order and turns it into a PNG. onCreate reads the order, its
 * result and the ABN config from the intent and hands them to TagReceiptViewModel.load. It then
 * renders each view state into the header pair and into a vertical list of rows built by the view
 * hooks. Save and share clicks go to the view model, which answers with events: save asks the user
 * for a document and finishes in onActivityResult, while share writes a temporary file and opens a
 * chooser. Both capture the screen through captureReceiptBitmap and report failures with a
 * snackbar.
 */
package com.calviren.citylink.features.tags.presentation.receipt

import account.ShareIntentProvider
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.documentfile.provider.DocumentFile
import app.binding.TextPairBinding
import app.resources3.AttrRes
import app.tags.availability.OrderProcessor
import com.calviren.citylink.R
import com.calviren.citylink.StringResources
import com.calviren.citylink.StyleResources
import com.calviren.citylink.config.domain.model.AbnConfig
import com.calviren.citylink.presentation.etags.model.Order
import com.calviren.citylink.util.scanMediaFile
import com.calviren.lib.linktcore.data.util.StorageUtils
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import ui2.resolveAttrColor
import viewutil.ViewUtils
import java.io.File
import javax.inject.Inject

/**
 * Receipt of a tag order (new tag, faulty or lost/stolen replacement, tag holder): the reference
 * number and date in the header, the ordered items, vehicle class and payment in the body. Save
 * writes the receipt image to a document the user picks; share sends it through [shareUseCase].
 */
@AndroidEntryPoint
class TagReceiptActivity : Hilt_TagReceiptActivity() {

    /**
     * Builds the share intent from the temporary PNG file.
     */
    @Inject
    lateinit var shareUseCase: ShareIntentProvider

    private val viewModel by viewModels<TagReceiptViewModel>()

    /**
     * Set in createHeaderView and createBodyView. render writes to both, so those hooks must have
     * run before the first view state arrives.
     */
    private lateinit var headerBinding: TextPairBinding

    private lateinit var bodyLayout: LinearLayout

    override fun createHeaderView(inflater: LayoutInflater, parent: ViewGroup): View =
        TextPairBinding.inflate(inflater, parent, false).also { headerBinding = it }.root

    override fun createBodyView(inflater: LayoutInflater, parent: ViewGroup): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }.also { bodyLayout = it }

    /**
     * The view model's title, as a plain String.
     */
    override fun getTitleText(): String = viewModel.title().toString()

    override fun getThemeResId(): Int = StyleResources.receiptTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each of the three extras is required; a missing one throws IllegalArgumentException and
        // the screen does not open.
        val order = intent.getParcelableExtra<Order>(EXTRA_ORDER) ?: throw IllegalArgumentException("Order required")
        val result = intent.getParcelableExtra<OrderProcessor.OrderResult>(EXTRA_RESULT)
            ?: throw IllegalArgumentException("Order result required")
        val abnConfig = intent.getParcelableExtra<AbnConfig>(EXTRA_ABN_CONFIG)
            ?: throw IllegalArgumentException("ABN config required")
        viewModel.load(order, result, abnConfig)
        // Null states are skipped, so render only ever gets a full state.
        viewModel.viewState.observe(this) { state -> state?.let { render(it) } }
        viewModel.event.observe(this) { handleEvent(it) }
        // The confirmation is tracked once per order, not again when the screen is recreated.
        if (savedInstanceState == null) {
            viewModel.onOrderConfirmed()
        }
    }

    override fun onSaveClicked() {
        viewModel.saveReceipt()
    }

    override fun onShareClicked() {
        viewModel.shareReceipt()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled picker, a different request code or a result without a URI saves nothing and
        // shows no message.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CREATE_DOCUMENT && uri != null) {
            saveReceiptImage(uri)
        }
    }

    private fun render(state: TagReceiptViewModel.ViewState) {
        headerBinding.firstText.text = state.formattedDate
        headerBinding.secondText.text = state.referenceNumber
        bodyLayout.removeAllViews()
        // Row order is: ordered item and non-return fee (both optional), vehicle class, card (only
        // when there is a redacted card), amount paid, ABN, and total. The list is cleared first
        // so that a new state replaces the rows.
        state.orderedItem?.let { addRow(it.type, it.description) }
        state.nonReturnFeeItem?.let { addRow(it.type, it.description) }
        addRow(getText(R.string.tag_receipt_vehicle_class), state.vehicleClass)
        state.paymentDetails.redactedCard?.let { addRow(getText(R.string.tag_receipt_payment_card), it.number) }
        addRow(getText(R.string.tag_receipt_amount_paid), state.paymentDetails.amountPaid)
        addRow(state.paymentDetails.abnTitle, state.paymentDetails.abnNumber)
        addRow(getText(R.string.tag_receipt_total), state.totalAmount)
    }

    /**
     * A null value leaves the row's second text empty.
     */
    private fun addRow(label: CharSequence, value: CharSequence?) {
        TextPairBinding.inflate(layoutInflater, bodyLayout, true).apply {
            firstText.text = label
            secondText.text = value
        }
    }

    private fun handleEvent(event: TagReceiptViewModel.ReceiptEvent) {
        when (event) {
            is TagReceiptViewModel.ReceiptEvent.SaveReceipt -> startActivityForResult(
                StorageUtils.createDocumentIntent(event.filename, "image/png"),
                REQUEST_CODE_CREATE_DOCUMENT
            )
            is TagReceiptViewModel.ReceiptEvent.ShareReceipt -> shareReceiptImage(event.filename)
        }
    }

    private fun saveReceiptImage(uri: Uri) {
        // The message depends on the outcome. Any throwable in capture, save or scan, including a
        // null hitting one of the two !! checks, is logged and becomes the save error message.
        @StringRes
        val messageRes = try {
            val bitmap = captureReceiptBitmap()
            StorageUtils.saveBitmap(contentResolver, DocumentFile.fromSingleUri(this, uri)!!, bitmap)
            bitmap.recycle()
            // The saved file is passed to scanMediaFile through the URI's encoded path.
            scanMediaFile(this, uri.encodedPath!!)
            StringResources.receiptSavedMessage
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Exception whilst trying to save receipt details")
            StringResources.receiptSaveErrorMessage
        }
        showSnackbar(messageRes)
    }

    private fun shareReceiptImage(filePrefix: String) {
        try {
            val bitmap = captureReceiptBitmap()
            // The temporary file goes into the app's internal files directory, named with the
            // given prefix and a generated middle part. File.createTempFile rejects a prefix
            // shorter than three characters, which ends in the error snackbar below.
            val file = File.createTempFile(filePrefix, ".png", filesDir)
            StorageUtils.saveBitmapToFile(file, bitmap)
            bitmap.recycle()
            // The chooser has no title.
            startActivity(Intent.createChooser(shareUseCase.buildShareIntent(file, "image/png", true), null))
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Exception whilst trying to share receipt details")
            showSnackbar(StringResources.receiptShareErrorMessage)
        }
    }

    private fun showSnackbar(@StringRes messageRes: Int) {
        // The colour is resolved through the receipt theme, so the snackbar background follows
        // that theme's attribute.
        val context = ContextThemeWrapper(this, getThemeResId())
        val snackbar = Snackbar.make(viewReceipt, messageRes, Snackbar.LENGTH_LONG)
        snackbar.view.backgroundTintList = ColorStateList.valueOf(context.resolveAttrColor(AttrRes.snackbarBackgroundColor))
        snackbar.show()
    }

    /** The toolbar and, below it, the receipt with its margins, on the window background. */
    private fun captureReceiptBitmap(): Bitmap {
        // Width is the whole window. Height stacks the toolbar, the receipt and the receipt's top
        // and bottom margins, for example 150 + 1200 + 24 + 24 = 1398 pixels.
        val width = window.decorView.width
        val params = viewReceipt.layoutParams as ViewGroup.MarginLayoutParams
        val height = toolbarContainer.height + viewReceipt.height + params.topMargin + params.bottomMargin
        // ARGB_8888 takes four bytes per pixel, so a 1080 by 1398 capture holds about 6 MB.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint().apply { color = resolveAttrColor(android.R.attr.windowBackground) }
        // The canvas is filled with the window background first, so the margins around the receipt
        // are not left transparent.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        val toolbarBitmap = ViewUtils.captureViewBitmap(toolbarContainer)
        canvas.drawBitmap(toolbarBitmap, 0f, 0f, null)
        // The toolbar height is read before its bitmap is recycled, and the receipt is then drawn
        // starting below it.
        val top = toolbarBitmap.height.toFloat()
        toolbarBitmap.recycle()
        val bodyBitmap = ViewUtils.captureViewBitmap(viewReceipt)
        // The receipt is drawn at its left margin and at the toolbar height plus the top margin,
        // for example 150 + 24 = 174.
        canvas.drawBitmap(bodyBitmap, params.leftMargin.toFloat(), top + params.topMargin, null)
        bodyBitmap.recycle()
        // Detaches the canvas from the bitmap before the bitmap is returned.
        canvas.setBitmap(null)
        return bitmap
    }

    companion object {
        private const val EXTRA_ORDER = "EXTRA_ORDER"
        private const val EXTRA_RESULT = "EXTRA_RESULT"
        private const val EXTRA_ABN_CONFIG = "EXTRA_ABN_CONFIG"
        /**
         * Must match the check in onActivityResult, or the picked document is never saved.
         */
        private const val REQUEST_CODE_CREATE_DOCUMENT = 100

        /**
         * These keys must match the ones onCreate reads, and all three extras are required there.
         */
        fun createIntent(context: Context, order: Order, result: OrderProcessor.OrderResult, abnConfig: AbnConfig): Intent =
            Intent(context, TagReceiptActivity::class.java)
                .putExtra(EXTRA_ORDER, order)
                .putExtra(EXTRA_RESULT, result)
                .putExtra(EXTRA_ABN_CONFIG, abnConfig)
    }
}
