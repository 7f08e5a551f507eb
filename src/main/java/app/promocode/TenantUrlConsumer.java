/*
 * Success callback of the presenter's policy URL load: built with one Urls property reference and
 * the presenter, it reads that property from the loaded config's Urls and opens the result in the
 * browser through the presenter's navigation service.
 */
package app.promocode;

import com.calviren.citylink.config.domain.model.TenantConfig;
import com.calviren.citylink.config.domain.model.Urls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty1;

final class TenantUrlConsumer extends Lambda implements Function1 {

    final KProperty1<Urls, String> val$property;

    final SignupPaymentPresenter val$presenter;

    TenantUrlConsumer(KProperty1<Urls, String> property, SignupPaymentPresenter presenter) {
        super(1);
        val$property = property;
        val$presenter = presenter;
    }

    public final void invoke(TenantConfig config) {
        String url = val$property.get(config.getUrls());
        // A null URL is skipped silently, with no message and nothing opened.
        if (url != null) {
            SignupPaymentPresenter.getNavigationService(val$presenter).openUrlInBrowser(url);
        }
    }

    @Override
    public Object invoke(Object value) {
        invoke((TenantConfig) value);
        return Unit.INSTANCE;
    }
}
