/*
 * Kotlin property reference to Urls.getTermsAndConditionsPostpaidUrl, the same getter
 * PostpaidTermsUrlProperty reads; loadPolicyUrlsForProduct uses this instance for every product
 * type outside its listed cases.
 */
package app.promocode;

import com.calviren.citylink.config.domain.model.Urls;

import kotlin.jvm.internal.PropertyReference1Impl;

final class PostpaidTermsUrlAltProperty extends PropertyReference1Impl {

    public static final PostpaidTermsUrlAltProperty INSTANCE = new PostpaidTermsUrlAltProperty();

    PostpaidTermsUrlAltProperty() {
        super(Urls.class, "termsAndConditionsPostpaidUrl", "getTermsAndConditionsPostpaidUrl()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object target) {
        return ((Urls) target).getTermsAndConditionsPostpaidUrl();
    }
}
