/*
 * Converts an API start-session response into the domain StartSession by copying its four
 * identifiers across unchanged, in the order session, participant, participant token, chat
 * contact; a null response fails the parameter check before any field is read.
 */
package chat.session.mapping;

import com.calviren.citylink.features.chat.data.api.model.ApiStartSessionResponse;
import com.calviren.citylink.features.chat.domain.model.StartSession;
import kotlin.jvm.internal.Intrinsics;

public final class StartSessionMapper {
    public final StartSession toStartSession(ApiStartSessionResponse apiStartSessionResponse) {
        Intrinsics.checkNotNullParameter(apiStartSessionResponse, "apiStartSessionResponse");
        return new StartSession(apiStartSessionResponse.getSessionId(), apiStartSessionResponse.getParticipantId(), apiStartSessionResponse.getParticipantToken(), apiStartSessionResponse.getChatContactId());
    }
}
