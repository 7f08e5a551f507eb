/*
 * Second stage of the user check, used when the configuration flag is true. It inspects the
 * checkUserExists result and, for legacy users only, replaces it with a fresh getUserCheckResult
 * lookup for the same username.
 */
package forgotpassword;

import com.calviren.citylink.domain.model.usermanagement.CheckUserResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Single;
import io.reactivex.SingleSource;

final class LegacyUserCheck extends Lambda<SingleSource<? extends CheckUserResult>>
        implements Function1<CheckUserResult, SingleSource<? extends CheckUserResult>> {
    final FetchContactDetailsUseCase fetchContactDetailsUseCase;
    final String username;

    LegacyUserCheck(FetchContactDetailsUseCase fetchContactDetailsUseCase, String username) {
        super(1);
        this.fetchContactDetailsUseCase = fetchContactDetailsUseCase;
        this.username = username;
    }

    @Override
    public final SingleSource<? extends CheckUserResult> invoke(CheckUserResult checkUserResult) {
        Intrinsics.checkNotNullParameter(checkUserResult, "it");
        // Both conditions must hold. A UserExists with isLegacy false, or any other result such as
        // a missing user, is passed through unchanged via Single.just below.
        if ((checkUserResult instanceof CheckUserResult.UserExists) && ((CheckUserResult.UserExists) checkUserResult).isLegacy()) {
            return FetchContactDetailsUseCase.getUserManagementRepository(this.fetchContactDetailsUseCase).getUserCheckResult(this.username);
        }
        Single result = Single.just(checkUserResult);
        Intrinsics.checkNotNullExpressionValue(result, "{\n                      \u2026                        }");
        return result;
    }
}
