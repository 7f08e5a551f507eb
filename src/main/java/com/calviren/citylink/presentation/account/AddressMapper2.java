/*
 * Turns a domain Addresses value into the account screen's address lines, using localized format
 * strings from the resource provider. The primary line is always produced. The mailing line is
 * produced only when a non-empty mailing address differs from the primary one.
 */
package com.calviren.citylink.presentation.account;

import com.calviren.citylink.StringResourceIds;
import com.calviren.lib.linktdomain.model.AddressType;
import com.calviren.lib.linktdomain.model.Addresses;

import resources.ResourceProvider;

public final class AddressMapper2 {

	private final ResourceProvider resources;

	public AddressMapper2(ResourceProvider resources) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resources, "resources");
		this.resources = resources;
	}

	public final AccountViewModel.AccountViewState.Content.Addresses mapAddresses(Addresses addresses) {
		String addressText;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addresses, "addresses");
		String primaryAddress;
		int primaryAddrFmtId;
		boolean isBusinessAddr = addresses.getPrimaryAddress().getAddressType() == AddressType.BUSINESS_ADDRESS;
		// For example, an empty mailing address, or one equal to the primary, gives false, so the
		// primary is shown unwrapped and there is no mailing line.
		boolean hasSeparateMailingAddress = !addresses.mailingAddressIsEmpty() && !addresses.addressesMatch();

		if (!hasSeparateMailingAddress) {
			primaryAddress = addresses.getPrimaryAddress().getAddressFormattedSingleLine();
		} else {
			// The label format is applied only when two addresses are shown, marking the primary
			// as either business or regular.
			if (isBusinessAddr) {
				primaryAddrFmtId = StringResourceIds.PRIMARY_BUSINESS_ADDRESS_FORMAT;
			} else {
				primaryAddrFmtId = StringResourceIds.PRIMARY_ADDRESS_FORMAT;
			}
			primaryAddress = resources.getString(primaryAddrFmtId, addresses.getPrimaryAddress().getAddressFormattedSingleLine());
		}

		// The mailing line is always formatted, but only shown when it differs from the primary address.
		String mailingAddress = resources.getString(StringResourceIds.MAILING_ADDRESS_FORMAT, addresses.getMailAddress().getAddressFormattedSingleLine());
		addressText = hasSeparateMailingAddress ? mailingAddress : null;

		return new AccountViewModel.AccountViewState.Content.Addresses(primaryAddress, addressText);
	}
}
