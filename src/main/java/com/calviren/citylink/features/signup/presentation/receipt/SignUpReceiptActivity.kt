/*
 * Shows the receipt for a finished sign-up, lets the user save it as a PNG or share it, and moves
 * on to login when they finish. createIntent packs the receipt, credentials, tenant and a
 * prepaid-taxi flag into extras. onCreate reads them back, hands them to the view model, and then
 * observes three streams: view states go to render, login requests go to navigate, and events go
 * to processAction. render reads the three bindings that the create*View hooks assign, so those
 * bindings must exist before the first state arrives. Saving takes two steps: a document picker
 * opens first, and onActivityResult writes the bitmap to the Uri the user chose.
 */
package com.calviren.citylink.features.signup.presentation.receipt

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
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import app.binding.BannerListBinding2
import app.binding.StackedPanelsBinding
import app.binding.TwoTextFrameBinding
import app.payment.redaction.PaymentRedactor
import app.resources2.DrawableIds
import app.resources2.StringIds
import app.resources3.AttrRes
import app.time2.DateFormatter
import app.ui.keyboard.cardIconFor
import com.google.android.material.snackbar.Snackbar
import com.calviren.citylink.R
import com.calviren.citylink.features.authenticate.login.presentation.LoginActivity
import com.calviren.citylink.features.signup.domain.model.SignUpReceipt
import com.calviren.citylink.util.scanMediaFile
import com.calviren.citylink.util.shareFile
import com.calviren.lib.core.domain.model.BankAccount
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.core.domain.model.TopUpType
import com.calviren.lib.core.domain.model.VehicleType
import com.calviren.lib.linktcore.data.util.StorageUtils
import com.calviren.lib.linktdomain.model.Tenant
import java.io.File
import javax.inject.Inject
import timber.log.Timber
import resources.ResourceProvider
import ui2.gone
import ui2.resolveAttrColor
import ui2.setDrawableEnd
import ui2.setDrawableStart
import ui2.show
import viewext.textColor
import viewutil.captureViewBitmap
import viewutil.getVehicleClassLabel
import viewutil.newTaskOrClearTask

class SignUpReceiptActivity : SignUpReceiptActivityBase() {

    /**
     * Field-injected, so reading it before injection throws; only updateStatusTitle uses it.
     */
    @Inject
    lateinit var resourcesService: ResourceProvider

    /**
     * Created lazily and scoped to this activity, so the same instance and its state survive
     * configuration changes.
     */
    private val viewModel: SignUpReceiptViewModel by viewModels()
    /**
     * These lateinit bindings are assigned by createHeaderView, createToolbarView and
     * createBodyView; reading one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var receiptHeaderBinding: TwoTextFrameBinding
    private lateinit var receiptToolBarBinding: BannerListBinding2
    private lateinit var receiptBodyBinding: StackedPanelsBinding

    companion object {

        /**
         * The extra keys must match between createIntent and onCreate, which reads each of them
         * back.
         */
        private const val EXTRA_PAYMENT_RECEIPT = "PAYMENT_RECEIPT"
        private const val EXTRA_SHHH = "SHHH"
        private const val EXTRA_VERY_SHHH = "VERY_SHHH"
        private const val EXTRA_IS_PREPAID_TAXI = "IS_PREPAID_TAXI"
        private const val EXTRA_TENANT = "EXTRA_TENANT"
        /**
         * onActivityResult acts only on results that carry this code, which is the code the
         * document picker in shareImage is started with.
         */
        private const val REQUEST_WRITE_REQUEST_CODE = 100

