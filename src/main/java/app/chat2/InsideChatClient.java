package app.chat2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;

import com.powerfront.insidewebsdkandroid.models.ChatType;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton bridge to a chat page in a WebView. Native code drives the page through javascript:
 * URLs, and the page calls back through the JavascriptInterface methods below.
 */
public class InsideChatClient {

    /**
     * the static instance of the chat client
     */
    private static InsideChatClient instance = null;

    /**
     * the context of the application
     */
    private static Context appContext;

    /**
     * the context of the current activity
     */
    private static Context activityContext;

    /**
     * the web view containing the chat client
     */
    private WebView webView;

    /**
     * whether the pane was at one point open
     */
    private boolean paneOpen = true;

    /**
     * whether the pane was at one point closed
     */
    private boolean paneClosed = false;

    /**
     * any user information to be shared with the chat handler
     */
    private com.powerfront.insidewebsdkandroid.models.UserInfo userInfo = new com.powerfront.insidewebsdkandroid.
            models.UserInfo(null, null);

    /**
     * map of parameters presently associated with the chat client
     */
    private HashMap<String, String> params = new HashMap<>();

    private boolean tokenStored = false;

    /**
     * the android push notification token
     */
    private String deviceToken;

    /**
     * the chat type - currently, always Product
     */
    private ChatType chatType = ChatType.Product;

    private String disconnectScript = "javascript:disconnectMe();";

    private void reset() {

    }

    /**
     * PRIVATE Constructor for the singleton
     */
    private InsideChatClient() {

    }

    /**
     * Call the javascript function specified in the url with the arguments
     */
    private void callJs(String name, JSONObject params) {
        // Params are appended as a JSON literal. For example, trackView with {"type":"homepage"}
        // gives javascript:trackView({"type":"homepage"}).
        String url = null;
        if(params != null)
            url = "javascript:" + name + "(" + params.toString() + ")";
        else
            url = "javascript:" + name + "()";
        Log.d("INSIDE", "InsideClient.call: url = " + url);
        final String urlCall = url;
        // With no web view the call is dropped. loadUrl goes through post so it runs on the view's
        // UI thread, because the callbacks that trigger it arrive on another thread.
        if(webView != null) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(urlCall);
                }
            });
        }
    }

    /**
     * Get the singleton instance of the chat client
     * @param context an activity or application context
     * @return the shared instance
     */
    public static InsideChatClient getInstance(Context context) {
        // The instance is created once, and later calls only refresh the stored context. An
        // activity is not kept; its application context is stored instead, and the latest one wins.
        if(instance == null) {
            instance = new InsideChatClient();
        }
        if(context instanceof Activity) {
            appContext = context.getApplicationContext();
        } else {
            appContext = context;
        }
        return instance;
    }

    /**
     * Persist the token in the shared preference, or load the stored one, and keep it
     * @param deviceToken null to use the last stored value of the token
     * @param context the context for obtaining the shared preference
     */
    private void persistToken(String deviceToken, Context context) {
        // A null token means load the stored one, and a missing stored value reads as an empty
        // string. A given token is written with commit, which blocks until it is saved.
        if(deviceToken == null) {
            SharedPreferences prefs = context.getSharedPreferences(PrefsKeys.prefsName, Context.MODE_PRIVATE);
            deviceToken = prefs.getString(PrefsKeys.deviceTokenKey, "");
        } else {
            SharedPreferences prefs = context.getSharedPreferences(PrefsKeys.prefsName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(PrefsKeys.deviceTokenKey, deviceToken);
            editor.commit();
        }
        // After this step deviceToken is either a non-empty token or null.
        if(deviceToken != null && !deviceToken.isEmpty()) {
            this.deviceToken = deviceToken;
        } else {
            // no token is stored yet
            this.deviceToken = null;
        }
    }

    /**
     * Close the chat pane
     */
    public void closeChatPane() {
        callJs("closeChatPane", null);
    }

    /**
     * Store the given token, or load the stored one
     * @param token the token to persist, or null to load the stored one
     */
    public void initToken(String token) {
        // The activity context is preferred. If no context was ever registered, nothing runs and
        // deviceToken keeps its earlier value.
        if(activityContext != null) {
            persistToken(token, activityContext);
        } else if(appContext != null) {
            persistToken(token, appContext);
        }
    }

    public void trackView(String type, String name, String img) {
        JSONObject jparam = new JSONObject();

        // The token is reloaded from preferences on every view, so a token stored since the last
        // call is picked up.
        initToken(null);
        try {
            jparam.put("type", type);
            jparam.put("name", name);
            if(deviceToken != null && !deviceToken.isEmpty()) {
                JSONObject data = new JSONObject();
                data.put("pn-gcm-token", deviceToken);
                jparam.put("data", data);
            }
            // The image is sent only when it is non-empty.
            if(img != null && img.length() > 0) {
                jparam.put("img", img);
            }
            callJs("trackView", jparam);
        } catch (JSONException e) {
            Log.d("ERROR", e.getLocalizedMessage());
            e.printStackTrace();
        }
    }

    /**
     * CallBack from the JS side
     */
    @android.webkit.JavascriptInterface
    public void onChatAvailable() {
        Log.d("INSIDE", "InsideClient.onChatAvailable");
    }

    /**
     * CallBack from the JS side
     */
    @android.webkit.JavascriptInterface
    public void onChatNotificationReceived(String msg) {
        Log.d("INSIDE", "InsideClient.chatNotification");
    }

    /**
     * CallBack from the JS side
     */
    @android.webkit.JavascriptInterface
    public void onChatUnavailable() {
        Log.d("INSIDE", "InsideClient.onChatUnavailable");
    }

    /**
     * CallBack from the JS side
     */
    @android.webkit.JavascriptInterface
    public void onChatVisible() {
        // The delayed close is scheduled on the looper of the thread calling this method.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // After one second, close the pane
                closeChatPane();
            }
        }, 1000);
        Log.d("INSIDE", "InsideClient.onChatVisible");
        this.reset();

    }

    /**
     * CallBack from the JS side
     */
    @android.webkit.JavascriptInterface
    public void onCloseChat() {
        // The page is told to close and paneOpen is cleared.
        Log.d("INSIDE", "InsideClient.onCloseChat");
        closeChatPane();
        paneOpen = false;
    }

    /**
     * CallBack from the JS side
     */
    @android.webkit.JavascriptInterface
    public void onConnected() {
        Log.d("INSIDE", "InsideClient.onConnected");

    }

    /**
     * CallBack from the JS side
     */
    @android.webkit.JavascriptInterface
    public void onDisconnectedToChat() {
        Log.d("INSIDE", "InsideClient.onDisconnectedToChat");
    }

    /**
     * CallBack from the JS side
     */
    @android.webkit.JavascriptInterface
    public void onLoad() {
        // Every page load reports a home page view.
        Log.d("INSIDE", "InsideClient.onLoad called");
        //divert to track view
        trackView("homepage", "Home", null);
    }

    /**
     * CallBack from the JS side
     */
    @android.webkit.JavascriptInterface
    public void onMinimiseChat() {
        Log.d("INSIDE", "InsideClient.onMinimiseChat");
        closeChatPane();
    }

    @android.webkit.JavascriptInterface
    public void unReadCount(int count) {
        // The count is only logged.
        Log.d("INSIDE", "InsideClient.unReadCount");

    }
}
