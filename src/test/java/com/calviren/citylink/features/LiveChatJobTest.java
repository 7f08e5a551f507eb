/*
 * Exercises live chat through Compose semantics rather than views. Helpers collect the semantics
 * nodes of every shown Compose root, find nodes by semantics key, and invoke the send icon's click
 * action directly. One test checks the session opened for customer C1000001, then the customer's
 * message in the transcript and an agent's message on screen. The other test uses reflection on
 * the stub's websocket server to show that a retry closes the socket it replaces.
 */
package com.calviren.citylink.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.lifecycle.ViewModelProvider;

import com.calviren.citylink.AuthScreens;
import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.features.chat.presentation.ChatActivity;
import com.calviren.citylink.features.chat.presentation.ChatViewModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import org.java_websocket.WebSocket;
import org.java_websocket.server.WebSocketServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.ChatParticipantApi;

/**
 * The signed-in customer opens live chat from the intent its callers build; the chat service opens a session
 * for the account, the customer's typed message reaches the session and an agent's message posted there shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveChatJobTest extends BackEndJobTest {
    @Test
    public void messagesGoBothWaysInTheSession() throws Exception {
        FeatureScreens.signIn();
        Activity screen = FeatureScreens.start(ChatActivity.Companion.createIntent(FeatureScreens.context())).get();
        // Connected: the (empty) message list shows and the message field is enabled.
        assertTrue(FeatureScreens.idleUntil(() -> {
            // Connection is judged from the UI: a node with collection info (the message list)
            // exists, and the node accepting SetText is present without the Disabled property.
            SemanticsNode field = nodeWith(screen, SemanticsActions.INSTANCE.getSetText());
            return nodeWith(screen, SemanticsProperties.INSTANCE.getCollectionInfo()) != null
                    && field != null && !field.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
        }, 10_000));
        List<Map<String, Object>> sessions = server.chat().sessions("C1000001");
        assertEquals(1, sessions.size());
        assertEquals("linktvic", sessions.get(0).get("tenant"));
        assertEquals("ACTIVE", sessions.get(0).get("accountStatus"));
        // This id keys both the participant transcript and the agent message below, which ties all
        // three to the one session.
        String sessionId = (String) sessions.get(0).get("sessionId");

        AuthScreens.typeInCompose(screen, "Has my new tag been posted?");
        // A condition that is never true makes idleUntil spend its whole 300 budget, so the typed
        // text settles before the icon is looked up.
        FeatureScreens.idleUntil(() -> false, 300); // the typed text is composed
        tap(sendIcon(screen));
        assertTrue(FeatureScreens.idleUntil(() -> !server.chatParticipant().transcript(sessionId).isEmpty(), 10_000));
        Map<String, Object> sent = server.chatParticipant().transcript(sessionId).get(0);
        assertEquals("Has my new tag been posted?", sent.get("Content"));
        assertEquals("CUSTOMER", sent.get("ParticipantRole"));
        assertTrue(FeatureScreens.idleUntil(() -> shows(screen, "Has my new tag been posted?"), 10_000));

        server.chatParticipant().postAgentMessage(sessionId, "Sam", "Yes, it went out on Monday.");
        assertTrue(FeatureScreens.idleUntil(() -> shows(screen, "Yes, it went out on Monday.") && shows(screen, "Sam"), 10_000));
    }

    /** A retry replaces the chat's websocket; the chat service sees the replaced one closed, not left open. */
    @Test
    public void retryClosesTheReplacedSocket() throws Exception {
        FeatureScreens.signIn();
        ComponentActivity screen = (ComponentActivity) FeatureScreens.start(ChatActivity.Companion.createIntent(FeatureScreens.context())).get();
        ChatViewModel model = new ViewModelProvider(screen).get(ChatViewModel.class);
        // The Messages state means the chat has connected, so the stub's server is expected to
        // hold a connection; with none, iterator().next() below throws.
        assertTrue(FeatureScreens.idleUntil(() -> model.getUiState().getValue() instanceof ChatViewModel.ChatUiState.Messages, 10_000));
        Field sockets = ChatParticipantApi.class.getDeclaredField("sockets");
        sockets.setAccessible(true);
        // The private sockets field of ChatParticipantApi holds the stub's WebSocketServer, and
        // its first connection is taken as the chat's current socket.
        WebSocket first = ((WebSocketServer) sockets.get(server.chatParticipant())).getConnections().iterator().next();
        model.retry();
        assertTrue(FeatureScreens.idleUntil(first::isClosed, 10_000));
    }

    /** Whether the screen, laid out as a device's next frame lays it out, shows the text. */
    private static boolean shows(Activity screen, String text) {
        // The returned nodes are discarded: the call is made so each Compose root is measured and
        // laid out, and allTexts then reads the current frame.
        nodes(screen);
        return FeatureScreens.allTexts(screen).contains(text);
    }

    /** The clickable node beside the message field (the send icon), shown with a size. */
    private static SemanticsNode sendIcon(Activity screen) {
        Rect field = nodeWith(screen, SemanticsActions.INSTANCE.getSetText()).getBoundsInRoot();
        for (SemanticsNode node : nodes(screen)) {
            Rect bounds = node.getBoundsInRoot();
            float middle = (bounds.getTop() + bounds.getBottom()) / 2;
            // Worked example: a field with top 100, bottom 160 and right 300 accepts a clickable
            // node at left 310 with top 110 and bottom 150, because its middle, 130, lies between
            // 100 and 160. A node at left 200, or one with zero width, is skipped.
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                    && !node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())
                    && bounds.getWidth() > 0 && bounds.getLeft() >= field.getRight()
                    && middle > field.getTop() && middle < field.getBottom()) {
                // The first match in nodes order wins; if there is none, null reaches tap, whose
                // assertion fails with a readable message.
                return node;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static void tap(SemanticsNode node) {
        assertNotNull("a shown send icon", node);
        ((AccessibilityAction<Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
    }

    /**
     * Returns the first node in nodes order whose configuration holds the key, or null; views are
     * walked breadth-first, then each root's nodes depth-first.
     */
    private static SemanticsNode nodeWith(Activity screen, SemanticsPropertyKey<?> key) {
        for (SemanticsNode node : nodes(screen)) {
            if (node.getConfig().contains(key)) {
                return node;
            }
        }
        return null;
    }

    /** The unmerged Compose semantics nodes of the screen's shown Compose views, each view laid out first as a frame does. */
    private static List<SemanticsNode> nodes(Activity screen) {
        List<SemanticsNode> out = new ArrayList<>();
        List<View> views = new ArrayList<>(List.of(screen.getWindow().getDecorView()));
        // The list doubles as the traversal queue: children are appended while it is iterated by
        // index, so every view in the window is visited once, breadth-first.
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (view.isShown() && view instanceof ViewRootForTest) {
                ((ViewRootForTest) view).measureAndLayoutForTest();
                add(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
            }
            if (view instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) view).getChildCount(); c++) {
                    views.add(((ViewGroup) view).getChildAt(c));
                }
            }
        }
        return out;
    }

    private static void add(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            add(child, out);
        }
    }
}
