package com.calviren.citylink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.calviren.citylink.features.belterix.presentation.PayBelteRixActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Paying a Sydney toll notice: while the system-status service reports Sydney's toll payments available,
 * choosing the city shows the roads sheet; once it reports them in outage, choosing it again shows the outage sheet
 * with the copy the remote config holds for the service's copy code, not the roads sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemOutageJobTest extends BackEndJobTest {
    @Test
    public void choosingACityInOutageShowsTheOutageSheet() throws Exception {
        server.config().put("toggleStatusCheckEnabled", "true");
        server.config().put("velvaNiaAll", "{\"payTollNsw\": {\"title\": \"Payments are paused\", \"body1\": \"We are fixing it.\","
                + " \"body2\": \"Try again soon.\", \"cta1Title\": \"Contact us\", \"cta2Title\": \"OK\", \"cta1Link\": \"\"}}");

        Activity onboarding = AppStart.launch();
        onboarding.findViewById(ResourceIds.pagerThirdButton).performClick();
        Activity screen = Screens.follow(onboarding);
        assertEquals(PayBelteRixActivity.class, screen.getClass());
        String roadsCaption = screen.getString(R.string.compatible_roads_caption);
        screen.findViewById(R.id.itemNsw).performClick();
        HomeTabs.settleUntil(() -> sheetTexts().contains(roadsCaption), 5_000);
        assertTrue(sheetTexts().toString(), sheetTexts().contains(roadsCaption));
        // Got it closes the roads sheet.
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.rowPrimaryButton).performClick();

        server.systemStatus().setStatus("payTollInvoice", "linktnsw", "UNAVAILABLE", "payTollNsw");
        HomeTabs.settle(1_500);
        screen.findViewById(R.id.itemNsw).performClick();
        HomeTabs.settleUntil(() -> sheetTexts().contains("Payments are paused"), 5_000);

        List<String> texts = sheetTexts();
        assertTrue(texts.toString(), texts.contains("Payments are paused"));
        assertTrue(texts.toString(), texts.contains("We are fixing it."));
        // The roads sheet that follows a city choice is not shown.
        assertFalse(texts.toString(), texts.contains(roadsCaption));
    }

    /** The texts of the dialogs (sheets) on screen. */
    private static List<String> sheetTexts() {
        List<String> texts = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                for (TextView view : HomeTabs.shown(dialog.getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
                    texts.add(view.getText().toString());
                }
            }
        }
        return texts;
    }
}
