/*
 * Shows the receipt after a vehicle is added, updated or deleted, and lets the user save or share
 * it as a PNG image. Companion factories put tenant, agreement, product type, origin and tag-order
 * extras into an intent. onCreate reads them back, passes them to
 * VehicleReceiptViewModel.initialise, then renders the view state and handles the save and share
 * events it emits. The toolbar, header and body views come from override hooks that keep their
 * bindings in lateinit fields, which render and the tag-order helpers later fill. Saving goes
 * through a create-document picker and onActivityResult, while sharing writes a temp file
 * directly; both capture the toolbar and receipt views into one bitmap.
 */
package com.calviren.citylink.features.vehicles.presentation.receipt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.snackbar.Snackbar
import com.calviren.citylink.StringResources
import com.calviren.citylink.StyleResources
import com.calviren.citylink.config.domain.model.AbnConfig
import com.calviren.citylink.features.vehicles.presentation.receipt.VehicleReceiptViewModel.Event
import com.calviren.citylink.features.vehicles.presentation.receipt.VehicleReceiptViewModel.ReceiptOrigin
import com.calviren.citylink.features.vehicles.presentation.vehicle.model.TagOrderInformation
import com.calviren.citylink.util.scanMediaFile
import com.calviren.citylink.util.shareFile
import com.calviren.lib.core.domain.model.VehicleAgreement
import com.calviren.lib.linktcore.data.util.StorageUtils
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.Tenant
import dagger.hilt.android.AndroidEntryPoint
import app.binding.BannerCardBinding
import app.binding.SummaryDetailsBinding
import app.binding.TextPairBinding
import androidx.documentfile.provider.DocumentFile
import timber.log.Timber
import resources.ResourceProvider
import app.resources3.AttrRes
import ui2.gone
import ui2.observeOnce
import ui2.resolveAttrColor
import ui2.show
import ui2.toVisibility
import viewutil.ViewUtils
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class VehicleReceiptActivity : Hilt_VehicleReceiptActivity() {

    /**
     * Injected provider used only to format the tag and tag holder delivery messages with the
     * delivery date range.
     */
    @Inject
    lateinit var resourcesService: ResourceProvider

    /**
     * Set by createHeaderView; render writes the receipt date and transaction id into it, so it
     * must be inflated before the first state is rendered.
     */
    private lateinit var vehicleReceiptHeaderBinding: TextPairBinding

    /**
     * Set by createBodyView and used by render, bindAbnDetails and bindTagOrderSection.
     */
    private lateinit var vehicleReceiptBodyBinding: SummaryDetailsBinding

    /**
     * Origin read from the intent in onCreate; it stays null when the extra is absent, which makes
     * getTransactionTitle return an empty title.
     */
    private var vehicleTransactionType: VehicleReceiptViewModel.ReceiptOrigin? = null

    private var dialog: AlertDialog? = null

    private val viewModel by viewModels<VehicleReceiptViewModel>()

    /**
     * Assigned only in createToolbarView when a tag order extra is present. updateTagOrderHeader
     * and the two show helpers are reached only from that path, so they never touch it
     * uninitialised.
     */
    private lateinit var toolbarBinding: BannerCardBinding

    /**
     * Shows the success panel and heading when the order succeeded and the banner when it failed,
     * then sets the texts for the kind of order.
     */
    private fun updateTagOrderHeader(
        tagOrderInformation: TagOrderInformation,
        isTagOrderSuccessful: Boolean
    ) {
        toolbarBinding.apply {
            includedPanel.root.visibility = isTagOrderSuccessful.toVisibility()
            headingText.visibility = isTagOrderSuccessful.toVisibility()
            banner.visibility = (!isTagOrderSuccessful).toVisibility()
            when (tagOrderInformation) {
                is TagOrderInformation.TravelWithTag -> {
                    showTravelWithTagInfo(
                        isTagOrderSuccessful,
                        tagOrderInformation.deliveryDateRange,
                    )
                }

                is TagOrderInformation.TravelWithTagHolder -> {
                    showTravelWithTagHolderInfo(
                        isTagOrderSuccessful,
                        tagOrderInformation.deliveryDateRange,
                    )
                }

                is TagOrderInformation.TravelTagless -> {
                    // Tagless orders force the panel visible and the banner hidden whatever the
                    // success flag, overriding the visibilities set above.
                    includedPanel.root.visibility = View.VISIBLE
                    banner.visibility = View.GONE
                    includedPanel.secondText.text = getText(StringResources.tagOrderTaglessMessage)
                }
            }
        }
    }

    /**
     * Builds a banner toolbar only when the intent carries TagOrderInformation; with no extras or
     * no such extra the chain yields null and the base toolbar is used. API 33 and later use the
     * typed getParcelable, and older versions use a safe cast that gives null on a type mismatch.
     */
    override fun createToolbarView(layoutInflater: LayoutInflater, root: ViewGroup) = intent?.extras?.run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable(
                EXTRA_TAG_ORDER_INFORMATION,
                TagOrderInformation::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            getParcelable<Parcelable>(
                EXTRA_TAG_ORDER_INFORMATION
            ) as? TagOrderInformation
        }
    }?.let { tagOrderInformation ->
        BannerCardBinding.inflate(layoutInflater, root, false).apply {
            toolbarBinding = this
            val isTagOderSuccessful =
                intent.getBooleanExtra(EXTRA_IS_TAG_ORDER_SUCCESSFUL, false)
            // Uses vehicleTransactionType, which onCreate assigns before calling super.onCreate;
            // if this hook ran before that assignment the title would be empty.
            bodyText.text = getTransactionTitle(vehicleTransactionType)
            updateTagOrderHeader(tagOrderInformation, isTagOderSuccessful)
        }.root
    } ?: super.createToolbarView(layoutInflater, root)

    override fun createBodyView(layoutInflater: LayoutInflater, root: ViewGroup): View {
        return SummaryDetailsBinding.inflate(layoutInflater, root, false).also {
            vehicleReceiptBodyBinding = it
        }.root
    }

    override fun createHeaderView(layoutInflater: LayoutInflater, root: ViewGroup): View {
        return TextPairBinding.inflate(layoutInflater, root, false).also {
            vehicleReceiptHeaderBinding = it
        }.root
    }

    override fun getTitleText(): String = getTransactionTitle(vehicleTransactionType)

    override fun getThemeResId(): Int = StyleResources.receiptTheme

    /**
     * The view model is told first, then the screen closes.
     */
    override fun onDoneClicked() {
        viewModel.onDoneClicked()
        finish()
    }

    override fun onSaveClicked() {
        viewModel.onSaveClicked()
    }

    override fun onShareClicked() {
        viewModel.onShareClicked()
    }

    /**
     * Only a successful create-document result with a URI is saved. A cancelled picker, another
     * request code or missing data is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val uri = data?.data

        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CREATE_DOCUMENT && uri != null) {
            saveReceiptImage(uri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the title and toolbar hooks can already use it. On older
        // APIs the hard cast accepts null but throws ClassCastException if the extra holds another
        // type.
        vehicleTransactionType =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.extras?.getSerializable(
                    EXTRA_VEHICLE_TRANSACTION_TYPE,
                    VehicleReceiptViewModel.ReceiptOrigin::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                (intent?.extras?.getSerializable(EXTRA_VEHICLE_TRANSACTION_TYPE)) as VehicleReceiptViewModel.ReceiptOrigin?
            }

        super.onCreate(savedInstanceState)

        // The tenant extra is mandatory: a missing one fails with NullPointerException and a value
        // of another type with ClassCastException.
        val tenant = (intent.getSerializableExtra(EXTRA_TENANT)!! as Tenant)

        // A missing or wrongly typed agreement makes onCreate throw; all three factories below
        // supply one.
        val vehicleAgreement =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    EXTRA_VEHICLE_AGREEMENT,
                    VehicleAgreement::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(EXTRA_VEHICLE_AGREEMENT) as? VehicleAgreement
            } ?: throw Exception("Vehicle agreement required")

        // Product type may be null here and is passed on as such.
        val productType =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.extras?.getSerializable(
                    EXTRA_PRODUCT_TYPE,
                    ProductType::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                (intent.extras?.getSerializable(EXTRA_PRODUCT_TYPE)) as ProductType?
            }

        // Deleted and updated intents set neither this nor the tag-order extras, so these reads
        // fall back to false and null.
        val isBackdating = intent.getBooleanExtra(EXTRA_IS_BACKDATING, false)
        val tagOrderInformation = intent.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    EXTRA_TAG_ORDER_INFORMATION,
                    TagOrderInformation::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(EXTRA_TAG_ORDER_INFORMATION) as? TagOrderInformation
            }
        }
        val isTagOderSuccessful =
            intent.getBooleanExtra(EXTRA_IS_TAG_ORDER_SUCCESSFUL, false)
        // All intent data is handed over in one call before state and events are observed.
        viewModel.initialise(
            tenant,
            vehicleAgreement,
            productType,
            vehicleTransactionType,
            isBackdating,
            tagOrderInformation,
            isTagOderSuccessful
        )
        // Connects the view model's state to render and its events to processAction.
        viewModel.state.observeOnce(this) { render(it) }
        viewModel.events.observeOnce(this) { processAction(it) }
        // Registers the view model as a lifecycle observer of this activity.
        lifecycle.addObserver(viewModel)
    }

    override fun onDestroy() {
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    /**
     * Opens the system picker for a PNG with the suggested name. The chosen URI comes back through
     * onActivityResult under REQUEST_CODE_CREATE_DOCUMENT.
     */
    private fun launchCreateDocument(defaultFileName: String) {
        startActivityForResult(
            /* intent = */ StorageUtils.createDocumentIntent(
                defaultFileName,
                "image/png"
            ),
            /* requestCode = */ REQUEST_CODE_CREATE_DOCUMENT
        )
    }

    /**
     * Save first needs a destination from the user, while share writes to app storage straight
     * away.
     */
    private fun processAction(action: Event) {
        when (action) {
            is Event.SaveReceipt -> {
                launchCreateDocument(action.filename)
            }

            is Event.ShareReceipt -> {
                shareReceiptImage(action.filename)
            }
        }
    }

    /**
     * Any Throwable from capture, write or media scan is logged and turns into the error message,
     * so a snackbar is shown on both success and failure. The !! calls turn a null document or
     * path into an exception that this catch handles.
     */
    private fun saveReceiptImage(uri: Uri) {
        @StringRes
        val messageRes = try {
            val bitmap = captureReceiptBitmap()
            val imageSource = DocumentFile.fromSingleUri(
                this@VehicleReceiptActivity,
                uri
            )!!
            StorageUtils.saveBitmap(
                contentResolver,
                imageSource,
                bitmap
            )
            // The bitmap is released only after it has been written.
            bitmap.recycle()

            scanMediaFile(this@VehicleReceiptActivity, uri.encodedPath!!)

            StringResources.receiptSavedMessage
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Exception whilst trying to save receipt details")
            StringResources.receiptSaveErrorMessage
        }

        showSnackbar(messageRes = messageRes)
    }

    private fun showSnackbar(@StringRes messageRes: Int) {
        // The colour attribute is resolved against the receipt theme from getThemeResId.
        val context = ContextThemeWrapper(this, getThemeResId())
        val clView = viewReceipt

        val snackbar = Snackbar.make(clView, messageRes, Snackbar.LENGTH_LONG)
        snackbar.getView().setBackgroundTintList(
            ColorStateList.valueOf(context.resolveAttrColor(AttrRes.snackbarBackgroundColor))
        )
        snackbar.show()
    }

    /**
     * File.createTempFile rejects prefixes shorter than three characters with
     * IllegalArgumentException. That lands in the catch and shows the share error snackbar.
     */
    private fun shareReceiptImage(filePrefix: String) {
        try {
            val bitmap = captureReceiptBitmap()

            // The file goes into app-private filesDir with a generated name that starts with the
            // prefix and ends in .png; removeAfterShare is passed as true to shareFile.
            val file = File.createTempFile(filePrefix, ".png", filesDir)

            StorageUtils.saveBitmapToFile(file, bitmap)
            bitmap.recycle()

            shareFile(file, removeAfterShare = true)
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Exception whilst trying to share receipt details")
            showSnackbar(messageRes = StringResources.receiptShareErrorMessage)
        }
    }

    /**
     * Draws the toolbar container and then the receipt view onto one bitmap as wide as the window.
     * Example: a toolbar 200 px high and a receipt 1000 px high with margins of 16 top and 24
     * bottom give a height of 200 + 1000 + 40 = 1240. The receipt is drawn at its left margin and
     * at top 216.
     */
    private fun captureReceiptBitmap(): Bitmap {
        val width = window.decorView.width
        val receiptViewParams = viewReceipt.layoutParams as ViewGroup.MarginLayoutParams

        val height = toolbarContainer.height + viewReceipt.height + with(receiptViewParams) {
            topMargin + bottomMargin
        }

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        // The bitmap is filled with the window background first, so margins and transparent parts
        // of the views are not transparent in the PNG.
        paint.color = resolveAttrColor(android.R.attr.windowBackground)
        canvas.drawRect(/* left = */ 0f, /* top = */ 0f, /* right = */ width.toFloat(),
            /* bottom = */ height.toFloat(), /* paint = */ paint
        )

        var top = 0f

        val toolbarBitmap = ViewUtils.captureViewBitmap(toolbarContainer)
        canvas.drawBitmap(toolbarBitmap, /* left = */ 0f, /* top = */ top, /* paint = */ null)
        // Moves the drawing position below the toolbar so the receipt starts after it.
        top += toolbarBitmap.height
        toolbarBitmap.recycle()

        val bodyBitmap = ViewUtils.captureViewBitmap(viewReceipt)
        canvas.drawBitmap(
            bodyBitmap, receiptViewParams.leftMargin.toFloat(), /* top = */
            top + receiptViewParams.topMargin, /* paint = */ null
        )
        // Each part bitmap is recycled once it has been copied onto the canvas.
        bodyBitmap.recycle()

        // Detaches the canvas from the result before it is returned.
        canvas.setBitmap(null)

        return bitmap
    }

    /**
     * Maps the origin to its title string. Example: VEHICLE_DELETED gives the vehicleDeletedTitle
     * text, and null gives an empty string.
     */
    private fun getTransactionTitle(
        transactionType: ReceiptOrigin?,
    ) = when (transactionType) {
        ReceiptOrigin.VEHICLE_ADDED -> getString(StringResources.vehicleAddedTitle)
        ReceiptOrigin.VEHICLE_UPDATED -> getString(StringResources.vehicleUpdatedTitle)
        ReceiptOrigin.VEHICLE_DELETED -> getString(StringResources.vehicleDeletedTitle)
        else -> ""
    }

    /**
     * Each optional row is shown only when its value is non-null. The toll tracking badge and date
     * rows are hidden together when showTollTrackingDates is false, whatever the dates.
     */
    private fun render(state: VehicleReceiptViewModel.ViewState) {
        vehicleReceiptHeaderBinding.apply {
            firstText.text = state.receiptDate
            secondText.text = state.transactionId
        }
        vehicleReceiptBodyBinding.apply {
            statusText.text = state.registrationNumber
            secondRow.visibility = (state.make != null).toVisibility()
            amountText.text = state.make
            thirdRow.visibility = (state.model != null).toVisibility()
            dateText.text = state.model
            titleText.setText(state.vehicleClassResId)
            if (state.showTollTrackingDates) {
                badgeFrame.show()
                firstRow.visibility = (state.startDate != null).toVisibility()
                noteText.text = state.startDate
                detailsLayout.visibility = (state.endDate != null).toVisibility()
                subtitleText.text = state.endDate
            } else {
                badgeFrame.gone()
                firstRow.gone()
                detailsLayout.gone()
            }
        }
        // The tag section is rebuilt from the state on every render.
        bindTagOrderSection(
            tagOrderInformation = state.tagOrderInformation,
            tagNameRes = state.vehicleClassResIdForTag,
            abnConfig = state.abnConfig,
            isTagOrderSuccessful = state.isTagOrderSuccessful
        )
    }

    /**
     * Fills the footer with the ABN title and number; called only when the tag section is visible.
     */
    private fun bindAbnDetails(abnConfig: AbnConfig) {
        vehicleReceiptBodyBinding.footerSection.apply {
            detailText.text = abnConfig.abnTitle
            labelText.text = abnConfig.abnNumber
        }
    }

    /**
     * Banner title and description change only for a failed order. The delivery message and
     * heading are set in both cases, with an empty string in place of a null date range.
     */
    private fun showTravelWithTagHolderInfo(
        isTagOrderSuccessful: Boolean,
        deliveryDateRange: String?
    ) {
        toolbarBinding.apply {
            if (!isTagOrderSuccessful) {
                banner.setTitle(getText(StringResources.tagHolderBannerTitle))
                banner.setDescription(getText(StringResources.tagHolderBannerDescription))
            }
            includedPanel.secondText.text =
                resourcesService.getString(StringResources.tagHolderDeliveryMessage, deliveryDateRange.orEmpty())
            headingText.text = getText(StringResources.tagHolderOrderedHeading)
        }
    }

    /**
     * Same steps as showTravelWithTagHolderInfo, using the tag strings instead of the tag holder
     * strings.
     */
    private fun showTravelWithTagInfo(
        isTagOrderSuccessful: Boolean,
        deliveryDateRange: String?
    ) {
        toolbarBinding.apply {
            if (!isTagOrderSuccessful) {
                banner.setTitle(getText(StringResources.tagBannerTitle))
                banner.setDescription(getText(StringResources.tagBannerDescription))
            }
            includedPanel.secondText.text =
                resourcesService.getString(StringResources.tagDeliveryMessage, deliveryDateRange.orEmpty())
            headingText.text = getText(StringResources.tagOrderedHeading)
        }
    }

    /**
     * Header and footer sections are shown only when tag order information exists and the order
     * succeeded; otherwise both are hidden and their texts are left unchanged. TravelWithTag shows
     * firstText, TravelWithTagHolder hides it, and any other kind only gets the tag name.
     */
    private fun bindTagOrderSection(
        tagOrderInformation: TagOrderInformation?,
        @StringRes tagNameRes: Int,
        abnConfig: AbnConfig,
        isTagOrderSuccessful: Boolean
    ) {
        vehicleReceiptBodyBinding.apply {
            val tagOrderSectionVisible =
                if (tagOrderInformation != null && isTagOrderSuccessful) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            headerSection.root.visibility = tagOrderSectionVisible
            footerSection.root.visibility = tagOrderSectionVisible
            if (tagOrderInformation != null && isTagOrderSuccessful) {
                bindAbnDetails(abnConfig)
                headerSection.apply {
                    fifthText.text = getText(tagNameRes)
                    when (tagOrderInformation) {
                        is TagOrderInformation.TravelWithTag -> {
                            fourthText.text = getString(StringResources.tagOrderReceiptMessage, getText(tagNameRes))
                            firstText.visibility = View.VISIBLE
                        }

                        is TagOrderInformation.TravelWithTagHolder -> {
                            fourthText.text = getString(StringResources.tagHolderOrderReceiptMessage, getText(tagNameRes))
                            firstText.visibility = View.GONE
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Matched in onActivityResult to recognise the create-document result.
         */
        private const val REQUEST_CODE_CREATE_DOCUMENT = 100

        /**
         * Keys shared by the factories below and by the readers in onCreate and createToolbarView.
         */
        private const val EXTRA_TENANT = "EXTRA_TENANT"
        private const val EXTRA_VEHICLE_AGREEMENT = "EXTRA_VEHICLE_AGREEMENT"
        private const val EXTRA_PRODUCT_TYPE = "EXTRA_PRODUCT_TYPE"
        private const val EXTRA_IS_BACKDATING = "EXTRA_IS_BACKDATING"
        private const val EXTRA_VEHICLE_TRANSACTION_TYPE = "EXTRA_VEHICLE_TRANSACTION_TYPE"
        private const val EXTRA_TAG_ORDER_INFORMATION = "EXTRA_TAG_ORDER_INFORMATION"
        private const val EXTRA_PROMPT_TO_ORDER_TAG_ENABLED = "EXTRA_PROMPT_TO_ORDER_TAG_ENABLED"
        private const val EXTRA_IS_TAG_ORDER_SUCCESSFUL = "EXTRA_IS_TAG_ORDER_SUCCESSFUL"

        /**
         * Always marks the receipt as VEHICLE_ADDED. Tag order information and both tag flags are
         * optional and default to null and false.
         */
        @Suppress("LongParameterList")
        fun createIntent(
            context: Context,
            tenant: Tenant,
            vehicleAgreement: VehicleAgreement,
            productType: ProductType,
            isBackdating: Boolean,
            vehicleTagOrderInformation: TagOrderInformation? = null,
            isPromptToOrderTagEnabled: Boolean = false,
            isTagOrderSuccessful: Boolean = false
        ): Intent {
            return Intent(context, VehicleReceiptActivity::class.java).apply {
                putExtra(EXTRA_TENANT, tenant)
                putExtra(EXTRA_VEHICLE_AGREEMENT, vehicleAgreement)
                putExtra(EXTRA_PRODUCT_TYPE, productType)
                putExtra(EXTRA_IS_BACKDATING, isBackdating)
                putExtra(EXTRA_VEHICLE_TRANSACTION_TYPE, ReceiptOrigin.VEHICLE_ADDED)
                putExtra(EXTRA_TAG_ORDER_INFORMATION, vehicleTagOrderInformation)
                putExtra(EXTRA_PROMPT_TO_ORDER_TAG_ENABLED, isPromptToOrderTagEnabled)
                putExtra(EXTRA_IS_TAG_ORDER_SUCCESSFUL, isTagOrderSuccessful)
            }
        }

        /**
         * Deleted receipts carry no backdating or tag-order extras, so onCreate reads false and
         * null for them and no tag section is shown.
         */
        fun createDeletedIntent(
            context: Context,
            tenant: Tenant,
            vehicleAgreement: VehicleAgreement,
            productType: ProductType
        ): Intent {
            return Intent(context, VehicleReceiptActivity::class.java).apply {
                putExtra(EXTRA_TENANT, tenant)
                putExtra(EXTRA_VEHICLE_AGREEMENT, vehicleAgreement)
                putExtra(EXTRA_PRODUCT_TYPE, productType)
                putExtra(EXTRA_VEHICLE_TRANSACTION_TYPE, ReceiptOrigin.VEHICLE_DELETED)
            }
        }

        /**
         * Same extras as createDeletedIntent, but with VEHICLE_UPDATED as the origin, which
         * selects the updated title.
         */
        fun createUpdatedIntent(
            context: Context,
            tenant: Tenant,
            vehicleAgreement: VehicleAgreement,
            productType: ProductType
        ): Intent {
            return Intent(context, VehicleReceiptActivity::class.java).apply {
                putExtra(EXTRA_TENANT, tenant)
                putExtra(EXTRA_VEHICLE_AGREEMENT, vehicleAgreement)
                putExtra(EXTRA_PRODUCT_TYPE, productType)
                putExtra(EXTRA_VEHICLE_TRANSACTION_TYPE, ReceiptOrigin.VEHICLE_UPDATED)
            }
        }
    }
}
