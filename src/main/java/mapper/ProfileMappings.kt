/*
 * Every function here hands its receiver, plus any extra argument, straight to the matching static
 * mapper and returns that result unchanged. All behaviour, including handling of missing fields,
 * therefore lives in AccountMapper2, AddressMapper2, AutoPaymentMapper and StatementMapper.
 */
package mapper

import app.mapper.AccountMapper2
import app.mapper.AddressMapper2
import app.mapper.AutoPaymentMapper
import app.mapper.StatementMapper
import com.calviren.citylink.data.api.model.request.ApiPersonalDetails
import com.calviren.citylink.data.api.model.response.ApiAccount
import com.calviren.citylink.data.api.model.response.ApiProfile
import com.calviren.citylink.data.api.model.response.ApiStatements
import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.linktdomain.model.Address
import com.calviren.lib.linktdomain.model.AutoPaymentReceipt
import com.calviren.lib.linktdomain.model.PersonalInfo
import com.calviren.lib.linktdomain.model.Profile
import com.calviren.lib.linktdomain.model.Statement
import com.calviren.lib.tuapi.data.model.ApiAddress
import com.calviren.lib.tuapi.data.model.ApiPaymentEvent

// Receiver-style forms of the profile mappers in app.mapper.

fun ApiAccount.toAccount(): Account = AccountMapper2.toAccount(this)

fun ApiProfile.toProfileBuilder(): Profile.Builder = AccountMapper2.toProfileBuilder(this)

/**
 * isNewMobileLinkTenant is forwarded as is; AccountMapper2 decides how it shapes the request.
 */
fun PersonalInfo.toApiPersonalDetails(isNewMobileLinkTenant: Boolean): ApiPersonalDetails =
    AccountMapper2.toApiPersonalDetails(this, isNewMobileLinkTenant)

/**
 * This and the next function run in opposite directions, ApiAddress to Address and back, both
 * through AddressMapper2.
 */
fun ApiAddress.toAddress(): Address = AddressMapper2.toAddress(this)

fun Address.toApiAddress(): ApiAddress = AddressMapper2.toApiAddress(this)

fun ApiPaymentEvent.ApiPayment.toAutoPaymentReceipt(): AutoPaymentReceipt = AutoPaymentMapper.toAutoPaymentReceipt(this)

/**
 * The caller's accountId travels with the response into StatementMapper.toStatements.
 */
fun ApiStatements.toStatements(accountId: String): List<Statement> = StatementMapper.toStatements(this, accountId)
