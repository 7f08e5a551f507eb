/*
 * Shared Kotlin property reference to Urls.statementOfNotifiableMattersUrl, used by
 * openStatementOfNotifiableMatters through openUrl. get casts its argument to Urls, so any other
 * type throws ClassCastException.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails;

import com.calviren.citylink.config.domain.model.Urls;

import kotlin.jvm.internal.PropertyReference1Impl;

final class StatementOfNotifiableMattersUrlGetter extends PropertyReference1Impl {
    public static final StatementOfNotifiableMattersUrlGetter INSTANCE = new StatementOfNotifiableMattersUrlGetter();

    StatementOfNotifiableMattersUrlGetter() {
        super(Urls.class, "statementOfNotifiableMattersUrl", "getStatementOfNotifiableMattersUrl()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((Urls) obj).getStatementOfNotifiableMattersUrl();
    }
}
