/*
 * Registers and deregisters notifications. Registration picks a status call by user type,
 * unsubscribes any topic named by the status's subscriber key, and then lets
 * NewRegistrationHandler fetch and store preferences for a new registration. Deregistration takes
 * the user type, person id and token from AppDataStore instead of a profile. Any error its
 * Completable emits is logged and swallowed.
 */
package notification;

import com.calviren.citylink.domain.model.notification.NotificationRegistrationStatus;
import com.calviren.lib.linktdomain.model.Profile;

import app.datastore.AppDataStore;
import gateway.NotificationGateway;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class RegisterNotificationsUseCase {
  private final NotificationGateway notificationsRepository;
  private final AppDataStore dataStore;

  public RegisterNotificationsUseCase(NotificationGateway notificationsRepository, AppDataStore dataStore) {
    Intrinsics.checkNotNullParameter(notificationsRepository, "notificationsRepository");
    Intrinsics.checkNotNullParameter(dataStore, "dataStore");
    this.notificationsRepository = notificationsRepository;
    this.dataStore = dataStore;
  }

  public final Completable registerNotifications(final Profile profile) {
    Intrinsics.checkNotNullParameter(profile, "profile");
    Single registration;
    // This branch runs at call time, so a missing person id throws IllegalArgumentException out of
    // registerNotifications itself rather than as a stream error.
    if (profile.isLegacyUser()) {
      registration = this.notificationsRepository.getRegistrationStatus(profile.getAccount().getAccountId());
    } else {
      NotificationGateway repository = this.notificationsRepository;
      String personId = profile.getPersonId();
      if (personId == null) {
        throw new IllegalArgumentException(("personId must be present").toString());
      }
      registration = repository.registerNotifications(personId, profile.getAccount().getAccountId());
    }
    final class SubscriberKeyUnsubscriber extends Lambda<NotificationRegistrationStatus> implements Function1<NotificationRegistrationStatus, NotificationRegistrationStatus> {
      @Override
      public final NotificationRegistrationStatus invoke(NotificationRegistrationStatus it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String subscriberKey = it.getSubscriberKey();
        // Only a status that carries a subscriber key triggers unsubscribeTopic. The status itself
        // passes on unchanged.
        if (subscriberKey != null) {
          RegisterNotificationsUseCase.this.notificationsRepository.unsubscribeTopic(subscriberKey);
        }

        return it;
      }

      SubscriberKeyUnsubscriber() {
        super(1);
      }
    }

    SubscriberKeyUnsubscriber subscriberKeyHandler = new SubscriberKeyUnsubscriber();
    Single mapped = registration.map((o) -> invokeMap(subscriberKeyHandler, o));
    NewRegistrationHandler newRegistrationHandler = new NewRegistrationHandler(profile, this);
    // NewRegistrationHandler decides, for each status, whether any further work is needed.
    Completable result = mapped.flatMapCompletable((o)-> invokeCompletable(newRegistrationHandler, o));
    Intrinsics.checkNotNullExpressionValue(result, "fun registerNotification…              }\n        }");
    return result;
  }

  public final Completable deregisterNotifications() {
    Completable deregister;
    if (this.dataStore.getLegacyUser()) {
      NotificationGateway repository = this.notificationsRepository;
      String token = this.dataStore.getTokenSecondary();
      // Throws NullPointerException at call time when no secondary token is stored. This happens
      // before onErrorComplete is attached, so it is not swallowed.
      Intrinsics.checkNotNull(token);
      deregister = repository.deleteNotification(token);
    } else {
      String personId = this.dataStore.getPersonId();
      if (personId != null) {
        NotificationGateway repository = this.notificationsRepository;
        String token = this.dataStore.getTokenSecondary();
        Intrinsics.checkNotNull(token);
        deregister = repository.markNotificationRead(personId, token);
      } else {
        // A non-legacy user with no stored person id gets an error log and completes with no
        // repository call.
        Timber.e("Null personId whilst attempting to deregister from notifications");
        deregister = Completable.complete();
      }
    }
    // Every error from the chosen Completable is logged and turned into completion, because the
    // predicate always returns true.
    Completable result = deregister.onErrorComplete((o) -> invokeSingle(DeregisterErrorHandler.INSTANCE, o));
    Intrinsics.checkNotNullExpressionValue(result, "if (dataStore.isLegacyUs…       true\n            }");
    return result;
  }

  /**
   * Unboxes the handler's Boolean so it fits onErrorComplete's predicate.
   */
  private static final boolean invokeSingle(Function1 $tmp0, Object p0) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    return ((Boolean)$tmp0.invoke(p0)).booleanValue();
  }

  private static final NotificationRegistrationStatus invokeMap(Function1 $tmp0, Object p0) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    return (NotificationRegistrationStatus)$tmp0.invoke(p0);
  }

  private static final CompletableSource invokeCompletable(Function1 $tmp0, Object p0) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    return (CompletableSource)$tmp0.invoke(p0);
  }

  /**
   * Static accessor that lets NewRegistrationHandler and PreferencesLoader use the private
   * repository field.
   */
  public static final NotificationGateway getNotificationsRepository(RegisterNotificationsUseCase useCase) {
    return useCase.notificationsRepository;
  }
}
