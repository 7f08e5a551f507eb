/*
 * Static setters that write each dependency straight into a MessagingService field, one field per
 * call.
 */
package com.calviren.citylink;

import gateway.AuthGateway;
import gateway.AccountGateway;
import notification.RegisterNotificationsUseCase;
import remoteconfig2.RemoteConfigDataSource;

public final class MessagingServiceInjector {

    /**
     * No null check: whatever is passed, null included, is stored as is.
     */
    public static void injectAuthRepo(MessagingService service, AuthGateway authRepo) {
        service.authRepo = authRepo;
    }

    public static void injectNotificationRegistrationUseCase(MessagingService service, RegisterNotificationsUseCase notificationRegistrationUseCase) {
        service.notificationRegistrationUseCase = notificationRegistrationUseCase;
    }

    public static void injectProfileRepository(MessagingService service, AccountGateway profileRepository) {
        service.profileRepository = profileRepository;
    }

    public static void injectRemoteConfigDataSource(MessagingService service, RemoteConfigDataSource remoteConfigDataSource) {
        service.remoteConfigDataSource = remoteConfigDataSource;
    }

}
