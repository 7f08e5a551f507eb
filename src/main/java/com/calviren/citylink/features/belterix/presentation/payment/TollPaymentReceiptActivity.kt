/*
 * Shows the receipt for a toll notice payment and lets the user save or share it as a PNG image.
 * The activity gives three view bindings to its base class, passes the receipt extra to
 * TollPaymentReceiptViewModel in onCreate, and redraws every field from each ViewState it
 * observes. Button taps go to the view model, which answers through uiEvents for navigation and
 * receiptActions for save or share. Saving first asks for a target document and finishes in
 * onActivityResult. Save and share both draw the toolbar and receipt views into one bitmap and
 * report failures with a themed snackbar.
 */
package com.calviren.citylink.features.belterix.presentation.payment

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import app.binding.ContainerBinding2
import app.binding.LottieCardBinding
import app.binding.DetailsTextBinding
import app.binding.TextRowBinding2
import app.binding.ThreeTextBinding
import android.widget.TextView
import com.calviren.citylink.R
import app.binding.TwoTextFrameBinding as ReceiptHeaderBinding
import app.ui.keyboard.toIconRes
import com.google.android.material.snackbar.Snackbar
import com.calviren.citylink.ResourceIdsGroupFive
import com.calviren.citylink.StringResources
import com.calviren.citylink.features.authenticate.login.presentation.LoginOnboardingActivity
import com.calviren.citylink.util.scanMediaFile
import com.calviren.citylink.util.shareFile
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.core.domain.model.belterix.SearchParameters
import com.calviren.lib.core.domain.model.belterix.BelteRixPaymentReceipt
import com.calviren.lib.linktcore.data.util.StorageUtils
import androidx.documentfile.provider.DocumentFile
import viewutil.ViewUtils
import viewutil.newTaskOrClearTask
import app.time2.DateFormatter
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import resources.ResourceProvider
import timber.log.Timber
import app.velvania.ui.VelvaNiaDialog
import app.payment.redaction.PaymentRedactor
import app.resources2.StringIds
import app.resources3.AttrRes
import ui2.gone
import ui2.resolveAttrColor
import ui2.setDrawableEnd
import ui2.toVisibility

class TollPaymentReceiptActivity : HiltTollPaymentReceiptActivity() {
    /**
     * Owns the receipt state; the activity only forwards taps to it and renders what it emits.
     */
    private val viewModel: TollPaymentReceiptViewModel by viewModels()

    /**
     * The three bindings are lateinit and assigned only in the create*View callbacks, so reading
     * one before its callback has run throws UninitializedPropertyAccessException.
     */
    private lateinit var bindingToolbar: LottieCardBinding
    private lateinit var bindingReceiptBody: ContainerBinding2
    private lateinit var bindingReceiptHeader: ReceiptHeaderBinding

    @Inject
    lateinit var resourcesService: ResourceProvider

    /**
     * Back goes through the same path as the done action, so it does not simply finish the
     * activity.
     */
    override fun onBackPressed() = onDoneClicked()

    override fun getTitleText() = getString(StringResources.receiptTitle)

    override fun getThemeResId() = ResourceIdsGroupFive.receiptTheme

    override fun createToolbarView(inflater: LayoutInflater, parent: ViewGroup): View {
        bindingToolbar = LottieCardBinding.inflate(inflater, parent, false)
        return bindingToolbar.root
    }

    override fun createBodyView(inflater: LayoutInflater, parent: ViewGroup): View {
        bindingReceiptBody = ContainerBinding2.inflate(inflater, parent, false)
        return bindingReceiptBody.root
    }

    override fun createHeaderView(inflater: LayoutInflater, parent: ViewGroup): View {
        bindingReceiptHeader = ReceiptHeaderBinding.inflate(inflater, parent, false)
        return bindingReceiptHeader.root
    }

    override fun onSaveClicked() = viewModel.onSaveReceiptClicked()

    override fun onShareClicked() = viewModel.onShareReceiptClicked()

