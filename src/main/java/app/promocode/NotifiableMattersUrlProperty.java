/*
 * Kotlin property reference to Urls.getStatementOfNotifiableMattersUrl, kept as one shared
 * INSTANCE; loadNotifiableMattersUrls passes it to the presenter's URL load, and get casts its
 * target to Urls and returns that string.
 */
package app.promocode;

import com.calviren.citylink.config.domain.model.Urls;

import kotlin.jvm.internal.PropertyReference1Impl;

final class NotifiableMattersUrlProperty extends PropertyReference1Impl {

    public static final NotifiableMattersUrlProperty INSTANCE = new NotifiableMattersUrlProperty();

    NotifiableMattersUrlProperty() {
        super(Urls.class, "statementOfNotifiableMattersUrl", "getStatementOfNotifiableMattersUrl()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object target) {
        return ((Urls) target).getStatementOfNotifiableMattersUrl();
    }
}
