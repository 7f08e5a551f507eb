package signup3;

import com.calviren.citylink.features.signuplegacy.presentation.addressdetails.AddressDetailsFragment;
import com.calviren.citylink.features.signuplegacy.presentation.addressdetails.AddressDetailsPresenter;

public final class AddressDetailsFragmentInjector {
	/**
	 * Member-injection hook. It writes the presenter field directly, so the fragment must keep
	 * that field accessible from this package.
	 */
	public static void injectPresenter(AddressDetailsFragment addressDetailsFragment, AddressDetailsPresenter addressDetailsPresenter) {
		addressDetailsFragment.presenter = addressDetailsPresenter;
	}
}
