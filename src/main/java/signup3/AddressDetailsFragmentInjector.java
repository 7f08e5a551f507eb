/*
 * Member-injection helper that writes the given AddressDetailsViewModel2 straight into the
 * fragment's presenter field, so that field must stay public for this class to compile.
 */
package signup3;

import com.calviren.citylink.features.signuplegacy.presentation.addressdetails.AddressDetailsFragment;
import com.calviren.citylink.features.signuplegacy.presentation.addressdetails.AddressDetailsViewModel2;

public final class AddressDetailsFragmentInjector {
	public static void injectPresenter(AddressDetailsFragment addressDetailsFragment, AddressDetailsViewModel2 addressDetailsPresenter) {
		addressDetailsFragment.presenter = addressDetailsPresenter;
	}
}
