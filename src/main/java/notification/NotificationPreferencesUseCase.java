/*
 * Reads and writes notification preferences for the current profile. Both methods fetch the
 * profile first and, once it emits, choose the repository call by user type: legacy users by
 * account id, others by person id plus account id. A missing person id shows up as an
 * IllegalArgumentException error of the returned Single or Completable. A null list passed to the
 * setter throws at call time.
 */
package notification;

import com.calviren.lib.linktdomain.model.Profile;
import com.calviren.lib.linktdomain.model.notifications.NotificationPreference;

import java.util.List;

import gateway.AccountGateway;
import gateway.NotificationGateway;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationPreferencesUseCase {
  private final AccountGateway profileRepository;
  private final NotificationGateway notificationsRepository;

  public NotificationPreferencesUseCase(AccountGateway profileRepository, NotificationGateway notificationsRepository) {
    Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
    Intrinsics.checkNotNullParameter(notificationsRepository, "notificationsRepository");
    this.profileRepository = profileRepository;
    this.notificationsRepository = notificationsRepository;
  }

  /**
   * Returns a Single that emits the preference list chosen for the profile. No preference call is
   * made until the profile Single emits.
   */
  public final Single<List<NotificationPreference>> getNotificationPreferences() {
    Single profileSingle = AccountGateway.AccountGatewayDefaults.getProfile$default(this.profileRepository, false, false, 3, (Object)null);
    final class PreferencesMapper extends Lambda<SingleSource<? extends List<? extends NotificationPreference>>> implements Function1<Profile, SingleSource<? extends List<? extends NotificationPreference>>> {
      @Override
      public final SingleSource<List<NotificationPreference>> invoke(Profile profile) {
        Single preferences;
        Intrinsics.checkNotNullParameter(profile, "profile");
        if (profile.isLegacyUser()) {
          // Legacy accounts read through observePreferences, the same call NewRegistrationHandler
          // uses for legacy users.
          preferences = NotificationPreferencesUseCase.this.notificationsRepository.observePreferences(profile.getAccount().getAccountId());
        } else {
          NotificationGateway repository = NotificationPreferencesUseCase.this.notificationsRepository;
          String personId = profile.getPersonId();
          // Non-legacy profiles must carry a person id. Throwing here turns into an error of the
          // returned Single, not an exception from the method.
          if(personId == null){
            throw new IllegalArgumentException(("personId must be present").toString());
          }
          preferences = repository.getNotificationPreferences(personId, profile.getAccount().getAccountId());
        }
        return preferences;
      }

      PreferencesMapper() {
        super(1);
      }
    }

    PreferencesMapper getNotificationPreferences = new PreferencesMapper();
    Single result = profileSingle.flatMap((o) -> invokeSingle(getNotificationPreferences, o));

    Intrinsics.checkNotNullExpressionValue(result, "fun getNotificationPrefe…          }\n            }");
    return result;
  }

  /**
   * The list is captured by the local class and passed unchanged to whichever update call the
   * profile selects. A null list fails immediately in the check below, before the profile is
   * requested.
   */
  public final Completable setNotificationPreferences(final List<NotificationPreference> notificationPreferences) {
    Intrinsics.checkNotNullParameter(notificationPreferences, "notificationPreferences");
    Single profileSingle = AccountGateway.AccountGatewayDefaults.getProfile$default(this.profileRepository, false, false, 3, (Object)null);
    final class PreferencesUpdater extends Lambda<CompletableSource> implements Function1<Profile, CompletableSource> {
      @Override
      public final CompletableSource invoke(Profile profile) {
        Completable update;
        Intrinsics.checkNotNullParameter(profile, "profile");
        if (profile.isLegacyUser()) {
          // Legacy accounts write through updatePreferences, keyed by account id only.
          update = NotificationPreferencesUseCase.this.notificationsRepository.updatePreferences(profile.getAccount().getAccountId(), notificationPreferences);
        } else {
          NotificationGateway repository = NotificationPreferencesUseCase.this.notificationsRepository;
          String personId = profile.getPersonId();
          if(personId == null){
            throw new IllegalArgumentException(("personId must be present").toString());
          }
          // Non-legacy accounts write through setNotificationPreferences, keyed by person id and
          // account id.
          update = repository.setNotificationPreferences(personId, profile.getAccount().getAccountId(), notificationPreferences);
        }
        return update;
      }

      PreferencesUpdater() {
        super(1);
      }
    }

    PreferencesUpdater newNotificationPreferences = new PreferencesUpdater();
    // flatMapCompletable turns the profile Single into a Completable that finishes when the chosen
    // update finishes or fails.
    Completable result = profileSingle.flatMapCompletable((o)-> invokeCompletable(newNotificationPreferences, o));
    Intrinsics.checkNotNullExpressionValue(result, "fun setNotificationPrefe…          }\n            }");
    return result;
  }

  /**
   * These two helpers cast the mapper's result to the Rx source type that flatMap and
   * flatMapCompletable expect.
   */
  private static final SingleSource invokeSingle(Function1 $tmp0, Object p0) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    return (SingleSource)$tmp0.invoke(p0);
  }

  private static final CompletableSource invokeCompletable(Function1 $tmp0, Object p0) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    return (CompletableSource)$tmp0.invoke(p0);
  }
}
