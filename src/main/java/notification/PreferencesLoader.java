/*
 * Stores a list of notification preferences for a profile. It is the second step of
 * NewRegistrationHandler, after the list has been fetched. Legacy users update by account id;
 * others set by person id plus account id.
 */
package notification;

import com.calviren.lib.linktdomain.model.Profile;
import com.calviren.lib.linktdomain.model.notifications.NotificationPreference;

import java.util.List;

import gateway.NotificationGateway;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PreferencesLoader extends Lambda<CompletableSource> implements Function1<List<NotificationPreference>, CompletableSource> {
  final Profile profile;
  final RegisterNotificationsUseCase useCase;

  PreferencesLoader(Profile profile, RegisterNotificationsUseCase useCase) {
    super(1);
    this.profile = profile;
    this.useCase = useCase;
  }

  public final CompletableSource invoke(List<NotificationPreference> notificationPreferences) {
    // A null list throws NullPointerException before any repository call.
    Intrinsics.checkNotNullParameter(notificationPreferences, "notificationPreferences");
    Completable update;
    if (this.profile.isLegacyUser()) {
      // Reaches the private repository through the static accessor on
      // RegisterNotificationsUseCase.
      update = RegisterNotificationsUseCase.getNotificationsRepository(this.useCase).updatePreferences(this.profile.getAccount().getAccountId(), notificationPreferences);
    } else {
      NotificationGateway repository = RegisterNotificationsUseCase.getNotificationsRepository(this.useCase);
      String personId = this.profile.getPersonId();
      if(personId==null){
        // This runs inside flatMapCompletable, so the exception reaches subscribers as the
        // Completable's error.
        throw new IllegalArgumentException(("personId must be present").toString());
      }
      update = repository.setNotificationPreferences(personId, this.profile.getAccount().getAccountId(), notificationPreferences);
    }

    return update;
  }
}
