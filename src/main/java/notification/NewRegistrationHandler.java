/*
 * Runs after a registration status arrives. For a new registration it loads the user's
 * notification preferences and passes them to PreferencesLoader, which writes them back; otherwise
 * it completes at once. Legacy users are looked up by account id alone, and others by person id
 * plus account id.
 */
package notification;

import com.calviren.citylink.domain.model.notification.NotificationRegistrationStatus;
import com.calviren.lib.linktdomain.model.Profile;

import gateway.NotificationGateway;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NewRegistrationHandler extends Lambda<CompletableSource> implements Function1<NotificationRegistrationStatus, CompletableSource> {
  final Profile profile;
  final RegisterNotificationsUseCase useCase;

  NewRegistrationHandler(Profile profile, RegisterNotificationsUseCase useCase) {
    super(1);
    this.profile = profile;
    this.useCase = useCase;
  }

  public final CompletableSource invoke(NotificationRegistrationStatus registrationStatus) {
    Intrinsics.checkNotNullParameter(registrationStatus, "registrationStatus");
    Completable result;
    // Only a new registration starts the preference round trip. An existing one yields
    // Completable.complete() and makes no repository calls.
    if (registrationStatus.isNewRegistration()) {
      Single preferences;
      if (this.profile.isLegacyUser()) {
        preferences = RegisterNotificationsUseCase.getNotificationsRepository(this.useCase).observePreferences(this.profile.getAccount().getAccountId());
      } else {
        NotificationGateway repository = RegisterNotificationsUseCase.getNotificationsRepository(this.useCase);
        String personId = this.profile.getPersonId();
        if(personId==null){
          // This is thrown inside flatMapCompletable, so it reaches the subscriber as an error of
          // the registration Completable rather than escaping registerNotifications.
          throw new IllegalArgumentException(("personId must be present").toString());
        }
        preferences = repository.getNotificationPreferences(personId, this.profile.getAccount().getAccountId());
      }
      PreferencesLoader preferencesLoader = new PreferencesLoader(this.profile, this.useCase);
      // PreferencesLoader receives the fetched list and returns the Completable that stores it.
      result = preferences.flatMapCompletable((o) -> invokeSingle(preferencesLoader, o));
    } else {
      result = Completable.complete();
    }
    return result;
  }

  /**
   * Casts the loader's result to CompletableSource so it fits flatMapCompletable's function type.
   */
  private static final CompletableSource invokeSingle(Function1 $tmp0, Object p0) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    return (CompletableSource)$tmp0.invoke(p0);
  }
}