    /**
     * KEY_DISPLAY_BOTTOM_SHEET, set in createIntent, chooses which view model call the done action
     * makes; a missing extra counts as false.
     */
    override fun onDoneClicked() {
        if (intent.getBooleanExtra(KEY_DISPLAY_BOTTOM_SHEET, false)) {
            viewModel.onAccountDetailsClicked()
        } else {
            viewModel.clearError()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The URI is used only when the user confirmed (RESULT_OK) and the request is the
        // save-document one; a null Intent or null data leaves the chain null, so nothing is
        // written.
        data?.data.takeIf { resultCode == RESULT_OK && requestCode == REQUEST_CODE_SAVE_DOCUMENT }?.let { outputUri ->
            saveReceiptImage(outputUri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing receipt extra throws at once, because render reads the receipt on every state.
        // The legacy flag defaults to false.
        viewModel.onReceiptLoaded(
            intent.getParcelableExtra(KEY_RECEIPT)
                ?: throw IllegalArgumentException("Must provide arguments"),
            intent.getBooleanExtra(KEY_NSW_IS_LEGACY, false)
        )
        // The view model is registered as a lifecycle observer before the LiveData observers are
        // attached.
        lifecycle.addObserver(viewModel)
        observeViewModel()
        setupToolbarClicks()
    }

    override fun onStart() {
        super.onStart()
        // Relies on createToolbarView having assigned bindingToolbar before onStart; the animation
        // runs only while the activity is visible and is cancelled in onStop.
        bindingToolbar.animation.playAnimation()
    }

    override fun onStop() {
        bindingToolbar.animation.cancelAnimation()
        super.onStop()
    }

    private fun setupToolbarClicks() {
        bindingToolbar.btnClose.setOnClickListener(object : View.OnClickListener {
            // Ignores clicks that come within one second of the previous one
            private var lastClickTime = 0L

            // The guard compares elapsedRealtime with the last accepted click, and ignored clicks
            // do not update lastClickTime. Example: clicks at 5000, 5600 and 6100 ms; the one at
            // 5600 is dropped (600 < 1000), and the one at 6100 is accepted because it is 1100 ms
            // after 5000.
            @Synchronized
            override fun onClick(v: View?) {
                val currentClickTime = SystemClock.elapsedRealtime()
                if (currentClickTime - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) return

                lastClickTime = currentClickTime
                viewModel.dismissOpenAccountBanner()
            }
        })

        // Same one-second guard as the close button, with its own lastClickTime, so a tap on one
        // button does not block the other.
        bindingToolbar.openAccountButton.setOnClickListener(object : View.OnClickListener {
            // Ignores clicks that come within one second of the previous one
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(v: View?) {
                val currentClickTime = SystemClock.elapsedRealtime()
                if (currentClickTime - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) return

                lastClickTime = currentClickTime
                viewModel.onCloseClicked()
            }
        })
    }

    // region Helpers
    private fun showSnackbar(@StringRes message: Int) {
        // Wraps the activity in the receipt theme so snackbarBackground resolves against that
        // theme and not only the activity's own.
        val themedContext = ContextThemeWrapper(this, getThemeResId())
        Snackbar.make(viewReceipt, message, Snackbar.LENGTH_LONG).apply {
            view.backgroundTintList = ColorStateList.valueOf(
                themedContext.resolveAttrColor(AttrRes.snackbarBackground)
            )
        }.show()
    }

    /**
     * Any failure, including a bitmap or file error, is logged and turned into the share-error
     * snackbar, so no exception leaves this method.
     */
    private fun shareReceiptImage(filename: String) {
        try {
            val receiptCapture = captureReceiptBitmap()

            // File.createTempFile needs a prefix of at least three characters; a shorter filename
            // throws IllegalArgumentException, which the catch below handles.
            val receiptFile = File.createTempFile(filename, ".png", filesDir).also {
                StorageUtils.saveBitmapToFile(it, receiptCapture)
                // The bitmap is recycled once written, so it must not be drawn again after this
                // point.
                receiptCapture.recycle()
            }

            shareFile(receiptFile, mimeType = "image/png", removeAfterShare = true)
        } catch (error: Throwable) {
            Timber.e(error, "Exception whilst trying to share receipt details")
            showSnackbar(StringResources.shareReceiptError)
        }
    }

    /**
     * The try expression yields the snackbar message, so success and failure each end in exactly
     * one snackbar.
     */
    private fun saveReceiptImage(outputUri: Uri) {
        val snackbarMessage = try {
            val receiptCapture = captureReceiptBitmap()
            // A null DocumentFile or a null encoded path throws at the !!, which the catch reports
            // with the save-error message.
            val outputImageSource = DocumentFile.fromSingleUri(this, outputUri)!!

            StorageUtils.saveBitmap(
                contentResolver,
                outputImageSource,
                receiptCapture
            )

            receiptCapture.recycle()
            scanMediaFile(outputUri.encodedPath!!)

            StringResources.receiptSavedMessage
        } catch (error: Throwable) {
            Timber.e(error, "Exception whilst trying to save receipt details")
            StringResources.saveReceiptError
        }

        showSnackbar(snackbarMessage)
    }

    /**
     * Builds one image as tall as the toolbar plus the receipt and its vertical margins, and as
     * wide as the window. Example: toolbar 200 px, receipt 1000 px, margins 16 top and 24 bottom
     * give a height of 1240, with the receipt drawn at y = 216 and x = leftMargin.
     */
    private fun captureReceiptBitmap(): Bitmap {
        val pageWidth = window.decorView.width
        // The cast throws ClassCastException if viewReceipt's layout params are not
        // MarginLayoutParams.
        val captureViewLayoutParams = viewReceipt.layoutParams as ViewGroup.MarginLayoutParams
        val pageHeight = (toolbarContainer.height + viewReceipt.height
                + captureViewLayoutParams.topMargin + captureViewLayoutParams.bottomMargin)
        val screenshotBitmap = Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.ARGB_8888)

        val screenshotCanvas = Canvas(screenshotBitmap).apply {
            // Fills the canvas with the theme's window background first, so areas not covered by
            // the two captured views are not transparent.
            drawRect(0f, 0f, pageWidth.toFloat(), pageHeight.toFloat(),
                Paint().apply { color = resolveAttrColor(android.R.attr.windowBackground) }
            )
        }

        // The receipt is drawn directly below the captured toolbar
        var receiptTop = 0f
        ViewUtils.captureViewBitmap(toolbarContainer).let { toolbarBitmap ->
            screenshotCanvas.drawBitmap(toolbarBitmap, 0f, 0f, null)
            // The receipt's top comes from the captured toolbar bitmap's height, not from
            // toolbarContainer.height, which was used only to size the page.
            receiptTop = toolbarBitmap.height + 0f
            toolbarBitmap.recycle()
        }

        ViewUtils.captureViewBitmap(viewReceipt).let { receiptBitmap ->
            screenshotCanvas.drawBitmap(
                receiptBitmap,
                captureViewLayoutParams.leftMargin.toFloat(),
                receiptTop + captureViewLayoutParams.topMargin,
                null
            )
            receiptBitmap.recycle()
        }

        // Detaches the canvas from the bitmap before returning it; the caller owns the bitmap and
        // recycles it.
        screenshotCanvas.setBitmap(null)
        return screenshotBitmap
    }

    private fun observeViewModel() {
        // Each emitted ViewState redraws the whole receipt through render.
        viewModel.viewState.observe(this@TollPaymentReceiptActivity) { viewState ->
            render(viewState)
        }

        viewModel.uiEvents.observe(this@TollPaymentReceiptActivity) { event ->
            navigate(event)
        }

        viewModel.receiptActions.observe(this@TollPaymentReceiptActivity) { action ->
            processAction(action)
        }
    }

    private fun navigate(event: TollPaymentReceiptViewModel.UiEvent) {
        when (event) {
            is TollPaymentReceiptViewModel.UiEvent.Dismiss -> {
                startActivity(
                    LoginOnboardingActivity.createIntent(this@TollPaymentReceiptActivity, true)
                        .newTaskOrClearTask()
                )
            }

            is TollPaymentReceiptViewModel.UiEvent.ShowError -> {
                // The search state is attached only when the event carries one; otherwise
                // RESULT_OK is returned with no data.
                val result = if (event.state != null) {
                    Intent().apply {
                        putExtra(KEY_SEARCH_OTHER_STATE, event.state)
                    }
                } else null

                setResult(RESULT_OK, result)
                finish()
            }

            is TollPaymentReceiptViewModel.UiEvent.ShowAccountDetails -> {
                // The dialog uses the receipt theme, and both of its callbacks report back to the
                // view model instead of acting here.
                VelvaNiaDialog(ContextThemeWrapper(this@TollPaymentReceiptActivity, getThemeResId())).apply {
                    setOnSearchStateClicked {
                        viewModel.onError(it)
                    }
                    onGotItClicked = { viewModel.resetError() }
                    showEnforcementState(event.enforcementState, event.nswIsLegacy)
                }.show()
            }

            else -> Unit
        }
    }

    private fun processAction(action: TollPaymentReceiptViewModel.ReceiptAction) {
        when (action) {
            is TollPaymentReceiptViewModel.ReceiptAction.SaveReceipt -> {
                // Saving takes two steps: this opens the document picker, and saveReceiptImage
                // runs only when onActivityResult gets a confirmed URI.
                launchSaveDocument(action.filename)
            }
            is TollPaymentReceiptViewModel.ReceiptAction.ShareReceipt -> {
                // Sharing needs no picker and writes the image at once.
                shareReceiptImage(action.filename)
            }
        }
    }

    private fun launchSaveDocument(filename: String) {
        // The request code must match REQUEST_CODE_SAVE_DOCUMENT, or onActivityResult ignores the
        // returned URI.
        startActivityForResult(
            StorageUtils.createDocumentIntent(filename, "image/png"),
            REQUEST_CODE_SAVE_DOCUMENT
        )
    }

    private fun render(viewState: TollPaymentReceiptViewModel.ViewState) {
        val belteRixPaymentReceipt = viewState.receipt
        val searchParameters = viewState.receipt.searchParameters

        // Toolbar and label texts are resolved for the current enforcementState, so one layout can
        // carry different wording per state.
        bindingToolbar.descriptionText.text = resourcesService.resolve(viewState.enforcementState, StringResources.receiptTitle)
        bindingReceiptBody.thirdSection.vehicleRegistrationLabel.text = resourcesService.resolve(
            viewState.enforcementState, StringResources.receiptVehicleLabel)

        bindingToolbar.card.visibility = viewState.showOpenAccountBanner.toVisibility()
        // Banner texts are set only while the banner is visible; when it is hidden they keep
        // whatever values they had before.
        if (viewState.showOpenAccountBanner) {
            bindingToolbar.subtitleText.text = resourcesService.resolve(viewState.enforcementState, StringResources.openAccountBannerSubtitle)
            bindingToolbar.titleText.text = resourcesService.resolve(viewState.enforcementState, StringResources.openAccountBannerTitle)
        }

        bindingReceiptHeader.let { headerBinding ->
            headerBinding.secondaryText.text = getString(
                StringResources.receiptReferenceFormat,
                belteRixPaymentReceipt.paymentReceipt.referenceId
            )
            headerBinding.primaryText.text = DateFormatter.formatDate(
                belteRixPaymentReceipt.paymentReceipt.transactionDate
            )
        }

        // Shows one notice per line. An id is shown in full only when the search was by notice
        // number and the id equals that number; the others show only their last four characters in
        // the masked format, for example "1234567890" gives "7890". takeLast returns ids shorter
        // than four characters whole.
        bindingReceiptBody.thirdSection.invoiceIds.text = belteRixPaymentReceipt.tollNotices.joinToString(
            separator = "\n"
        ) {
            if (searchParameters is SearchParameters.NoticeNumberSearchParams &&
                it.invoiceId == searchParameters.noticeNumber
            ) it.invoiceId
            else {
                getString(StringResources.maskedInvoiceFormat,
                    it.invoiceId.takeLast(4)
                )
            }
        }

        when (searchParameters) {
            is SearchParameters.VehicleRegistrationSearchParams -> {
                bindingReceiptBody.thirdSection.vehicleRegistrationText.text = getString(StringResources.vehicleRegistrationFormat,
                    searchParameters.vehicleRegistration.number,
                    searchParameters.vehicleRegistration.state.abbreviation
                )
            }
            is SearchParameters.NoticeNumberSearchParams -> {
                // This branch reads the first toll notice, so the receipt must hold at least one
                // notice when the search was by notice number.
                val registrationNo = belteRixPaymentReceipt.tollNotices[0].vehicleRegistrationNumber
                val registeredState = belteRixPaymentReceipt.tollNotices[0].vehicleRegistrationState

                bindingReceiptBody.thirdSection.vehicleRegistrationContainer.visibility =
                    (registrationNo != null).toVisibility()

                if (registrationNo != null) {
                    // A missing state is passed as an empty string, and trim() removes any leading
                    // or trailing whitespace the format leaves around it.
                    val vehicleRegistrationText = getString(StringResources.vehicleRegistrationStateFormat,
                        registrationNo,
                        registeredState?:""
                    ).trim()
                    bindingReceiptBody.thirdSection.vehicleRegistrationText.text = vehicleRegistrationText
                }
            }
            else -> Unit
        }

        // The cast expects the redacted payment method to be a CreditCard and throws
        // ClassCastException for any other type.
        val redactedPaymentMethod: CreditCard = belteRixPaymentReceipt.paymentReceipt.paymentMethod.let {
            PaymentRedactor.redactPaymentMethod(paymentMethod = it) as CreditCard
        }

        bindingReceiptBody.firstSection.run {
            txtMethodRedactedInfo.text = resources.getString(StringIds.redactedCardFormat, redactedPaymentMethod.number)
            txtMethodRedactedInfo.setDrawableEnd(
                ContextCompat.getDrawable(
                    this@TollPaymentReceiptActivity,
                    redactedPaymentMethod.typeInfo.cardType.toIconRes()
                )
            )

            // The surcharge label is hidden on every render.
            lblSurcharge.gone()
            txtPaymentAmount.text = DateFormatter.formatCurrency(belteRixPaymentReceipt.paymentReceipt.paymentAmount)
            txtAbnTitle.text = belteRixPaymentReceipt.paymentReceipt.abnTitle
            txtAbnNumber.text = belteRixPaymentReceipt.paymentReceipt.abnNumber
        }

        // The second section repeats the same payment amount that the first section shows.
        bindingReceiptBody.secondSection.amountText.text = DateFormatter.formatCurrency(
            belteRixPaymentReceipt.paymentReceipt.paymentAmount)
    }
    // endregion

    companion object {
        const val KEY_SEARCH_OTHER_STATE = "SEARCH_OTHER_STATE"
        /**
         * Intent keys read in onCreate and onDoneClicked; createIntent is the one place that
         * writes all three.
         */
        internal const val KEY_RECEIPT = "toll notice payment receipt"
        internal const val KEY_NSW_IS_LEGACY = "nsw is legacy"
        internal const val KEY_DISPLAY_BOTTOM_SHEET = "display bottom sheet for additional invoices"
        /**
         * Request code for the document picker, checked in onActivityResult.
         */
        internal const val REQUEST_CODE_SAVE_DOCUMENT = 100

        fun createIntent(
            context: Context, receipt: BelteRixPaymentReceipt, nswIsLegacy: Boolean, displayBottomSheet: Boolean
        ) = Intent(context, TollPaymentReceiptActivity::class.java)
            .putExtra(KEY_RECEIPT, receipt)
            .putExtra(KEY_NSW_IS_LEGACY, nswIsLegacy)
            .putExtra(KEY_DISPLAY_BOTTOM_SHEET, displayBottomSheet)
    }
}

/** Closes the open-account banner. */
private val LottieCardBinding.btnClose get() = closeButton

/** Opens an account from the banner. */
private val LottieCardBinding.openAccountButton get() = actionButton

/** The card the toll notices were paid with, redacted. */
private val DetailsTextBinding.txtMethodRedactedInfo: TextView
    get() = root.findViewById(R.id.toll_receipt_method_redacted_info)

/** The card surcharge label; toll payments carry none. */
private val DetailsTextBinding.lblSurcharge: TextView
    get() = root.findViewById(R.id.toll_receipt_surcharge_label)

/**
 * Like the other DetailsTextBinding properties, this calls findViewById on the root each time it
 * is read, and the cast to TextView throws if the view with that id is missing or of another type.
 */
private val DetailsTextBinding.txtPaymentAmount: TextView
    get() = root.findViewById(R.id.toll_receipt_payment_amount)

/**
 * Receives the receipt's abnTitle unchanged.
 */
private val DetailsTextBinding.txtAbnTitle: TextView
    get() = root.findViewById(R.id.toll_receipt_abn_title)

/**
 * Receives the receipt's abnNumber unchanged.
 */
private val DetailsTextBinding.txtAbnNumber: TextView
    get() = root.findViewById(R.id.toll_receipt_abn_number)

/** The total paid. */
private val TextRowBinding2.amountText get() = labelText

/**
 * Text resolved for the enforcement state in render.
 */
private val ThreeTextBinding.vehicleRegistrationLabel get() = firstText

/**
 * Filled from the search's registration, or from the first toll notice when the search was by
 * notice number.
 */
private val ThreeTextBinding.vehicleRegistrationText get() = secondText

/** Holds the vehicle registration label and text; hidden when the registration is unknown. */
private val ThreeTextBinding.vehicleRegistrationContainer get() = footerLayout

/** The paid notice numbers, one a line. */
private val ThreeTextBinding.invoiceIds get() = thirdText
