package app.deeplink;

import com.calviren.citylink.features.authenticate.common.presentation.BaseViewModel;

/**
 * The component side of HiltFragment's injection: injects the no-contact-details fragment.
 */
public interface InjectedFragmentInjector {
    void inject(BaseViewModel fragment);
}
