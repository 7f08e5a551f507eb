/*
 * Kotlin property reference to Urls.getTermsAndConditionsPrepaidUrl, kept as one shared INSTANCE;
 * loadPolicyUrlsForProduct picks it for CL_TXDPP, CL_SPPAY and RX_CONSA products.
 */
package app.promocode;

import com.calviren.citylink.config.domain.model.Urls;

import kotlin.jvm.internal.PropertyReference1Impl;

final class PrepaidTermsUrlProperty extends PropertyReference1Impl {

    public static final PrepaidTermsUrlProperty INSTANCE = new PrepaidTermsUrlProperty();

    PrepaidTermsUrlProperty() {
        super(Urls.class, "termsAndConditionsPrepaidUrl", "getTermsAndConditionsPrepaidUrl()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object target) {
        return ((Urls) target).getTermsAndConditionsPrepaidUrl();
    }
}
