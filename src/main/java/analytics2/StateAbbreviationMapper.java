/*
 * Function object given to joinToString that turns each State into its abbreviation; callers share
 * the single INSTANCE.
 */
package analytics2;

import com.calviren.lib.core.domain.model.State;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StateAbbreviationMapper extends Lambda<CharSequence> implements Function1<State, CharSequence> {
	public static final StateAbbreviationMapper INSTANCE = new StateAbbreviationMapper();

	@Override
	public final CharSequence invoke(State state) {
		Intrinsics.checkNotNullParameter(state, "it");
		return state.getAbbreviation();
	}

	StateAbbreviationMapper() {
		super(1);
	}
}
