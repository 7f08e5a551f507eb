/*
 * Kotlin property reference to Urls.getPrivacyPolicyUrl, kept as one shared INSTANCE;
 * loadPrivacyPolicyUrls hands it to the presenter's URL load, and get casts its target to Urls.
 */
package app.promocode;

import com.calviren.citylink.config.domain.model.Urls;

import kotlin.jvm.internal.PropertyReference1Impl;

final class PrivacyPolicyUrlProperty extends PropertyReference1Impl {

    public static final PrivacyPolicyUrlProperty INSTANCE = new PrivacyPolicyUrlProperty();

    PrivacyPolicyUrlProperty() {
        super(Urls.class, "privacyPolicyUrl", "getPrivacyPolicyUrl()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object target) {
        return ((Urls) target).getPrivacyPolicyUrl();
    }
}
