/*
 * Looks up whether a username exists, choosing the lookup path from the configuration gateway's
 * readiness flag. execute waits for observeConfigReady to emit a Boolean, and the local
 * AvailabilityHandler then picks a gateway call for that value. When the flag is true it calls
 * checkUserExists and passes the result to LegacyUserCheck, which may replace it with a second
 * lookup. When the flag is false it calls getUserCheckResult directly. The gateway calls inside
 * the handler run only after the flag arrives, and any error from them or from the flag ends the
 * returned Single.
 */
package forgotpassword;

import com.calviren.citylink.domain.model.usermanagement.CheckUserResult;

import gateway.ConfigGateway;
import gateway.SignUpGateway;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Single;
import io.reactivex.SingleSource;

public final class FetchContactDetailsUseCase {
    private final ConfigGateway configRepository;
    private final SignUpGateway userManagementRepository;

    public FetchContactDetailsUseCase(ConfigGateway configRepo, SignUpGateway userManagementRepo) {
        Intrinsics.checkNotNullParameter(configRepo, "configRepo");
        Intrinsics.checkNotNullParameter(userManagementRepo, "userManagementRepo");
        this.configRepository = configRepo;
        this.userManagementRepository = userManagementRepo;
    }

    private static final SingleSource invokeAvailability(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (SingleSource) function.invoke(obj);
    }

    public final Single<CheckUserResult> execute(final String username) {
        Intrinsics.checkNotNullParameter(username, "username");
        Single configReady = this.configRepository.observeConfigReady();
        final class AvailabilityHandler extends Lambda<SingleSource<? extends CheckUserResult>>
                implements Function1<Boolean, SingleSource<? extends CheckUserResult>> {
            private static final SingleSource invokeLegacyCheck(Function1 function, Object obj) {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (SingleSource) function.invoke(obj);
            }

            @Override
            public final SingleSource<? extends CheckUserResult> invoke(Boolean bffIsAvailable) {
                Intrinsics.checkNotNullParameter(bffIsAvailable, "bffIsAvailable");
                Single checkUserResult;
                // A null flag fails the check above before this unboxing could throw. A true flag
                // calls checkUserExists with its second argument set to true.
                if (bffIsAvailable) {
                    Single checkUserExists = FetchContactDetailsUseCase.this.userManagementRepository.checkUserExists(username, true);
                    Function1 legacyCheck = new LegacyUserCheck(FetchContactDetailsUseCase.this, username);
                    // flatMap lets LegacyUserCheck swap the first result for a new Single. For
                    // example, a UserExists marked legacy is dropped and
                    // getUserCheckResult(username) is emitted in its place.
                    checkUserResult = checkUserExists.flatMap(o -> invokeLegacyCheck(legacyCheck, o));
                    Intrinsics.checkNotNullExpressionValue(checkUserResult, "fun execute(username: St\u2026          }\n            }");
                } else {
                    // With the flag false, only this one lookup is made, so there is no second
                    // check for legacy users.
                    checkUserResult = FetchContactDetailsUseCase.this.userManagementRepository.getUserCheckResult(username);
                }
                return checkUserResult;
            }

            AvailabilityHandler() {
                super(1);
            }
        }
        Function1 availability = new AvailabilityHandler();
        Single userCheck = configReady.flatMap(o -> invokeAvailability(availability, o));
        Intrinsics.checkNotNullExpressionValue(userCheck, "fun execute(username: St\u2026          }\n            }");
        return userCheck;
    }

    /**
     * Static accessor that lets LegacyUserCheck, a separate class, reach the private gateway
     * field.
     */
    public static final SignUpGateway getUserManagementRepository(FetchContactDetailsUseCase useCase) {
        return useCase.userManagementRepository;
    }
}
