/*
 * Shared instance of a Kotlin property reference to Urls.creditReportingPolicyUrl, which
 * openCreditReportingPolicy passes to openUrl; get casts its argument to Urls and returns that
 * getter's value.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails;

import com.calviren.citylink.config.domain.model.Urls;

import kotlin.jvm.internal.PropertyReference1Impl;

final class CreditReportingPolicyUrlGetter extends PropertyReference1Impl {
    public static final CreditReportingPolicyUrlGetter INSTANCE = new CreditReportingPolicyUrlGetter();

    CreditReportingPolicyUrlGetter() {
        super(Urls.class, "creditReportingPolicyUrl", "getCreditReportingPolicyUrl()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((Urls) obj).getCreditReportingPolicyUrl();
    }
}
