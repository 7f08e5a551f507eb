/*
 * Kotlin property reference to Urls.getCreditReportingPolicyUrl, kept as one shared INSTANCE;
 * loadCreditReportingPolicyUrls passes it to the presenter's URL load, and get casts its target to
 * Urls and returns that string.
 */
package app.promocode;

import com.calviren.citylink.config.domain.model.Urls;

import kotlin.jvm.internal.PropertyReference1Impl;

final class CreditReportingPolicyUrlProperty extends PropertyReference1Impl {

    public static final CreditReportingPolicyUrlProperty INSTANCE = new CreditReportingPolicyUrlProperty();

    CreditReportingPolicyUrlProperty() {
        super(Urls.class, "creditReportingPolicyUrl", "getCreditReportingPolicyUrl()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object target) {
        return ((Urls) target).getCreditReportingPolicyUrl();
    }
}
