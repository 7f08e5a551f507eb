package app.helpcentre2;

import com.calviren.lib.core.domain.model.State;

import io.reactivex.Single;

/**
 * Supplies the state (of the country) the user is in.
 */
public interface StateProvider {
    Single<State> observeState();
}
