/*
 * Declares three void methods, each taking one concrete worker or service instance. Every
 * implementer must provide all three, since none has a default body.
 */
package app.di.injectors;

import com.calviren.citylink.MessagingService;
import com.calviren.citylink.features.signuplegacy.data.service.AccountSignUpService;
import com.calviren.lib.voc.AppSessionWorker;

public interface ServiceInjector {
    void injectAppSessionWorker(AppSessionWorker appSessionWorker);

    void injectMessagingService(MessagingService messagingService);

    void injectAccountSignUpService(AccountSignUpService accountSignUpService);
}
