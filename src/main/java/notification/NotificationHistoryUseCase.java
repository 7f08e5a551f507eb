/*
 * Loads one page of notification history for the current profile: it fetches the profile and then
 * picks the history call by user type. Legacy users are queried by account id. Others also need a
 * person id, and without one the result is an IllegalArgumentException error. The offset and limit
 * pass through unchanged.
 */
package notification;

import com.calviren.lib.linktdomain.model.Profile;
import com.calviren.lib.linktdomain.model.notifications.NotificationHistory;

import gateway.AccountGateway;
import gateway.NotificationGateway;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationHistoryUseCase {
  private final AccountGateway profileRepository;
  private final NotificationGateway notificationsRepository;

  public NotificationHistoryUseCase(AccountGateway profileRepository, NotificationGateway notificationsRepository) {
    Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
    Intrinsics.checkNotNullParameter(notificationsRepository, "notificationsRepository");
    this.profileRepository = profileRepository;
    this.notificationsRepository = notificationsRepository;
  }

  public final Single<NotificationHistory> getNotificationHistory(int offset, int limit) {
    // The history call is not made here; the mapper below runs only when this profile Single
    // emits.
    Single profileSingle = AccountGateway.AccountGatewayDefaults.getProfile$default(this.profileRepository, false, false, 3, (Object)null);
    final class ProfileHistoryMapper extends Lambda<SingleSource<? extends NotificationHistory>> implements Function1<Profile, SingleSource<? extends NotificationHistory>> {
      @Override
      public final SingleSource<NotificationHistory> invoke(Profile profile) {
        Single history;
        Intrinsics.checkNotNullParameter(profile, "profile");
        if (profile.isLegacyUser()) {
          history = NotificationHistoryUseCase.this.notificationsRepository.getNotificationHistoryPage(profile.getAccount().getAccountId(), offset, limit);
        } else {
          NotificationGateway repository = NotificationHistoryUseCase.this.notificationsRepository;
          String personId = profile.getPersonId();
          // This is thrown from within flatMap, so the caller sees it as the returned Single's
          // error, not as an exception from getNotificationHistory.
          if(personId == null){
            throw new IllegalArgumentException(("personId must be present").toString());
          }
          history = repository.getNotificationHistory(personId, profile.getAccount().getAccountId(), offset, limit);
        }
        return history;
      }

      ProfileHistoryMapper() {
        super(1);
      }
    }

    ProfileHistoryMapper profileHistoryMapper = new ProfileHistoryMapper();

    Single result = profileSingle.flatMap((o) -> invokeSingle(profileHistoryMapper, o));
    // Throws NullPointerException if flatMap returned null; the message is only a label.
    Intrinsics.checkNotNullExpressionValue(result, "fun execute(offset: Int,…          }\n            }");
    return result;
  }

  /**
   * Casts the mapper's result to SingleSource so it fits flatMap's function type.
   */
  private static final SingleSource invokeSingle(Function1 $tmp0, Object p0) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    return (SingleSource)$tmp0.invoke(p0);
  }
}