        fun createIntent(
            context: Context,
            receipt: SignUpReceipt,
            userName: String,
            password: String,
            isPrepaidTaxi: Boolean,
            tenant: Tenant
        ): Intent {
            // The receipt goes in as a Parcelable and the tenant as a Serializable, because
            // onCreate reads them with getParcelableExtra and getSerializableExtra.
            return Intent(context, SignUpReceiptActivity::class.java)
                .putExtra(EXTRA_PAYMENT_RECEIPT, receipt)
                .putExtra(EXTRA_SHHH, userName)
                .putExtra(EXTRA_VERY_SHHH, password)
                .putExtra(EXTRA_IS_PREPAID_TAXI, isPrepaidTaxi)
                .putExtra(EXTRA_TENANT, tenant)
        }
    }

    private fun showSnackbar(@StringRes resId: Int) {
        // Wrapping the context in the receipt theme lets the snackbar background attribute resolve
        // against that style.
        val wrappedContext = ContextThemeWrapper(this, getThemeResId())
        Snackbar.make(viewReceipt, resId, Snackbar.LENGTH_LONG).apply {
            view.backgroundTintList = ColorStateList.valueOf(
                wrappedContext.resolveAttrColor(AttrRes.snackbarBackground)
            )
        }.show()
    }

    /**
     * Writes the composed receipt to a temp PNG in internal storage and hands that file to
     * shareFile. File.createTempFile adds random digits to the filename prefix and throws for a
     * prefix shorter than three characters. That failure, like any other Throwable here, ends in
     * the share-error snackbar.
     */
    private fun shareReceipt(filename: String) {
        try {
            val bitmap = createReceiptBitmap()
            val tempFile = File.createTempFile(filename, ".png", filesDir)

            StorageUtils.saveBitmapToFile(tempFile, bitmap)

            // The bitmap can be recycled here because its pixels are already in the file.
            bitmap.recycle()

            shareFile(tempFile)
        } catch (thr: Throwable) {
            Timber.e(thr, "Exception whilst trying to share receipt details")
            showSnackbar(R.string.receipt_share_error)
        }
    }

    // Draws the toolbar and, below it, the receipt into a single bitmap
    private fun createReceiptBitmap(): Bitmap {

        // Width comes from the whole window, height from the two views plus the receipt's vertical
        // margins. With a 200px toolbar, a 1500px receipt and margins of 16 top and 24 bottom, the
        // height is 1740. The views must be laid out, or a zero size makes createBitmap throw.
        val totalWidth = window.decorView.width
        var layoutMargins: ViewGroup.MarginLayoutParams =
            viewReceipt.layoutParams as ViewGroup.MarginLayoutParams
        var totalHeight: Int = toolbarContainer.height + viewReceipt.height +
                layoutMargins.topMargin + layoutMargins.bottomMargin

        val fullBitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(fullBitmap)
        val paint = Paint()

        // The background is filled first so the margins, and any area the captured views leave
        // uncovered, take the window colour instead of staying transparent.
        paint.color = resolveAttrColor(android.R.attr.windowBackground)
        canvas.drawRect(0F, 0F, totalWidth.toFloat(), totalHeight.toFloat(), paint)

        var currentHeight = 0f

        // The toolbar is drawn at y=0, and its height moves the cursor; in the example, 200 plus
        // the 16 top margin puts the receipt at y=216, so it ends at 1716 and leaves 24px of
        // background.
        val toolbarBitmap = toolbarContainer.captureViewBitmap()
        canvas.drawBitmap(toolbarBitmap, 0f, currentHeight, null)

        currentHeight += toolbarBitmap.height.toFloat()

        // Each captured bitmap is recycled right after drawing, because its pixels now live in
        // fullBitmap.
        toolbarBitmap.recycle()

        val topPadding = layoutMargins.topMargin.toFloat()
        val horizontalPadding = layoutMargins.leftMargin.toFloat()
        val receiptBitmap = viewReceipt.captureViewBitmap()
        currentHeight += topPadding
        // The receipt is shifted right by its left margin, while the toolbar spans from x=0.
        canvas.drawBitmap(receiptBitmap, horizontalPadding, currentHeight, null)

        receiptBitmap.recycle()

        // Detaches the canvas so that only the returned bitmap refers to the pixels.
        canvas.setBitmap(null)

        return fullBitmap
    }

    /**
     * Login is the only request type handled; it opens the login screen with the credentials
     * carried by the request.
     */
    private fun navigate(it: SignUpReceiptViewModel.LoginRequest) {
        when (it) {
            is SignUpReceiptViewModel.LoginRequest.Login -> {
                startActivity(
                    newTaskOrClearTask(
                        LoginActivity.createIntentWithCredentials(
                            this,
                            it.userName,
                            it.password,
                            true
                        )
                    )
                )
            }
        }
    }

    /**
     * SaveReceipt does not write anything yet: shareImage only opens the document picker, and
     * saveReceipt runs later from onActivityResult. ShareReceipt shares at once.
     */
    private fun processAction(action: SignUpReceiptViewModel.Event) {
        when (action) {
            is SignUpReceiptViewModel.Event.SaveReceipt -> {
                shareImage(action.filename)
            }

            is SignUpReceiptViewModel.Event.ShareReceipt -> {
                shareReceipt(action.filename)
            }
        }
    }


    /**
     * Runs on every state emission, so each branch sets visibility and text both ways rather than
     * relying on earlier values. Inside with, getString, getText, resources and resolveAttrColor
     * resolve against the context of the receipt content view.
     */
    private fun render(state: SignUpReceiptViewModel.ViewState) = with(receiptBodyBinding.receiptContent.context) {
        val receipt = state.receipt

        receiptToolBarBinding.run {
            val error = state.errorBanner
            if (error != null) {
                bannerContainer.visibility = View.VISIBLE
                bannerView.setData(error)
            } else {
                bannerContainer.visibility = View.GONE
            }
            // A null paymentMethodSaveSuccessful counts as success; only an explicit false, or
            // paymentError, selects the failure title and hides the footer.
            if (receipt.paymentError || receipt.paymentMethodSaveSuccessful == false) {
                includedFooter.root.visibility = View.GONE
                messageText.setText(R.string.sign_up_failure_title)
                messageText.setDrawableStart(
                    ContextCompat.getDrawable(this@with, R.drawable.icon_error)
                )
            } else {
                // Prepaid-taxi sign-ups hide the footer even on success.
                if (state.isPrepaidTaxi) {
                    includedFooter.root.visibility = View.GONE
                } else {
                    includedFooter.root.visibility = View.VISIBLE
                }
                updateStatusTitle(state.isTagInclude, state.deliveryDateRange)
                // Success tracking happens inside render, so it runs each time a success state is
                // rendered.
                viewModel.trackAccountOpenSuccess()
                messageText.setText(R.string.sign_up_success_title)
                messageText.setDrawableStart(
                    ContextCompat.getDrawable(this@with, R.drawable.icon_success)
                )
            }
        }
        receiptHeaderBinding.run {
            secondaryText.text = getString(R.string.receipt_number, receipt.receiptId)
            primaryText.text = DateFormatter.formatDate(receipt.receiptDate)
        }
        receiptBodyBinding.run {
            firstPanel.run {
                thirdText.text = receipt.accountNumber
                secondText.text =
                    getString(R.string.receipt_full_name, receipt.firstName, receipt.lastName)
                firstText.text = receipt.email
            }
            // Only prepaid receipts show the fifth panel; a receipt that is neither subtype leaves
            // the panel titles and the fifth panel as they were.
            if (receipt is SignUpReceipt.PrepaidReceipt) {
                thirdPanel.thirdText.run {
                    setText(R.string.prepaid_payment_details_title)
                }
                firstPanel.fourthText.run {
                    setText(R.string.prepaid_account_details_title)
                }
                fifthPanel.root.show()
                fifthPanel.run {
                    // AUTO shows rows 1 and 2 (amount and trigger) and hides row 3; MANUAL shows
                    // only row 3 with the low-balance trigger. Any other type leaves the rows
                    // untouched. The amounts used by each branch must be non-null.
                    when (receipt.topUpType) {
                        TopUpType.AUTO -> {
                            label5.setText(R.string.auto_top_up_title)
                            label1.text = DateFormatter.formatAmount(receipt.autoTopUpAmount!!)
                            row1.show()
                            label2.text = DateFormatter.formatAmount(receipt.autoTopUpTrigger!!)
                            row2.show()
                            row3.gone()
                        }

                        TopUpType.MANUAL -> {
                            label5.setText(R.string.manual_top_up_title)
                            row1.gone()
                            row2.gone()
                            row3.show()
                            label3.text = DateFormatter.formatAmount(receipt.lowBalanceTrigger!!)
                        }

                        else -> {}
                    }
                    // Row 4 shows the top-up payment method: it is hidden on a payment error, and
                    // replaced by a not-saved message in the error colour, with its icon cleared,
                    // when saving explicitly failed.
                    if (receipt.paymentError) {
                        row4.gone()
                    } else if (receipt.paymentMethodSaveSuccessful == false) {
                        row4.show()
                        label4.setText(R.string.payment_method_not_saved)
                        label4.textColor = resolveAttrColor(AttrRes.colorError)

                        label4.setDrawableEnd(null)
                    } else {
                        // Restore the default text color, as an earlier bind may have
                        // left the error color applied
                        label4.textColor = resolveAttrColor(android.R.attr.textColorPrimary)

                        // The method is redacted before display; a null topUpMethod gives null and
                        // hides row 4.
                        when (val paymentMethod  = receipt.topUpMethod?.let {
                            PaymentRedactor.redactPaymentMethod(it)
                        }) {
                            is CreditCard -> {
                                row4.show()
                                label4.text = resources.getString(
                                    StringIds.redactedNumber,
                                    paymentMethod.number
                                )
                                label4.setDrawableEnd(
                                    ContextCompat.getDrawable(
                                        this@SignUpReceiptActivity,
                                        paymentMethod.typeInfo.cardType.cardIconFor()
                                    )
                                )
                            }

                            is BankAccount -> {
                                row4.show()
                                label4.text = resources.getString(
                                    StringIds.redactedNumber,
                                    paymentMethod.accountNumber
                                )
                                label4.setDrawableEnd(
                                    ContextCompat.getDrawable(
                                        this@with,
                                        DrawableIds.bankAccountIcon
                                    )
                                )
                            }

                            null -> {
                                row4.gone()
                            }
                        }
                    }
                }
            } else if (receipt is SignUpReceipt.PostpaidReceipt) {
                firstPanel.fourthText.run {
                    setText(R.string.postpaid_account_details_title)
                }

                thirdPanel.thirdText.run {
                    setText(R.string.postpaid_payment_details_title)
                }

                fifthPanel.root.gone()
            }
            sixthPanel.run {
                // The registration is shown as its number plus the state abbreviation. A
                // motorcycle hides the make and model layouts, while a vehicle puts its make in
                // amountView and its model in dateView.
                val vehicle = receipt.vehicle
                if (vehicle != null) {
                    statusView.text = getString(
                        R.string.vehicle_registration, vehicle.registration.number, vehicle.registration.state
                            .abbreviation
                    )

                    when (val type = vehicle.type) {
                        is VehicleType.Motorcycle -> {
                            headerLayout.gone()
                            contentLayout.gone()
                        }

                        is VehicleType.Vehicle -> {
                            amountView.text = type.make
                            headerLayout.show()
                            dateView.text = type.model
                            contentLayout.show()
                        }
                    }

                    // The vehicle class must be set, since the label lookup uses it with !!.
                    val vehicleClass = vehicle.type.vehicleClass

                    titleView.setText(getVehicleClassLabel(vehicleClass!!, state.tenant))
                    root.show()
                } else {
                    root.gone()
                }
            }

            // The label lookup returns a string resource, which getText resolves before it is
            // inserted into the tag-class text; the panel is hidden when there is no tag class.
            val tagClass = receipt.tagClass
            if (tagClass != null) {
                fourthPanel.tagClassText.run {
                    text = getString(R.string.tag_class, getText(getVehicleClassLabel(tagClass, state.tenant)))

                }
                fourthPanel.root.show()
            } else fourthPanel.root.gone()

            // The main payment method is redacted and shown with its card or bank icon; secondText
            // appears only for credit cards. Any other method type leaves eighthText and
            // secondText unchanged.
            thirdPanel.run {
                val paymentMethod =
                    PaymentRedactor.redactPaymentMethod(receipt.paymentMethod)
                if (paymentMethod is CreditCard) {
                    eighthText.run {
                        text = resources.getString(
                            StringIds.redactedNumber,
                            paymentMethod.number
                        )
                        setDrawableEnd(
                            ContextCompat.getDrawable(
                                this@with,
                                paymentMethod.typeInfo.cardType.cardIconFor()
                            )
                        )
                    }
                    secondText.show()
                } else if (paymentMethod is BankAccount) {
                    eighthText.run {
                        text = resources.getString(
                            StringIds.redactedNumber,
                            paymentMethod.accountNumber
                        )
                        setDrawableEnd(
                            ContextCompat.getDrawable(
                                this@with,
                                DrawableIds.bankAccountIcon
                            )
                        )
                    }
                    secondText.gone()
                }
                seventhText.text = DateFormatter.formatTotal(receipt.amountPaid)
                sixthText.text = receipt.abnTitle
                fifthText.text = receipt.abnNumber
            }
            secondPanel.run {
                // The total turns the error colour whenever paymentError is set.
                txtTotal.text = DateFormatter.formatTotal(receipt.totalAmount)
                txtTotal.textColor =
                    resolveAttrColor(if (receipt.paymentError) AttrRes.colorError else AttrRes.totalAmountColor)
            }
        }
    }

    /**
     * isSuccess carries isTagInclude from the state: when it is true, the delivery date range is
     * formatted into the delivery message, otherwise the no-tag text is shown.
     */
    private fun updateStatusTitle(isSuccess: Boolean, status: String) {
        receiptToolBarBinding.includedFooter.run {
            if (isSuccess)
                secondText.text =
                    resourcesService.getFormattedString(R.string.tag_delivery_message, status)
            else
                secondText.text = getText(R.string.no_tag_message)
        }
    }

    /**
     * Captures the same bitmap used for sharing and writes it through the content resolver to the
     * document the user picked, then passes the Uri's encoded path to scanMediaFile. A null
     * document or path, or any other Throwable, ends in the save-error message. Exactly one
     * snackbar appears either way.
     */
    private fun saveReceipt(it: Uri) {
        var stringResId: Int

        try {
            val fullBitmap = createReceiptBitmap()
            val source = DocumentFile.fromSingleUri(this, it)!!
            StorageUtils.saveBitmap(contentResolver, source, fullBitmap)
            fullBitmap.recycle()
            scanMediaFile(this, it.encodedPath!!)
            stringResId = R.string.receipt_saved
        } catch (e: Throwable) {
            Timber.e(e, "Exception whilst trying to save receipt details")
            stringResId = R.string.receipt_save_error
        }

        showSnackbar(stringResId)
    }

    private fun observeViewModel() {
        // Observers are tied to this activity's lifecycle and receive the latest value when they
        // start.
        viewModel.viewState.observe(this) {
            render(it)
        }
        viewModel.loginRequests.observe(this) {
            navigate(it)
        }
        viewModel.events.observe(this) {
            processAction(it)
        }
    }

    /**
     * The base class's hook assigns the toolbar binding that render and updateStatusTitle use; the
     * view is inflated without attaching, so the base class adds it itself.
     */
    override fun createToolbarView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = BannerListBinding2.inflate(inflater, container, false)
        receiptToolBarBinding = view
        return view.root
    }

    override fun createBodyView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = StackedPanelsBinding.inflate(inflater, container, false)
        receiptBodyBinding = view
        return view.root
    }

    override fun createHeaderView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = TwoTextFrameBinding.inflate(inflater, container, false)
        receiptHeaderBinding = view
        return view.root
    }

    /**
     * A cancelled picker returns no data Uri, so nothing is saved; a Uri is written only when the
     * result is RESULT_OK and the request code matches.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.data?.let {
            if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_WRITE_REQUEST_CODE) {
                saveReceipt(it)
            }
        }
    }


    /*
     * lifecycle
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The receipt, user name and password are required and throw IllegalArgumentException if
        // missing. The tenant may be absent and become null, and isPrepaidTaxi defaults to false.
        val receipt = intent.getParcelableExtra<SignUpReceipt>(EXTRA_PAYMENT_RECEIPT)
            ?: throw IllegalArgumentException("Must provide arguments")

        val userName = intent.getStringExtra(EXTRA_SHHH)
            ?: throw IllegalArgumentException("Must provide arguments")
        val password = intent.getStringExtra(EXTRA_VERY_SHHH)
            ?: throw IllegalArgumentException("Must provide arguments")

        val tenant = intent.getSerializableExtra(EXTRA_TENANT) as Tenant?
        val isPrepaidTaxi = intent.getBooleanExtra(EXTRA_IS_PREPAID_TAXI, false)

        // The view model is given the data before the observers are attached; the first render
        // then comes from the latest viewState value once the activity starts.
        viewModel.showReceipt(tenant, receipt, userName, password, isPrepaidTaxi)

        observeViewModel()

        // This sets the header text separately from the toolbar title returned by getTitleText.
        setHeaderText(R.string.receipt_header_title)
    }


    /**
     * Opens the system create-document screen with the suggested filename and a PNG MIME type; the
     * chosen Uri comes back through onActivityResult.
     */
    private fun shareImage(filename: String) {
        val intent = StorageUtils.createDocumentIntent(filename, "image/png")

        @Suppress("DEPRECATION")
        startActivityForResult(intent, REQUEST_WRITE_REQUEST_CODE)
    }

    override fun getTitleText() = getString(R.string.sign_up_success_title)


    /**
     * showSnackbar also uses this style to resolve its background colour.
     */
    override fun getThemeResId(): Int = R.style.receiptTheme

    /**
     * The view model answers with a LoginRequest, which navigate turns into the login screen.
     */
    override fun onDoneClicked() {
        viewModel.requestLogin()
    }

    override fun onSaveClicked() {
        viewModel.saveReceipt()
    }

    override fun onShareClicked() {
        viewModel.shareReceipt()
    }

    /**
     * Back is treated as Done and does not call super, so the default back behaviour is replaced
     * by the login navigation.
     */
    override fun onBackPressed() {
        onDoneClicked()
    }
}
