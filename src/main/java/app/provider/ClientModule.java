/*
 * Builds the objects handed out by the six client factories and six URL factories in this package.
 * Each URL method wraps the address from one AppConfig getter in a new ProtectedUrl. Each client
 * method builds a new BotManagerImpl from a Context and a ProtectedUrl, and their bodies are
 * identical. The class has no instance fields, so no state carries over between calls.
 */
package app.provider;

import android.content.Context;

import network.security.botmanager.BotManager;
import network.security.botmanager.BotManager.ProtectedUrl;
import network.security.botmanager.BotManagerImpl;

import tenantconfig.AppConfig;

public final class ClientModule {
    public static final Companion Companion = new Companion();

    public final BotManager createClient(Context appContext, ProtectedUrl protectedUrl) {
        return new BotManagerImpl(appContext, protectedUrl);
    }

    /**
     * Getter per URL method: createUrl uses getBffUrl, createAltUrl getStagingServicesUrl,
     * createThirdUrl getServicesFallbackUrl, createFourthUrl getServicesUrl, createFifthUrl
     * getServicesMirrorUrl and createSixthUrl getApiUrl; changing one changes the address behind
     * the matching URL factory.
     */
    public final ProtectedUrl createUrl(AppConfig localProperties) {
        return new ProtectedUrl(localProperties.getBffUrl());
    }

    public final BotManager createAltClient(Context appContext, ProtectedUrl protectedUrl) {
        return new BotManagerImpl(appContext, protectedUrl);
    }

    public final ProtectedUrl createAltUrl(AppConfig localProperties) {
        return new ProtectedUrl(localProperties.getStagingServicesUrl());
    }

    public final BotManager createThirdClient(Context appContext, ProtectedUrl protectedUrl) {
        return new BotManagerImpl(appContext, protectedUrl);
    }

    public final ProtectedUrl createThirdUrl(AppConfig localProperties) {
        return new ProtectedUrl(localProperties.getServicesFallbackUrl());
    }

    public final BotManager createFourthClient(Context appContext, ProtectedUrl protectedUrl) {
        return new BotManagerImpl(appContext, protectedUrl);
    }

    public final ProtectedUrl createFourthUrl(AppConfig localProperties) {
        return new ProtectedUrl(localProperties.getServicesUrl());
    }

    public final BotManager createFifthClient(Context appContext, ProtectedUrl protectedUrl) {
        return new BotManagerImpl(appContext, protectedUrl);
    }

    public final ProtectedUrl createFifthUrl(AppConfig localProperties) {
        return new ProtectedUrl(localProperties.getServicesMirrorUrl());
    }

    public final BotManager createSixthClient(Context appContext, ProtectedUrl protectedUrl) {
        return new BotManagerImpl(appContext, protectedUrl);
    }

    public final ProtectedUrl createSixthUrl(AppConfig localProperties) {
        return new ProtectedUrl(localProperties.getApiUrl());
    }

    /**
     * Has no members; its private constructor runs once, for the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
