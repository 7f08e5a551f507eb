/*
 * Pairs a fragment manager with its sign-up activity so each back stack change reaches the
 * activity's static onBackStackChanged, which takes both as arguments; the listener keeps no other
 * state.
 */
package signup.legacy.di;

import androidx.fragment.app.FragmentManager;

import com.calviren.citylink.features.signuplegacy.presentation.AccountSignUpActivity;

/**
 * Hands each back stack change of the sign-up activity's fragment manager to the activity.
 */
public final class AccountSignUpBackStackListener implements FragmentManager.OnBackStackChangedListener {
    private final FragmentManager fragmentManager;
    private final AccountSignUpActivity activity;

    public AccountSignUpBackStackListener(FragmentManager fragmentManager, AccountSignUpActivity activity) {
        this.fragmentManager = fragmentManager;
        this.activity = activity;
    }

    @Override
    public void onBackStackChanged() {
        // Runs on every change the manager reports, whether a push or a pop.
        AccountSignUpActivity.onBackStackChanged(fragmentManager, activity);
    }
}
