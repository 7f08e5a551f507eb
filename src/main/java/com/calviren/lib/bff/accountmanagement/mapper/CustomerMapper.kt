/*
 * Converts between account-management API models and domain models for customers. It turns a
 * fetched customer into a Profile builder, turns update-customer error responses into domain
 * exceptions, and builds partial-update requests for personal info. The profile path takes the
 * tenant from the first account. It then filters every account summary through the shared
 * ProductTypeMapper instance and then through the injected AccountMapper, throwing when no account
 * survives either step. The injected Json decodes error bodies.
 */
package com.calviren.lib.bff.accountmanagement.mapper

import com.calviren.lib.bff.accountmanagement.data.model.ApiAccount
import com.calviren.lib.bff.accountmanagement.data.model.ApiAccountSummary
import com.calviren.lib.bff.accountmanagement.data.model.ApiCustomer
import com.calviren.lib.bff.accountmanagement.data.model.ApiUpdateCustomerRequest
import com.calviren.lib.bff.accountmanagement.exception.CustomerUsernameNotUniqueException
import com.calviren.lib.bff.common.mapper.TenantMapper
import com.calviren.lib.bff.vehiclesandtags.data.model.ApiProduct
import com.calviren.lib.core.data.model.PartialUpdateProperty
import com.calviren.lib.core.domain.exception.DomainException
import com.calviren.lib.core.domain.exception.UnexpectedInternalException
import com.calviren.lib.linktdomain.exception.AccountStatusNotSupportedException
import com.calviren.lib.linktdomain.exception.ProductNotSupportedException
import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.linktdomain.model.AccountSummary
import com.calviren.lib.linktdomain.model.ContactNumbers
import com.calviren.lib.linktdomain.model.NameChangeReason
import com.calviren.lib.linktdomain.model.PersonalInfo
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.Profile
import com.calviren.lib.linktdomain.model.Tenant
import com.calviren.lib.network.common.data.model.ApiStatusResponse
import kotlinx.serialization.json.Json
import retrofit2.Response

/**
 * Converter class between API and domain models in relation to customers.
 *
 * IMPORTANT: there are no checks for accounts meant for other tenants.
 */
