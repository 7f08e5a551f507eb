/*
 * Single-method contract that receives a BaseViewModel through inject.
 */
package app.navigation;

import com.calviren.citylink.features.authenticate.common.presentation.BaseViewModel;

public interface Injectable {
    void inject(BaseViewModel viewModel);
}
