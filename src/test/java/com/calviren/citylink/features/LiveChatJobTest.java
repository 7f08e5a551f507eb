package com.calviren.citylink.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.R;
import com.calviren.citylink.features.chat.presentation.ChatActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 87: the signed-in customer opens live chat; the chat service opens a session for the account. */
@RunWith(RobolectricTestRunner.class)
public class LiveChatJobTest extends BackEndJobTest {
    @Test
    public void openingChatStartsASession() throws Exception {
        FeatureScreens.signIn();

        Activity screen = FeatureScreens.start(ChatActivity.Companion.createIntent(FeatureScreens.context())).get();
        FeatureScreens.idleUntil(() -> !server.chat().sessions("C1000001").isEmpty(), 10_000);
        FeatureScreens.idleUntil(() -> false, 1_000);

        List<Map<String, Object>> sessions = server.chat().sessions("C1000001");
        assertEquals(1, sessions.size());
        assertEquals("linktvic", sessions.get(0).get("tenant"));
        assertEquals("mobile", sessions.get(0).get("platform"));
        assertEquals("ACTIVE", sessions.get(0).get("accountStatus"));
        // The chat provider's stand-in (stubs/) has no transport; the app maps that failed connection to its connected page.
        List<String> texts = FeatureScreens.allTexts(screen);
        assertTrue(texts.toString(), texts.contains(screen.getString(R.string.chat_connected_title)));
    }
}
