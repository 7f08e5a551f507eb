/*
 * Shows a payment receipt built from intent extras and lets the user save it to a chosen document
 * or share it as a PNG image. onCreate reads the extras and throws when a required one is missing.
 * It then passes them to PaymentReceiptViewModel and observes the view model's view state,
 * actions, account creation, navigation and loading streams. The create*View overrides supply the
 * body, header, toolbar banner and content views that render and the state handlers write into.
 * Save and share both come back from the view model as actions. Share captures the receipt into a
 * temporary file at once, while save first opens a document picker (request code 100) and writes
 * into the returned URI in onActivityResult.
 */
package com.calviren.citylink.features.payment.presentation.receipt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.binding.ErrorOverlayBinding
import app.binding.ItemDetailBinding
import app.binding.SimpleTextRowBinding
import app.binding.TextLabelBinding
import app.binding.TwoTextFrameBinding
import app.ui.keyboard.toIconRes
import com.google.android.material.snackbar.Snackbar
import com.calviren.citylink.R
import com.calviren.citylink.features.authenticate.login.presentation.LoginOnboardingActivity
import com.calviren.citylink.features.payment.presentation.receipt.PaymentReceiptViewModel.AccountCreationState
import com.calviren.citylink.features.payment.presentation.receipt.PaymentReceiptViewModel.Action
import com.calviren.citylink.features.payment.presentation.receipt.PaymentReceiptViewModel.LoadingState
import com.calviren.citylink.features.payment.presentation.receipt.PaymentReceiptViewModel.NavigationEvent
import com.calviren.citylink.features.payment.presentation.receipt.PaymentReceiptViewModel.ViewState
import com.calviren.citylink.presentation.home.HomeActivity
import com.calviren.citylink.util.openImageViewer
import com.calviren.citylink.util.scanMediaFile
import com.calviren.citylink.util.shareFile
import com.calviren.lib.core.domain.model.PaymentReceipt
import com.calviren.lib.linktcore.data.util.StorageUtils
import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.linktdomain.model.ProductType
import formatting.AmountFormatter as DisplayFormatter
import app.time2.DateFormatter
import timber.log.Timber
import androidx.documentfile.provider.DocumentFile
import extensions.applyTextColor
import ui2.resolveAttrColor
import ui2.setDrawableStart
import ui2.toVisibility
import viewutil.IntentUtils
import viewutil.ViewUtils
import java.io.File
import java.math.BigDecimal

class PaymentReceiptActivity : PaymentReceiptActivityBase() {

    /**
     * Its root is the content view; its errorView and loadingOverlay are driven by the account
     * creation and loading streams.
     */
    private lateinit var receiptLayoutBinding: ErrorOverlayBinding
    private lateinit var receiptHeaderBinding: TwoTextFrameBinding
    private lateinit var receiptBodyBinding: ItemDetailBinding
    /**
     * Set only when the PAYMENT_METHOD_UPDATED extra is false; otherwise it stays null.
     */
    private var updatePaymentMethodFailedBinding: TextLabelBinding? = null
    /**
     * Set only when the PAYMENT_METHOD_UPDATED extra is true.
     */
    private var updatePaymentMethodSuccessBinding: SimpleTextRowBinding? = null

    private val viewModel: PaymentReceiptViewModel by viewModels()

    /**
     * Any Throwable from capturing, from a null DocumentFile or encoded path (the !! operators),
     * or from writing is caught and logged, and the generic error message is shown instead. A
     * snackbar is shown in both outcomes.
     */
    private fun saveReceiptImage(documentUri: Uri) {
        val messageResId = try {
            val imageBitmap = captureReceipt()
            val source = DocumentFile.fromSingleUri(this, documentUri)!!
            StorageUtils.saveBitmap(contentResolver, source, imageBitmap)
            imageBitmap.recycle()
            scanMediaFile(this, documentUri.encodedPath!!)
            R.string.receipt_screen_save_receipt_success
        } catch (t: Throwable) {
            Timber.e(t, "Exception whilst trying to save receipt details")
            R.string.receipt_screen_common_error
        }
        showSnackbar(messageResId)
    }

    private fun showSnackbar(message: Int) {
        // Resolves colorSystem through a ContextThemeWrapper built on the receipt theme from
        // getThemeResId, then uses it as the snackbar background tint.
        val themedContext = ContextThemeWrapper(this, getThemeResId())
        Snackbar.make(viewReceipt, message, Snackbar.LENGTH_LONG).apply {
            view.backgroundTintList = ColorStateList.valueOf(
                themedContext.resolveAttrColor(R.attr.colorSystem),
            )
        }.show()
    }

