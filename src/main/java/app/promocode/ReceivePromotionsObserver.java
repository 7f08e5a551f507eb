/*
 * Observable delegate behind the presenter's receive-promotions flag: it stores the Boolean and,
 * after every write, sends an analytics event in the signup payment category with an on or off
 * label, getting the tracker through the presenter's static accessor.
 */
package app.promocode;

import app.ui.navigation.AnalyticsTracker;

import com.calviren.citylink.StringResourceIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ReceivePromotionsObserver extends ObservableProperty {

    final SignupPaymentPresenter val$presenter;

    public ReceivePromotionsObserver(Object initialValue, SignupPaymentPresenter presenter) {
        // The initial value is stored without calling afterChange, so the starting false sends no
        // event.
        super(initialValue);
        val$presenter = presenter;
    }

    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        boolean receivePromotions = (Boolean) newValue;
        AnalyticsTracker.trackResourceEvent$default(SignupPaymentPresenter.getAnalyticsService(val$presenter), StringResourceIds.analyticsCategorySignupPayment, StringResourceIds.analyticsActionPromotions, receivePromotions ? StringResourceIds.analyticsLabelPromotionsOn : StringResourceIds.analyticsLabelPromotionsOff, null, 8, null);
    }
}
