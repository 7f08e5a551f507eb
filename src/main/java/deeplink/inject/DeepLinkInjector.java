/*
 * Dagger injector that supplies dependencies to DeepLinkActivity; it adds no members.
 */
package deeplink.inject;

import com.calviren.citylink.features.deeplink.presentation.DeepLinkActivity;

public interface DeepLinkInjector extends dagger.android.AndroidInjector<DeepLinkActivity> {
}
