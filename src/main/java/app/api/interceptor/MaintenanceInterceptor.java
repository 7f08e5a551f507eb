/*
 * Watches for responses whose code AuthKt.isPageExpired accepts, and treats them as maintenance
 * mode. It parses the body through ApiErrorResponseMapper, posts MaintenanceModeActive on the
 * EventBus and throws MaintenanceException; both carry the outage message or null. Every other
 * response passes through untouched.
 */
package app.api.interceptor;

import com.calviren.citylink.data.api.model.response.ApiErrorBody;
import com.calviren.citylink.domain.exception.ApiErrorResponseException;
import com.calviren.citylink.domain.exception.MaintenanceException;

import java.io.IOException;

import app.auth.state.MaintenanceModeActive;
import app.events.EventBus;

import app.util.AuthKt;

import okhttp3.Response;
import okhttp3.Interceptor;

public final class MaintenanceInterceptor implements Interceptor {

    private final ApiErrorResponseMapper errorMapper;

    public MaintenanceInterceptor(ApiErrorResponseMapper apiErrorResponseMapper) {
        this.errorMapper = apiErrorResponseMapper;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response proceed = chain.proceed(chain.request());
        if (AuthKt.isPageExpired(proceed.code())) {
            // The exception built here is never thrown; it is used only for its parsed body.
            ApiErrorResponseException apiException = this.errorMapper.toApiException(proceed);
            ApiErrorBody body = apiException.getBody();
            String outageMessage = null;
            if (body != null) {
                String apiMessage = body.getApiMessage();
                // Only a planned outage carries a message worth showing.
                if (apiMessage != null && "ERR_PLANNED_OUTAGE".equals(apiException.getBody().getApiMnemonic())) {
                    outageMessage = apiMessage;
                }
            }
            // Posted before the throw so listeners learn of the outage even though the caller only
            // sees the exception. For example, a body whose mnemonic is anything other than
            // ERR_PLANNED_OUTAGE still posts the event, with a null message.
            EventBus.INSTANCE.post(new MaintenanceModeActive(outageMessage));
            throw new MaintenanceException(outageMessage);
        }
        return proceed;
    }
}
