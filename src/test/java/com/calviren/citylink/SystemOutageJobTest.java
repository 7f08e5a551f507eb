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
 * Job 88: paying a Victorian toll notice while the system-status service reports that feature in outage: choosing the
 * city shows the outage sheet with the copy the remote config holds for the service's copy code, not the roads sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemOutageJobTest extends BackEndJobTest {
    @Test
    public void choosingACityInOutageShowsTheOutageSheet() throws Exception {
        server.config().put("toggleStatusCheckEnabled", "true");
        server.config().put("velvaNiaAll", "{\"payTollVic\": {\"title\": \"Payments are paused\", \"body1\": \"We are fixing it.\","
                + " \"body2\": \"Try again soon.\", \"cta1Title\": \"Contact us\", \"cta2Title\": \"OK\", \"cta1Link\": \"\"}}");
        server.systemStatus().setStatus("payTollInvoice", "linktvic", "UNAVAILABLE", "payTollVic");

        Activity onboarding = AppStart.launch();
        onboarding.findViewById(ResourceIds.pagerThirdButton).performClick();
        Activity screen = Screens.follow(onboarding);
        assertEquals(PayBelteRixActivity.class, screen.getClass());
        screen.findViewById(R.id.itemVic).performClick();
        HomeTabs.settleUntil(() -> sheetTexts().contains("Payments are paused"), 5_000);

        List<String> texts = sheetTexts();
        assertTrue(texts.toString(), texts.contains("Payments are paused"));
        assertTrue(texts.toString(), texts.contains("We are fixing it."));
        // The roads sheet that follows a city choice is not shown.
        assertFalse(texts.toString(), texts.contains(screen.getString(R.string.compatible_roads_caption)));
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
