/*
 * Shared Kotlin property reference to Urls.termsAndConditionsPostpaidUrl, which openTerms hands to
 * openUrl for Postpaid products; get casts its argument to Urls and returns that getter's value.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails;

import com.calviren.citylink.config.domain.model.Urls;

import kotlin.jvm.internal.PropertyReference1Impl;

final class TermsAndConditionsPostpaidUrlGetter extends PropertyReference1Impl {
    public static final TermsAndConditionsPostpaidUrlGetter INSTANCE = new TermsAndConditionsPostpaidUrlGetter();

    TermsAndConditionsPostpaidUrlGetter() {
        super(Urls.class, "termsAndConditionsPostpaidUrl", "getTermsAndConditionsPostpaidUrl()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((Urls) obj).getTermsAndConditionsPostpaidUrl();
    }
}
