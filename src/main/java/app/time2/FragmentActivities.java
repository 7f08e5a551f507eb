package app.time2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * The host activity of a fragment as an AppCompatActivity. Throws when the fragment is not
 * attached, or when its host is another kind of activity.
 */
public final class FragmentActivities {

    private FragmentActivities() {
    }

    public static AppCompatActivity requireAppCompat(Fragment fragment) {
        return (AppCompatActivity) fragment.requireActivity();
    }
}