class CustomerMapper(
    private val accountMapper: AccountMapper,
    private val json: Json
) {

    /**
     * Either returns CustomerUsernameNotUniqueException or throws, so callers only get a
     * DomainException back for the duplicate-username conflict.
     */
    fun mapApiErrorResponseToDomainException(
        response: Response<Void>
    ): DomainException {
        // A null error body skips straight to the UnexpectedInternalException at the end, whatever
        // the status code.
        if (response.errorBody() != null) {
            // Only 409 conflicts are decoded; any other code, such as 400 or 500, also ends in
            // UnexpectedInternalException.
            if(response.code() == 409) {
                // The error body is read as a string here, and decoding throws if it is not a
                // valid ApiStatusResponse.
                val error = json.decodeFromString(ApiStatusResponse.serializer(), response.errorBody()!!.string())
                return if (error.status.mnemonic == "CUSTOMER_USERNAME_NOT_UNIQUE") {
                    CustomerUsernameNotUniqueException()
                } else {
                    // Any other mnemonic on a 409 throws instead of returning, with the mnemonic
                    // in the message.
                    error("Unexpected mnemonic status 'Update username' : ${error.status.mnemonic}")
                }
            }
        }
        throw UnexpectedInternalException("Unexpected response from 'update customer'")
    }

    /**
     * Returns an unbuilt Profile.Builder that the caller still has to finish. A null accounts list
     * fails on the non-null assertion, and an empty one fails with IllegalArgumentException.
     */
    fun mapApiCustomerToDomainProfileBuilder(apiCustomer: ApiCustomer): Profile.Builder {
        // Only the first account is used to determine the tenant.
        val apiAccount: ApiAccountSummary =
            apiCustomer.accounts!!.firstOrNull() ?: throw IllegalArgumentException("Customer must have at least one account.")

        // The first account's tenant is applied to the whole profile and passed into the filtering
        // below, even if later accounts carry another tenant.
        val tenantId: String = apiAccount.tenant
        val tenant = TenantMapper.INSTANCE.mapIdToTenant(tenantId)

        // A missing healthCheckRequired becomes false, a missing personId throws, and isLegacyUser
        // is always false on this path.
        return Profile.Builder()
            .tenant(tenant)
            .personalInfo(
                PersonalInfo(
                    title = apiCustomer.title,
                    username = apiCustomer.username,
                    givenName = apiCustomer.givenName,
                    familyName = apiCustomer.familyName,
                    emailAddress = apiCustomer.email,
                    contactNumbers = ContactNumbers(
                        mobileNumber = apiCustomer.mobileContactNumber,
                        primaryNumber = apiCustomer.primaryContactNumber,
                    ),
                    healthCheckRequired = apiCustomer.healthCheckRequired ?: false,
                )
            )
            .accountsList(
                filterAndMapAccountSummaries(
                    tenant,
                    apiCustomer.accounts
                )
            )
            .personId(
                apiCustomer.personId
                    ?: throw IllegalArgumentException("personId must be present in the 'Get Customer' response")
            )
            .isLegacyUser(false)
    }

    /**
     * Maps a list of API model [ApiAccountSummary] to Domain [AccountSummary]
     * Only keeps summaries whose product type and account status are supported
     * in the domain.
     */
    private fun filterAndMapAccountSummaries(
        tenant: Tenant,
        apiAccounts: List<ApiAccountSummary>
    ): List<AccountSummary> {

        // First we filter to only domain supported products alone.
        val galileoDomainSummaries = apiAccounts.filter {
            // Keeps only accounts whose product maps to a non-null domain product type; the same
            // mapper call runs again in the final mapping step.
            ProductTypeMapper.INSTANCE.mapApiProductToUnknownTaxiDomainModel(it.product) != null
        }

        // When no account has a supported product, the exception lists every input account.
        if (galileoDomainSummaries.isEmpty()) {
            throw ProductNotSupportedException(
                tenant,
                apiAccounts.map {
                    // productCode comes from the other product mapper method with no taxi details,
                    // so it is null when that mapper yields no type.
                    Account.UnsupportedProduct(
                        accountId = it.id,
                        productCode = getGalileoProductType(it.product)?.displayName,
                        accountStatus = it.status
                    )
                }
            )
        }

        // Secondly we filter to only supported domain statuses
        val supportedAccountSummaries = galileoDomainSummaries.filter { apiSummary ->
            accountMapper.mapApiAccountStatusToDomainModel(apiSummary.status) != null
        }

        // Example: account A has an unsupported product, and account B has a supported product but
        // an unsupported status. That leaves this list empty, so the exception below reports both
        // A and B. Had B's status been supported, only B would be returned and A would be dropped
        // silently.
        if (supportedAccountSummaries.isEmpty()) {
            throw AccountStatusNotSupportedException(
                tenant,
                apiAccounts.map {
                    // Built for every input account, including those already dropped for their
                    // product.
                    Account.UnsupportedAccount(
                        unsupportedStatus = accountMapper.mapApiAccountUnsupportedAccountToDomainModel(it.status),
                        accountId = it.id,
                        productType = getGalileoProductType(it.product)
                    )
                }
            )
        }

        // The requireNotNull checks re-run both mappers on accounts that already passed both
        // filters.
        return supportedAccountSummaries.map {
            AccountSummary(
                accountId = it.id,
                productType = requireNotNull(ProductTypeMapper.INSTANCE.mapApiProductToUnknownTaxiDomainModel(it.product)) {
                    "Product type must be non-null if filtered correctly above"
                },
                accountStatus = requireNotNull(accountMapper.mapApiAccountStatusToDomainModel(it.status)) {
                    "Account status must be non-null if filtered correctly above"
                }
            )
        }
    }

    /**
     * details defaults to null, and every call in this class leaves it out.
     */
    private fun getGalileoProductType(product: ApiProduct, details: ApiAccount.ApiTaxiDetails? = null): ProductType? =
        ProductTypeMapper.INSTANCE.mapApiProductToDomainModel(product, details)

    /**
     * Build the data structure for API data which indicates the user has opted to make no changes
     * to their personal information.
     */
    fun buildNoChangesToPersonalInfoRequest(personalInfo: PersonalInfo): ApiUpdateCustomerRequest = ApiUpdateCustomerRequest(
        mobileContactNumber = PartialUpdateProperty.Change(personalInfo.contactNumbers.mobileNumber),
        email = PartialUpdateProperty.Change(personalInfo.emailAddress),
    )


    /**
     * Title, given name and family name are sent only when a nameChangeReason is given, and are
     * null otherwise. Username, both contact numbers and email each go through
     * PartialUpdateProperty.build with the original and updated values.
     */
    fun mapPersonalDetailsToApiModel(
        originalPersonalInfo: PersonalInfo,
        updatedPersonalInfo: PersonalInfo,
        nameChangeReason: NameChangeReason? = null
    ): ApiUpdateCustomerRequest {
        return ApiUpdateCustomerRequest(
            username = PartialUpdateProperty.build(originalPersonalInfo.username, updatedPersonalInfo.username),
            title = updatedPersonalInfo.title.takeIf { nameChangeReason != null },
            givenName = updatedPersonalInfo.givenName.takeIf { nameChangeReason != null },
            familyName = updatedPersonalInfo.familyName.takeIf { nameChangeReason != null },
            mobileContactNumber = PartialUpdateProperty.build(originalPersonalInfo.contactNumbers.mobileNumber, updatedPersonalInfo.contactNumbers.mobileNumber),
            primaryContactNumber = PartialUpdateProperty.build(
                originalPersonalInfo.contactNumbers.primaryNumber,
                updatedPersonalInfo.contactNumbers.primaryNumber
            ),
            email = PartialUpdateProperty.build(originalPersonalInfo.emailAddress, updatedPersonalInfo.emailAddress),
            nameChangeReason = nameChangeReason?.let { mapNameChangeReasonToApiNameChangeReason(it) }
        )
    }

    /**
     * Maps the three listed reasons to their API strings. Any other NameChangeReason throws
     * IllegalArgumentException, which also propagates out of mapPersonalDetailsToApiModel.
     */
    private fun mapNameChangeReasonToApiNameChangeReason(nameChangeReason: NameChangeReason): String {
        return when(nameChangeReason) {
            NameChangeReason.MisspeltIncorrect -> "MISSPELT_INCORRECT"
            NameChangeReason.LegalNameChange -> "LEGAL_NAME_CHANGE"
            NameChangeReason.TitleCorrectionChange -> "TITLE_CORRECTION_CHANGE"
            else -> throw IllegalArgumentException("Invalid name change reason: $nameChangeReason")
        }
    }
}
