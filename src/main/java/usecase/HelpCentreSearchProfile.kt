package usecase

import com.calviren.lib.linktdomain.model.Tenant

/**
 * The search profile of a tenant: its capital city, as the FAQs are keyed (melbourne, sydney,
 * brisbane).
 */
internal fun Tenant.searchProfile(): String = toState().capitalCityName
