/*
 * Kotlin property reference to Urls.getTermsAndConditionsPrepaidUrl, the same getter
 * PrepaidTermsUrlProperty reads; loadPolicyUrlsForProduct picks it for GV_PRESA when some vehicle
 * requires a tag.
 */
package app.promocode;

import com.calviren.citylink.config.domain.model.Urls;

import kotlin.jvm.internal.PropertyReference1Impl;

final class PrepaidTermsUrlAltProperty extends PropertyReference1Impl {

    public static final PrepaidTermsUrlAltProperty INSTANCE = new PrepaidTermsUrlAltProperty();

    PrepaidTermsUrlAltProperty() {
        super(Urls.class, "termsAndConditionsPrepaidUrl", "getTermsAndConditionsPrepaidUrl()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object target) {
        return ((Urls) target).getTermsAndConditionsPrepaidUrl();
    }
}
