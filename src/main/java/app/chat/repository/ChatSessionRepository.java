package app.chat.repository;

import com.calviren.citylink.features.chat.data.api.model.ApiStartSessionRequest;
import com.calviren.citylink.features.chat.domain.model.StartSession;

import kotlin.coroutines.Continuation;

/**
 * Chat session repository.
 */
public interface ChatSessionRepository {

    /**
     * Start chat session.
     *
     * @param apiStartSessionRequest request to start the session with
     * @param continuation           continuation receiving the started session
     */
    Object startSession(ApiStartSessionRequest apiStartSessionRequest,
                        Continuation<? super StartSession> continuation);
}