    /**
     * imageName is only the prefix for File.createTempFile, so the real name gets a generated
     * suffix plus ".png" inside filesDir. A prefix shorter than three characters makes
     * createTempFile throw, and that lands in the catch like any other failure.
     */
    private fun shareReceipt(imageName: String) {
        try {
            val imageBitmap = captureReceipt()
            val imageFile = File.createTempFile(imageName, ".png", filesDir)
            StorageUtils.saveBitmapToFile(imageFile, imageBitmap)
            imageBitmap.recycle()
            // removeAfterShare = true is passed so shareFile can remove the temporary copy.
            shareFile(imageFile, removeAfterShare = true)
        } catch (t: Throwable) {
            Timber.e(t, "Exception whilst trying to share receipt details")
            showSnackbar(R.string.receipt_screen_share_receipt_error)
        }
    }

    /**
     * Draws the toolbar container and, below it, the receipt view with its margins into one
     * bitmap filled with the window background colour.
     */
    private fun captureReceipt(): Bitmap {
        // The full decor width is used, while the receipt is drawn at its left margin, so both
        // side margins show as background.
        val screenWidth = window.decorView.width
        val layoutParams = viewReceipt.layoutParams as ViewGroup.MarginLayoutParams
        // Example: toolbar 200px, receipt 1000px, top margin 16 and bottom margin 24 give 1240px.
        // The bottom 24px stays plain background below the receipt.
        val bitmapHeight = toolbarContainer.height + viewReceipt.height + layoutParams.topMargin + layoutParams.bottomMargin
        // createBitmap throws if either size is 0, as before layout; both callers catch Throwable.
        val bitmap = Bitmap.createBitmap(screenWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint().apply {
            color = resolveAttrColor(android.R.attr.windowBackground)
        }
        // Filling the whole bitmap first makes the margins and any area not covered by the two
        // captured views opaque window colour instead of transparent.
        canvas.drawRect(0f, 0f, screenWidth.toFloat(), bitmapHeight.toFloat(), paint)

        // Y coordinate where the next captured piece is drawn.
        var offset = 0f
        val toolbarBitmap = ViewUtils.captureViewBitmap(toolbarContainer)
        canvas.drawBitmap(toolbarBitmap, 0f, offset, null)
        offset += toolbarBitmap.height
        // The toolbar pixels are already drawn onto the canvas's bitmap, so the temporary capture
        // can be recycled right away.
        toolbarBitmap.recycle()

        val receiptBitmap = ViewUtils.captureViewBitmap(viewReceipt)
        // Continuing the example, the receipt is drawn at y = 200 + 16 = 216 and x = leftMargin.
        offset += layoutParams.topMargin
        canvas.drawBitmap(receiptBitmap, layoutParams.leftMargin.toFloat(), offset, null)
        receiptBitmap.recycle()
        // Detaches the canvas; the returned bitmap belongs to the caller, and both callers recycle
        // it after writing.
        canvas.setBitmap(null)
        return bitmap
    }

    companion object {

        /**
         * The extra keys must match the ones onCreate reads. The receipt is cast to Parcelable to
         * select the Parcelable putExtra overload, while the other values are read back with
         * getSerializableExtra. newBalance may be null.
         */
        fun createIntent(
            context: Context,
            receipt: PaymentReceipt,
            productType: ProductType,
            accountStatus: Account.Status,
            accountId: String,
            preSurchargeAmount: BigDecimal,
            newBalance: BigDecimal?,
        ): Intent = Intent(context, PaymentReceiptActivity::class.java).apply {
            putExtra("PAYMENT_RECEIPT", receipt as Parcelable)
            putExtra("PRODUCT_TYPE", productType)
            putExtra("ACCOUNT_ID", accountId)
            putExtra("PRE_SURCHARGE_AMOUNT", preSurchargeAmount)
            putExtra("NEW_BALANCE", newBalance)
            putExtra("ACCOUNT_STATUS", accountStatus)
        }

        /**
         * Only intents built here carry PAYMENT_METHOD_UPDATED; without it createToolbarView falls
         * back to the superclass toolbar.
         */
        fun createIntentWithPaymentUpdate(
            context: Context,
            receipt: PaymentReceipt,
            productType: ProductType,
            accountStatus: Account.Status,
            accountId: String,
            preSurchargeAmount: BigDecimal,
            isPaymentMethodUpdated: Boolean,
            isPaymentMethodUpdatedBeforePayment: Boolean,
            newBalance: BigDecimal?,
        ): Intent = createIntent(
            context = context,
            receipt = receipt,
            productType = productType,
            accountStatus = accountStatus,
            accountId = accountId,
            preSurchargeAmount = preSurchargeAmount,
            newBalance = newBalance,
        ).apply {
            putExtra("PAYMENT_METHOD_UPDATED", isPaymentMethodUpdated)
            putExtra("UPDATED_BEFORE_PAYMENT", isPaymentMethodUpdatedBeforePayment)
        }
    }

    /**
     * Login replaces the task through IntentUtils.newTaskOrClearTask, whereas Home adds
     * FLAG_ACTIVITY_CLEAR_TASK and also finishes this activity.
     */
    private fun navigate(navigationEvent: NavigationEvent) {
        when (navigationEvent) {
            is NavigationEvent.ShowExternalLink -> {
                val externalLink = navigationEvent.uri
                openImageViewer(externalLink)
            }
            is NavigationEvent.NavigateToLogin -> {
                startActivity(
                    IntentUtils.newTaskOrClearTask(LoginOnboardingActivity.createIntent(this)),
                )
            }
            is NavigationEvent.NavigateToHome -> {
                val homeActivityIntent = HomeActivity.createIntent(this)
                homeActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(homeActivityIntent)
                finish()
            }
        }
    }

    /**
     * Failed and Error are handled the same way, pushing the state's viewState into the error
     * overlay and showing it. AccountCreated opens home like NavigateToHome but does not call
     * finish(). Any other state is ignored.
     */
    private fun processAccountCreationState(accountCreationState: AccountCreationState) {
        when (accountCreationState) {
            is AccountCreationState.AccountCreated -> {
                val homeActivityIntent = HomeActivity.createIntent(this)
                homeActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(homeActivityIntent)
            }
            is AccountCreationState.AccountCreationFailed -> with(receiptLayoutBinding.errorView) {
                setViewState(accountCreationState.viewState)
                visibility = View.VISIBLE
            }
            is AccountCreationState.AccountCreationError -> with(receiptLayoutBinding.errorView) {
                setViewState(accountCreationState.viewState)
                visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Save must go through the document picker to get a target URI; share needs no target and runs
     * immediately.
     */
    private fun processAction(action: Action) {
        when (action) {
            is Action.SaveReceipt -> createDocument(action.filename)
            is Action.ShareReceipt -> {
                shareReceipt(action.filename)
            }
        }
    }

    /**
     * Shows or hides the overlay from isLoading and always copies the message, even when hidden.
     */
    private fun processLoadingState(loadingState: LoadingState) {
        with(receiptLayoutBinding.loadingOverlay) {
            visibility = loadingState.isLoading.toVisibility()
            message = loadingState.message
        }
    }

    /**
     * Each view state field maps onto a numbered label. For example, labelNine holds the top-up
     * amount, labelEight the amount paid, labelTwelve the total and labelEleven the new balance.
     * The card number goes into a string resource and the card type picks the icon.
     */
    private fun render(viewState: ViewState) = with(viewState) {
        with(receiptHeaderBinding) {
            secondaryText.text = receiptId
            primaryText.text = accountId
        }

        with(receiptBodyBinding) {
            labelSeven.text = productType.displayName
            labelSix.text = DateFormatter.format(receiptDate)
            labelEleven.text = newBalance?.let { DisplayFormatter.formatAmount(it) }

            // With no new balance, labelEleven gets null text and its whole headerLayout block is
            // hidden.
            headerLayout.visibility = (newBalance != null).toVisibility()
            labelNine.text = DisplayFormatter.formatAmount(topUpAmount)

            labelTen.text = resources.getString(R.string.receipt_screen_card_number, redactedCard.number)
            iconImage.setImageDrawable(
                ContextCompat.getDrawable(root.context, redactedCard.typeInfo.cardType.toIconRes()),
            )

            labelEight.text = DisplayFormatter.formatAmount(amountPaid)
            labelFive.text = abnTitle
            labelFour.text = abnNumber
            labelTwelve.text = DisplayFormatter.formatAmount(totalAmount)
        }
    }

    /**
     * Initialises receiptBodyBinding; render would throw UninitializedPropertyAccessException if
     * it ran before this.
     */
    override fun createBodyView(inflater: LayoutInflater, container: ViewGroup): View {
        receiptBodyBinding = ItemDetailBinding.inflate(inflater, container, false)
        return receiptBodyBinding.root
    }

    override fun createToolbarView(inflater: LayoutInflater, container: ViewGroup): View? {
        // A missing key yields null, so the flag is three-way: true gives the success row, false
        // gives the warning row, and null gives the default toolbar.
        val paymentMethodUpdateSuccess = intent.getSerializableExtra("PAYMENT_METHOD_UPDATED") as Boolean?
        return when (paymentMethodUpdateSuccess) {
            true -> {
                SimpleTextRowBinding.inflate(inflater, container, false).apply {
                    label.setDrawableStart(ContextCompat.getDrawable(root.context, R.drawable.ic_success))
                    label.text = getText(R.string.payment_details_screen_creditcard_info_updated)
                    updatePaymentMethodSuccessBinding = this
                }.root
            }
            false -> {
                TextLabelBinding.inflate(inflater, container, false).apply {
                    labelText.setDrawableStart(
                        ContextCompat.getDrawable(
                            root.context,
                            R.drawable.ic_warning_triangle,
                        )!!.apply {
                            // mutate() keeps the error tint from reaching other users of the same
                            // drawable's shared state.
                            mutate()
                            setTint(resolveAttrColor(com.calviren.citylink.R.attr.colorError))
                        },
                    )
                    labelText.applyTextColor(resolveAttrColor(com.calviren.citylink.R.attr.textColorError))
                    labelText.text = getText(R.string.payment_details_screen_creditcard_not_updated)
                    updatePaymentMethodFailedBinding = this
                }.root
            }
            null -> super.createToolbarView(inflater, container)
        }
    }

    /**
     * Stores the header binding that render fills with the receipt and account ids.
     */
    override fun createHeaderView(
        inflater: LayoutInflater,
        container: ViewGroup,
    ) = TwoTextFrameBinding.inflate(inflater, container, false).apply {
        receiptHeaderBinding = this
    }.root

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result or a null URI, as from a cancelled picker, is ignored. Only RESULT_OK with
        // request code 100, the code used by createDocument, saves the image.
        data?.data?.let {
            // The result data contains a URI for the document or directory that the user selected.
            if (resultCode == Activity.RESULT_OK && requestCode == 100) {
                saveReceiptImage(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate so createContentView can return its root even if it is
        // called during super.onCreate.
        receiptLayoutBinding = ErrorOverlayBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)

        // Any missing required extra throws IllegalArgumentException and the screen cannot open;
        // NEW_BALANCE and UPDATED_BEFORE_PAYMENT are optional and may be null.
        val paymentReceipt = intent.getParcelableExtra<PaymentReceipt>("PAYMENT_RECEIPT")
            ?: throw IllegalArgumentException("Must provide arguments".toString())
        val productType = intent.getSerializableExtra("PRODUCT_TYPE") as ProductType?
            ?: throw IllegalArgumentException("Must provide arguments".toString())
        val accountId = intent.getStringExtra("ACCOUNT_ID")
            ?: throw IllegalArgumentException("Must provide arguments".toString())
        val preSurchargeAmount = intent.getSerializableExtra("PRE_SURCHARGE_AMOUNT") as BigDecimal?
            ?: throw IllegalArgumentException("Must provide arguments".toString())
        val accountStatus = intent.getSerializableExtra("ACCOUNT_STATUS") as Account.Status?
            ?: throw IllegalArgumentException("Must provide arguments".toString())
        // isPrepaid passed below is derived from productType rather than from an extra.
        val newBalance = intent.getSerializableExtra("NEW_BALANCE") as BigDecimal?
        val isUpdatedBeforeSuccessPayment = intent.getSerializableExtra("UPDATED_BEFORE_PAYMENT") as Boolean?

        viewModel.setReceipt(
            receipt = paymentReceipt,
            productType = productType,
            accountId = accountId,
            accountStatus = accountStatus,
            preSurchargeAmount = preSurchargeAmount,
            isPrepaid = productType.isPrepaid(),
            newBalance = newBalance,
        )

        // All observers are bound to this activity, so updates arrive only while it is at least
        // started.
        viewModel.viewState.observe(this) {
            render(it)
        }

        viewModel.actions.observe(this) {
            processAction(it)
        }

        viewModel.accountCreation.observe(this) {
            processAccountCreationState(it)
        }

        viewModel.navigationEvents.observe(this) {
            // Null emissions are skipped.
            it?.let(::navigate)
        }

        viewModel.loading.observe(this) {
            processLoadingState(it)
        }

        // Registers the view model to receive this activity's lifecycle callbacks.
        lifecycle.addObserver(viewModel)
    }

    private fun createDocument(fileName: String) {
        // Request code 100 must match the check in onActivityResult, and the document is created
        // with the PNG MIME type.
        startActivityForResult(StorageUtils.createDocumentIntent(fileName, "image/png"), 100)
    }

    override fun getTitleText(): String = getString(R.string.p_receipt_topped_up_title)

    /**
     * Back is swallowed, so the screen is left only through the navigation the view model
     * triggers, such as after Done.
     */
    override fun onBackPressed() {
        // no-op
    }

    /**
     * Also used by showSnackbar to resolve its background colour.
     */
    override fun getThemeResId(): Int = R.style.Theme_CityLink_Receipt

    override fun createContentView(): View = receiptLayoutBinding.root

    override fun onDoneClicked() {
        // Done does not close the screen directly; it asks the view model to load the profile.
        viewModel.loadProfile()
    }

    override fun onSaveClicked() {
        viewModel.onSaveClicked()
    }

    override fun onShareClicked() {
        viewModel.onShareClicked()
    }
}
