package app.di3;

import serialization.SerialJson;

public final class ProvideSerialJsonFactory implements is.c_2<SerialJson> {
    /**
     * Takes no inputs. The SerialJson type it yields feeds the lookup repository and the rewards
     * service.
     */
    public static SerialJson provideSerialJson(AppModule appModule) {
        return is.e_2.e(appModule.provideJson());
    }
}
