/*
 * Converts between the sign-up domain models and the backend API models, in both directions.
 * toApiSignUpRequest builds the account-creation request from a completed SignUpDetails.
 * toSignUpReceiptBuilder turns the response into a partly filled receipt builder, and
 * toApiPaymentDetails builds the separate payment payload from the top-up choice and payment
 * method. The class keeps no state of its own beyond the injected tag and payment mappers, so its
 * public methods can be called in any order; the private helpers each build one nested API object.
 */
package app.signup2

import com.calviren.citylink.features.signup.domain.exception.OktaAccountCreationFailedException
import com.calviren.citylink.features.signup.domain.model.SignUpReceipt
import com.calviren.citylink.features.signup.domain.model.signupdetails.LoginDetails
import com.calviren.citylink.features.signup.domain.model.signupdetails.PaymentDetails
import com.calviren.citylink.features.signup.domain.model.signupdetails.PersonalDetails
import com.calviren.citylink.features.signup.domain.model.signupdetails.SignUpDetails
import com.calviren.citylink.features.signup.domain.model.signupdetails.TopUpDetails
import com.calviren.citylink.features.signup.domain.model.signupdetails.TopUpDetails.AutoTopUpDetails
import com.calviren.citylink.features.signup.domain.model.signupdetails.TopUpDetails.ManualTopUpDetails
import com.calviren.citylink.features.signup.domain.model.signupdetails.VehicleAndTagDetails
import com.calviren.lib.bff.accountmanagement.data.model.ApiBusinessDetails
import com.calviren.lib.bff.accountmanagement.mapper.ProductTypeMapper
import com.calviren.lib.bff.common.data.model.ApiAddress
import com.calviren.lib.bff.common.mapper.AddressMapper
import com.calviren.lib.bff.common.mapper.TenantMapper
import com.calviren.lib.bff.payment.data.model.ApiPaymentDetailsSingular
import com.calviren.lib.bff.payment.data.model.ApiPaymentDetailsSingular.ApiPaymentType.ApiAutoPayment
import com.calviren.lib.bff.payment.data.model.ApiPaymentDetailsSingular.ApiPaymentType.ApiManualPayment
import com.calviren.lib.bff.payment.data.model.ApiPaymentMethod
import com.calviren.lib.bff.payment.mapper.PaymentMapper
import com.calviren.lib.bff.payment.mapper.PaymentMethodMapper
import com.calviren.lib.bff.signup.data.model.ApiSignUpRequest
import com.calviren.lib.bff.signup.data.model.ApiSignUpRequest.ApiAccountRequest
import com.calviren.lib.bff.signup.data.model.ApiSignUpRequest.ApiCustomerAccountRequest
import com.calviren.lib.bff.signup.data.model.ApiSignUpRequest.ApiCustomerRequest
import com.calviren.lib.bff.signup.data.model.ApiSignUpResponse
import com.calviren.lib.bff.signup.data.model.ApiTagDetails
import com.calviren.lib.bff.vehiclesandtags.data.model.ApiOrderTagRequest
import com.calviren.lib.bff.vehiclesandtags.data.model.ApiVehicle
import com.calviren.lib.bff.vehiclesandtags.mapper.VehicleMapper
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.core.domain.model.PaymentMethod
import com.calviren.lib.linktdomain.model.Address
import com.calviren.lib.linktdomain.model.AddressType
import com.calviren.lib.linktdomain.model.AddressType.BUSINESS_ADDRESS
import com.calviren.lib.linktdomain.model.AddressType.PERSONAL_ADDRESS
import com.calviren.lib.linktdomain.model.ProductType.GalileoProductType
import com.calviren.lib.linktdomain.model.Tenant

import java.math.BigDecimal

import tags.mapper.EtagMapper

