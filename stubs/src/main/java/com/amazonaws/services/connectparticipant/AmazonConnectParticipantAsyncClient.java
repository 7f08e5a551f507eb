// Stand-in for the AWS SDK for Android (com.amazonaws.services.connectparticipant.AmazonConnectParticipantAsyncClient, aws-android-sdk-connectparticipant), not served by any registry.
// The registry's SDK for Java (com.amazonaws:aws-java-sdk-connectparticipant) has the same class, but
// its client has no public no-argument constructor (clients come from its builder, and a built client
// refuses setRegion), which is how the app makes and sets its client; so this stand-in stays.
// It makes the participant service's calls over HTTP (HttpURLConnection, JSON as the service has it)
// to the app's own back end, not to the region's endpoint: the address is the app's string setting
// server_url (as the Firebase Remote Config stand-in reads it); the region is only kept.
//   createParticipantConnectionAsync: POST <server_url>participant/connection (X-Amz-Bearer: participant
//       token, {"Type": [...]}) -> {"Websocket": {"Url"}, "ConnectionCredentials": {"ConnectionToken"}}
//   sendMessage: POST <server_url>participant/message (X-Amz-Bearer: connection token,
//       {"ContentType", "Content", "ClientToken"})
// The async call runs on the client's own (daemon) threads and reports to the AsyncHandler. A failed
// call throws (or hands onError) an UncheckedIOException.
package com.amazonaws.services.connectparticipant;

import android.app.ActivityThread;
import android.content.Context;
import com.amazonaws.handlers.AsyncHandler;
import com.amazonaws.regions.Region;
import com.amazonaws.services.connectparticipant.model.ConnectionCredentials;
import com.amazonaws.services.connectparticipant.model.CreateParticipantConnectionRequest;
import com.amazonaws.services.connectparticipant.model.CreateParticipantConnectionResult;
import com.amazonaws.services.connectparticipant.model.SendMessageRequest;
import com.amazonaws.services.connectparticipant.model.SendMessageResult;
import com.amazonaws.services.connectparticipant.model.Websocket;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AmazonConnectParticipantAsyncClient {
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "connect-participant");
        thread.setDaemon(true);
        return thread;
    });
    private Region region;

    public AmazonConnectParticipantAsyncClient() {
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    public SendMessageResult sendMessage(SendMessageRequest request) {
        try {
            JSONObject body = new JSONObject()
                    .put("ContentType", request.getContentType())
                    .put("Content", request.getContent())
                    .put("ClientToken", UUID.randomUUID().toString());
            post("participant/message", request.getConnectionToken(), body);
            return new SendMessageResult();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public Future<CreateParticipantConnectionResult> createParticipantConnectionAsync(
            CreateParticipantConnectionRequest request,
            AsyncHandler<CreateParticipantConnectionRequest, CreateParticipantConnectionResult> asyncHandler) {
        return executor.submit(() -> {
            CreateParticipantConnectionResult result;
            try {
                result = createParticipantConnection(request);
            } catch (RuntimeException e) {
                if (asyncHandler != null) {
                    asyncHandler.onError(e);
                }
                throw e;
            }
            if (asyncHandler != null) {
                asyncHandler.onSuccess(request, result);
            }
            return result;
        });
    }

    private CreateParticipantConnectionResult createParticipantConnection(CreateParticipantConnectionRequest request) {
        try {
            JSONObject answer = post("participant/connection", request.getParticipantToken(),
                    new JSONObject().put("Type", new JSONArray(request.getType())));
            CreateParticipantConnectionResult result = new CreateParticipantConnectionResult();
            JSONObject websocket = answer.optJSONObject("Websocket");
            if (websocket != null) {
                result.setWebsocket(new Websocket());
                result.getWebsocket().setUrl(websocket.getString("Url"));
            }
            JSONObject credentials = answer.optJSONObject("ConnectionCredentials");
            if (credentials != null) {
                result.setConnectionCredentials(new ConnectionCredentials());
                result.getConnectionCredentials().setConnectionToken(credentials.getString("ConnectionToken"));
            }
            return result;
        } catch (JSONException e) {
            throw new IllegalStateException("Bad participant connection answer", e);
        }
    }

    /** POSTs the JSON body with the bearer token to the path under server_url; the answer's JSON object. */
    private JSONObject post(String path, String bearer, JSONObject body) throws JSONException {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl() + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("X-Amz-Bearer", bearer);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (status >= 400) {
                throw new IOException("Participant service answered " + status + " to " + path + ": " + text);
            }
            return text.isEmpty() ? new JSONObject() : new JSONObject(text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String serverUrl() throws IOException {
        Context context = ActivityThread.currentApplication();
        int id = context == null ? 0 : context.getResources().getIdentifier("server_url", "string", context.getPackageName());
        if (id == 0) {
            throw new IOException("No server_url setting to reach the participant service at");
        }
        String url = context.getString(id);
        return url.endsWith("/") ? url : url + "/";
    }
}
