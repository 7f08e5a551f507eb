/*
 * Shared Kotlin property reference to Urls.termsAndConditionsPrepaidUrl, which openTerms hands to
 * openUrl for Prepaid products; get casts its argument to Urls and returns that getter's value.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails;

import com.calviren.citylink.config.domain.model.Urls;

import kotlin.jvm.internal.PropertyReference1Impl;

final class TermsAndConditionsPrepaidUrlGetter extends PropertyReference1Impl {
    public static final TermsAndConditionsPrepaidUrlGetter INSTANCE = new TermsAndConditionsPrepaidUrlGetter();

    TermsAndConditionsPrepaidUrlGetter() {
        super(Urls.class, "termsAndConditionsPrepaidUrl", "getTermsAndConditionsPrepaidUrl()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((Urls) obj).getTermsAndConditionsPrepaidUrl();
    }
}
