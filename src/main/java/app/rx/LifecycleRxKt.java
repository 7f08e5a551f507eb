package app.rx;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import ts.b_2;
import ts.c0_2;
import ts.d0_2;
import ts.f_2;
import ts.g_2;
import ts.r_2;
import ts.u_2;
import ts.v_2;
import ts.y_2;

import ws.a_2;

/**
 * Extensions for transforming to only propagate when Activity/Fragment is still attached/active.
 */
public final class LifecycleRxKt {

    /**
     * Only the finishing state is consulted.
     */
    public static final boolean isActive(Activity activity) {
        return !activity.isFinishing();
    }

    /**
     * Needs all three: added, an activity that is present and not finishing, and not detached.
     * getActivity can be null, so it is checked before isFinishing.
     */
    public static final boolean isActive(Fragment fragment) {
        boolean active = false;
        if (fragment.isAdded()) {
            Activity activity = fragment.getActivity();
            if (activity != null && !activity.isFinishing() && !fragment.isDetached()) {
                active = true;
            }
        }
        return active;
    }

    public static final g_2 bindCompletable(Activity activity) {
        return source -> completableOnActivity(activity, source);
    }

    public static final g_2 bindCompletable(Fragment fragment) {
        return source -> completableOnFragment(fragment, source);
    }

    private static final f_2 completableOnActivity(Activity activity, b_2 source) {
        // isActive is evaluated once, when the transformer is applied, not when the source
        // completes. A later finish does not change the chosen branch.
        return source.t(a_2.c()).c(isActive(activity) ? b_2.e() : b_2.s());
    }

    private static final f_2 completableOnFragment(Fragment fragment, b_2 source) {
        // Same single evaluation as the activity version, using the fragment rules of isActive.
        return source.t(a_2.c()).c(isActive(fragment) ? b_2.e() : b_2.s());
    }

    public static final <T> v_2<T, T> bindObservable(Activity activity) {
        return source -> observableOnActivity(activity, source);
    }

    public static final <T> v_2<T, T> bindObservable(Fragment fragment) {
        return source -> observableOnFragment(fragment, source);
    }

    private static final u_2 observableOnActivity(Activity activity, r_2 source) {
        r_2 observed = source.i0(a_2.c());
        // The predicate ignores its argument and re-checks isActive on every call, so it follows
        // the current lifecycle state.
        return observed.Q(o -> filterIfActive(activity, o));
    }

    private static final boolean filterIfActive(Activity activity, Object it) {
        return isActive(activity);
    }

    private static final u_2 observableOnFragment(Fragment fragment, r_2 source) {
        r_2 observed = source.i0(a_2.c());
        // The check is repeated per call with the fragment rules, so detaching or finishing makes
        // it return false from then on.
        return observed.Q(o -> filterIfAttached(fragment, o));
    }

    private static final boolean filterIfAttached(Fragment fragment, Object it) {
        return isActive(fragment);
    }

    public static final <T> d0_2<T, T> bindSingle(Activity activity) {
        return source -> singleOnActivity(activity, source);
    }

    public static final <T> d0_2<T, T> bindSingle(Fragment fragment) {
        return source -> singleOnFragment(fragment, source);
    }

    private static final c0_2 singleOnActivity(Activity activity, y_2 source) {
        y_2 observed = source.F(a_2.c());
        return observed.u(it -> flatMapIfActive(activity, it));
    }

    private static final c0_2 flatMapIfActive(Activity activity, Object it) {
        // Checked at call time. When inactive, y_2.E() is returned instead of the value.
        return isActive(activity) ? y_2.z(it) : y_2.E();
    }

    private static final c0_2 singleOnFragment(Fragment fragment, y_2 source) {
        y_2 observed = source.F(a_2.c());
        return observed.u(it -> flatMapIfAttached(fragment, it));
    }

    private static final c0_2 flatMapIfAttached(Fragment fragment, Object it) {
        // Same as flatMapIfActive, but uses the fragment's added, detached and finishing state.
        return isActive(fragment) ? y_2.z(it) : y_2.E();
    }
}
