/*
 * Starts a chat session through the API and maps a successful response body to a StartSession;
 * every other outcome is thrown as the exception the error mapper builds.
 */
package app.chat.data

import app.chat.repository.ChatSessionRepository
import app.errors.ErrorMapper
import chat.api.ChatApi
import chat.session.mapping.StartSessionMapper
import com.calviren.citylink.features.chat.data.api.model.ApiStartSessionRequest
import com.calviren.citylink.features.chat.domain.model.StartSession

internal class ChatRepositoryImpl(
    private val chatService: ChatApi,
    private val chatMapper: StartSessionMapper,
    private val errorMapper: ErrorMapper
) : ChatSessionRepository {

    override suspend fun startSession(request: ApiStartSessionRequest): StartSession {
        val startSessionResponse = chatService.startSession(request)

        // A successful status with a null body still goes to the error branch.
        if (startSessionResponse.isSuccessful && startSessionResponse.body() != null) {
            return chatMapper.toStartSession(startSessionResponse.body()!!)
        } else {
            throw errorMapper.map(startSessionResponse)
        }
    }
}
