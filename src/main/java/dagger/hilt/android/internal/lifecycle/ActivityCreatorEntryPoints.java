package dagger.hilt.android.internal.lifecycle;

/**
 * Hilt's activity entry point that HiltViewModelFactory (Compose's hiltViewModel) reads the view-model keys and the
 * view-model component builder from is package-private; this public form lets the app's DI root
 * (com.calviren.citylink.SignupReceiptPresenter's ActivityScope) implement it, as Hilt's generated component would.
 */
public interface ActivityCreatorEntryPoints extends HiltViewModelFactory.ActivityCreatorEntryPoint {
}
