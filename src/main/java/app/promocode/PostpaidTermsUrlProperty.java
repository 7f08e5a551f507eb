/*
 * Kotlin property reference to Urls.getTermsAndConditionsPostpaidUrl, kept as one shared INSTANCE;
 * loadPolicyUrlsForProduct picks it for GV_PRESA when no vehicle requires a tag.
 */
package app.promocode;

import com.calviren.citylink.config.domain.model.Urls;

import kotlin.jvm.internal.PropertyReference1Impl;

final class PostpaidTermsUrlProperty extends PropertyReference1Impl {

    public static final PostpaidTermsUrlProperty INSTANCE = new PostpaidTermsUrlProperty();

    PostpaidTermsUrlProperty() {
        super(Urls.class, "termsAndConditionsPostpaidUrl", "getTermsAndConditionsPostpaidUrl()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object target) {
        return ((Urls) target).getTermsAndConditionsPostpaidUrl();
    }
}