class SignUpRequestMapper(
    private val tagMapper: EtagMapper,
    private val paymentMapper: PaymentMapper
) {

    @Throws(OktaAccountCreationFailedException::class)
    fun toSignUpReceiptBuilder(apiSignUpResponse: ApiSignUpResponse): SignUpReceipt.Builder {
        // A response whose user profile was not created is rejected before any other field is
        // read, and the exception carries the account id that the response still returned.
        if (!apiSignUpResponse.userProfileCreated) {
            throw OktaAccountCreationFailedException(apiSignUpResponse.account.id)
        }

        // Both require checks throw IllegalArgumentException when the response holds more than one
        // vehicle or tag, because the receipt has room for only one of each.
        require(apiSignUpResponse.vehicles.size in 0..1) { "Up to one vehicle should be returned" }
        // A missing tags object or a missing tagOrder list counts as zero tags rather than
        // failing.
        val tagCount = apiSignUpResponse.tags?.tagOrder?.size ?: emptyList<Any>().size
        require(tagCount in 0..1) { "Up to one tag should be returned" }

        // The builder is returned unbuilt, so the caller can add further fields before building
        // the receipt.
        val signUpReceiptBuilder = SignUpReceipt.Builder()
            .interactionId(apiSignUpResponse.interactionId)
            .accountNumber(apiSignUpResponse.account.id)
            .firstName(apiSignUpResponse.customer.givenName)
            .lastName(apiSignUpResponse.customer.familyName)
            .email(apiSignUpResponse.customer.email)

        val apiVehicle: ApiVehicle? = apiSignUpResponse.vehicles.firstOrNull()
        if (apiVehicle != null) {
            // The vehicle is set only when one came back, so a sign-up without a vehicle leaves
            // that builder field untouched.
            signUpReceiptBuilder.vehicle(VehicleMapper.mapApiVehicleToDomainVehicle(apiVehicle))
        }

        val apiTag: ApiOrderTagRequest.ApiTagOrder? =
            (apiSignUpResponse.tags?.tagOrder ?: emptyList()).firstOrNull()
        if (apiTag != null) {
            // Only the first tag order's class is kept, turned into a vehicle class by the
            // injected tag mapper.
            signUpReceiptBuilder.tagClass(tagMapper.toVehicleClass(apiTag.tagClass))
        }

        return signUpReceiptBuilder
    }

    fun toApiSignUpRequest(
        tenant: Tenant,
        productType: GalileoProductType,
        signUpDetails: SignUpDetails
    ): ApiSignUpRequest {
        // Every section of SignUpDetails read with !! here and below must already be filled in; a
        // missing one throws NullPointerException before any request is built.
        val loginDetails: LoginDetails = signUpDetails.loginDetails!!
        val password: String = loginDetails.password
        val paymentDetails: PaymentDetails = signUpDetails.paymentDetails!!
        val promoCode: String? = paymentDetails.promoCode
        val receivePromoNotifications = paymentDetails.receivePromoNotifications
        val apiCustomerAccountRequest =
            ApiCustomerAccountRequest(receivePromoNotifications)

        val userName: String = loginDetails.userName
        val email: String = loginDetails.email

        val personalDetails: PersonalDetails = signUpDetails.personalDetails!!
        val title: String? = personalDetails.title
        val firstName = personalDetails.firstName
        val lastName: String = personalDetails.lastName
        val mobile: String? = personalDetails.mobileNumber

        // The arguments are positional, so their order must match the ApiCustomerRequest
        // constructor; the sixth is always sent as null.
        val apiCustomerRequest = ApiCustomerRequest(
            userName,
            title,
            firstName,
            lastName,
            mobile,
            null,
            email,
            apiCustomerAccountRequest
        )

        val addressDetails = signUpDetails.addressDetails!!
        // The same primary address is offered as both the residential and the business address,
        // and toApiAddressOfType keeps it only where its type matches. For example, a primary
        // address of type BUSINESS_ADDRESS gives a null residential address and a filled business
        // address.
        val apiResidentialAddress =
            toApiAddressOfType(addressDetails.primaryAddress, PERSONAL_ADDRESS)

        // The mailing address is taken from addressToUseForMail and is mapped without any type
        // filter.
        val apiMailingAddress = AddressMapper.INSTANCE.mapAddressToApiModel(
            addressDetails.addressToUseForMail
        )

        val apiBusinessAddress =
            toApiAddressOfType(addressDetails.primaryAddress, BUSINESS_ADDRESS)


        val tenantId = TenantMapper.INSTANCE.mapToApiId(tenant)
        val apiProductType = ProductTypeMapper.INSTANCE.mapProductTypeToApiModel(productType)
        // Taxi details, which carry the dc number, are sent only for taxi product types and are
        // null otherwise.
        val apiTaxiDetails = if (productType.isTaxi) {
            ProductTypeMapper.INSTANCE.mapProductTypeToApiTaxiDetails(
                productType.isTaxi,
                personalDetails.dcNumber
            )
        } else null

        // Business details are built only when the business-name option is checked, since
        // createBusinessDetails needs the business fields to be present.
        val apiBusinessDetails = if (personalDetails.useBusinessNameChecked) {
            createBusinessDetails(personalDetails)
        } else null

        val apiAccountRequest = ApiAccountRequest(
            tenantId,
            apiProductType,
            apiResidentialAddress,
            apiMailingAddress,
            apiBusinessAddress,
            apiTaxiDetails,
            null,
            null,
            apiBusinessDetails
        )

        val vehicleAndTagDetails = signUpDetails.vehicleAndTagDetails!!
        val apiVehicles: List<ApiVehicle> =
            listOfNotNull(createApiVehicle(vehicleAndTagDetails))

        val apiTagDetails: ApiTagDetails? = if (vehicleAndTagDetails.isTagInclude) {
            // A tag delivery address is required whenever a tag is included; without one the !!
            // throws.
            val tagDeliveryAddress = vehicleAndTagDetails.tagDeliveryAddress!!
            val apiTagDeliveryAddress =
                AddressMapper.INSTANCE.mapAddressToApiModel(tagDeliveryAddress)
            ApiTagDetails(apiTagDeliveryAddress, null)
        } else null

        return ApiSignUpRequest(
            pin = null,
            password = password,
            promotionCode = promoCode,
            isReceivePromoNotifications = receivePromoNotifications,
            customer = apiCustomerRequest,
            account = apiAccountRequest,
            vehicles = apiVehicles,
            tags = apiTagDetails
        )
    }

    fun toApiPaymentDetails(
        tenant: Tenant,
        productType: GalileoProductType,
        openingFee: BigDecimal,
        orderId: String,
        transactionId: String,
        topUpDetails: TopUpDetails?,
        paymentDetails: PaymentDetails
    ): ApiPaymentDetailsSingular {
        // A manual payment is built for any manual top-up choice, whether or not the product is
        // prepaid.
        var apiManualPayment = if (topUpDetails is ManualTopUpDetails) {
            createManualPayment(topUpDetails)
        } else null

        val apiAutoPayment: ApiAutoPayment? = if (productType.isPrepaid) {
            // prepaid products only get an auto payment when auto top up was chosen
            when (topUpDetails) {
                is AutoTopUpDetails -> {
                    createAutoTopUpPayment(topUpDetails)
                }

                is ManualTopUpDetails -> {
                    null
                }

                null -> {
                    null
                }
            }
        } else {
            // Products that are not prepaid always get an auto payment that uses the main payment
            // method with no amounts, and topUpDetails is ignored here.
            createAutoPayment(paymentDetails.paymentMethod)

        }

        // The one-time payment charges the opening fee as the sign-up fee type. Only its
        // oneTimePayment part is copied into the result below.
        val apiOneTimePaymentDetails = paymentMapper.mapOneTimePaymentDetailsToApiModel(
            tenant,
            productType,
            orderId,
            transactionId,
            openingFee,
            paymentDetails.paymentMethod,
            PaymentMapper.API_SIGN_UP_FEE_TYPE
        )
        val apiPaymentDetails = ApiPaymentDetailsSingular(
            autoPayment = apiAutoPayment,
            manualPayment = apiManualPayment,
            oneTimePayment = apiOneTimePaymentDetails.oneTimePayment
        )
        return apiPaymentDetails
    }

    private fun createBusinessDetails(personalDetails: PersonalDetails): ApiBusinessDetails {
        // the business number is an ACN when it has 9 characters and an ABN when it has 11
        val acn: String? =
            if (personalDetails.businessNumberAbnAcn!!.length == 9) personalDetails.businessNumberAbnAcn else null
        val abn: String? =
            if (personalDetails.businessNumberAbnAcn!!.length == 11) personalDetails.businessNumberAbnAcn else null
        // Business name and type must be present when this runs; the phone number may be null.
        val bn: String =
            personalDetails.businessName!!
        val bt: String =
            personalDetails.businessType!!
        val bp: String? = personalDetails.businessPhone
        val ubnc: Boolean = personalDetails.useBusinessNameChecked
        return ApiBusinessDetails(abn, acn, bn, bt, bp, ubnc)
    }


    /**
     * The trigger amount is always sent, while the card is optional; with no card, the manual
     * payment carries a null payment method.
     */
    private fun createManualPayment(topUpDetails: ManualTopUpDetails): ApiManualPayment? {
        val triggerAmount: BigDecimal = topUpDetails.triggerAmount
        val creditCard: CreditCard? = topUpDetails.paymentMethod
        val apiCreditCard: ApiPaymentMethod.ApiCreditCard? = if (creditCard != null)
            PaymentMethodMapper.mapCreditCardToApiModel(creditCard)
        else null
        val apiManualPayment = ApiManualPayment(triggerAmount, apiCreditCard)
        return apiManualPayment
    }

    private fun createAutoPayment(paymentMethod: PaymentMethod): ApiAutoPayment {
        val apiPaymentMethod =
            PaymentMethodMapper.mapPaymentMethodToApiModel(paymentMethod)
        // The two nulls are the top-up and trigger amounts, which a plain auto payment does not
        // have.
        return ApiAutoPayment(null, null, apiPaymentMethod)
    }

    private fun createAutoTopUpPayment(topUpDetails: AutoTopUpDetails): ApiAutoPayment {
        val tua: BigDecimal? = topUpDetails.topUpAmount
        val ta: BigDecimal = topUpDetails.triggerAmount
        val paymentMethod = topUpDetails.paymentMethod
        val apiPaymentMethod =
            PaymentMethodMapper.mapPaymentMethodToApiModel(paymentMethod)
        // The top-up amount may be null, but the trigger amount is always set, which makes this
        // differ from createAutoPayment.
        return ApiAutoPayment(tua, ta, apiPaymentMethod)
    }


    /**
     * Returns null when no vehicle was entered, and toApiSignUpRequest then drops it. The toll
     * start and end dates and the tag-required flag come from the surrounding details rather than
     * from the vehicle itself.
     */
    private fun createApiVehicle(vehicleAndTagDetails: VehicleAndTagDetails): ApiVehicle? {
        val vehicle = vehicleAndTagDetails.vehicle
        return if (vehicle != null)
            ApiVehicle(
                id = null,
                state = vehicle.registration.state.abbreviation,
                lpn = vehicle.registration.number,
                vehicleModel = VehicleMapper.mapVehicleTypeToApiModel(vehicle.type),
                plateType = VehicleMapper.mapPlateTypeToApiString(vehicle.registration.plateType),
                startDate = vehicleAndTagDetails.tollStartDate,
                endDate = vehicleAndTagDetails.tollEndDate,
                tagRequired = vehicleAndTagDetails.isTagInclude
            )
        else
            null
    }


    /**
     * Returns null both for a null address and for an address whose type differs from the one
     * requested. For example, a PERSONAL_ADDRESS asked for as BUSINESS_ADDRESS gives null.
     */
    private fun toApiAddressOfType(address: Address?, type: AddressType): ApiAddress? {
        val apiAddress = if (address == null) null
        else AddressMapper.INSTANCE.mapAddressToApiModel(address)
        val apiAddressRequest: ApiAddress? =
            if (apiAddress != null && address!!.addressType == type)
                apiAddress
            else null
        return apiAddressRequest
    }


}
