/*
 * Builds the account screen's personal or business details block from personal info and optional
 * business details, formatting each line through the resource provider. A non-null businessDetails
 * switches the heading to the business label and adds a business-name line; otherwise that line is
 * null.
 */
package com.calviren.citylink.presentation.account;

import com.calviren.citylink.StringResourceIds;
import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.PersonalInfo;

import resources.ResourceProvider;

public final class PersonalInfoMapper {

	private final ResourceProvider resources;

	public PersonalInfoMapper(ResourceProvider resources) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resources, "resources");
		this.resources = resources;
	}

	public final AccountViewModel.AccountViewState.Content.PersonalAndBusinessDetails mapPersonalInfo(PersonalInfo pi, Account.BusinessDetails businessDetails) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pi, "personalInfo");

		CharSequence title;
		String businessNameTitle;
		String emailTitle;
		String phoneNumber;
		CharSequence selContentDesc = businessDetails != null ? resources.getText(StringResourceIds.BUSINESS_LABEL) : resources.getText(StringResourceIds.PERSONAL_LABEL);

		// A mobile number takes priority over the primary number, and with neither, phoneNumber
		// stays null. For example, a null mobile and a set primary give the primary-number format.
		if (pi.getContactNumbers().getMobileNumber() != null) {
			String mobileNumber = pi.getContactNumbers().getMobileNumber();
			kotlin.jvm.internal.Intrinsics.checkNotNull(mobileNumber);
			phoneNumber = resources.getString(StringResourceIds.MOBILE_NUMBER_FORMAT, mobileNumber);
		} else if (pi.getContactNumbers().getPrimaryNumber() != null) {
			String primaryNumber = pi.getContactNumbers().getPrimaryNumber();
			kotlin.jvm.internal.Intrinsics.checkNotNull(primaryNumber);
			phoneNumber = resources.getString(StringResourceIds.PRIMARY_NUMBER_FORMAT, primaryNumber);
		} else {
			phoneNumber = null;
		}

		// Both branches use the same label for the title; only the business-name line depends on
		// businessDetails.
		if (businessDetails != null) {
			title = selContentDesc;
			businessNameTitle = resources.getString(StringResourceIds.BUSINESS_NAME_FORMAT, businessDetails.getBusinessName());
		} else {
			title = selContentDesc;
			businessNameTitle = null;
		}

		// The email line is always formatted, whatever the email address value is.
		emailTitle = resources.getString(StringResourceIds.EMAIL_FORMAT, pi.getEmailAddress());

		return new AccountViewModel.AccountViewState.Content.PersonalAndBusinessDetails(title, businessNameTitle, emailTitle, phoneNumber);
	}
}
