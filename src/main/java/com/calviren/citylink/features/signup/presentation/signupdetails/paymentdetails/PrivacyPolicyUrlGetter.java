/*
 * Shared Kotlin property reference to Urls.privacyPolicyUrl, which openPrivacyPolicy passes to
 * openUrl; get casts its argument to Urls and returns the value of that getter.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails;

import com.calviren.citylink.config.domain.model.Urls;

import kotlin.jvm.internal.PropertyReference1Impl;

final class PrivacyPolicyUrlGetter extends PropertyReference1Impl {
    public static final PrivacyPolicyUrlGetter INSTANCE = new PrivacyPolicyUrlGetter();

    PrivacyPolicyUrlGetter() {
        super(Urls.class, "privacyPolicyUrl", "getPrivacyPolicyUrl()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((Urls) obj).getPrivacyPolicyUrl();
    }
}
