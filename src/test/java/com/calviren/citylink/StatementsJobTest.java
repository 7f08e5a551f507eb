/*
 * Drives the History tab's statements page against the back-end stub held in the inherited server
 * field. Both tests wait for the list to load and tap the first statement. The first test checks
 * that two statements are listed and that the server recorded exactly one download. It then
 * follows the intent to the PDF viewer and checks that the rendered page holds dark pixels and
 * that the saved file is a PDF naming that document. The second test checks that the progress view
 * is gone once the viewer has been started.
 */
package com.calviren.citylink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calviren.citylink.features.financialtransactions.presentation.statements.StatementsFragment;
import com.calviren.lib.pdfviewer.PdfViewerActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The signed-in user opens the statements of the History tab, sees them listed and opens one: the
 * PDF viewer shows the page of the statement the back end serves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"app.database", "net.zetetic.database.sqlcipher"}, shadows = ShadowSupportOpenHelperFactory.class)
public class StatementsJobTest extends BackEndJobTest {
    @Test
    public void statementsAreListedAndOneOpens() throws Exception {
        Fragment page = HomeTabs.historyPage(2);
        assertEquals(StatementsFragment.class, page.getClass());
        RecyclerView list = page.requireView().findViewById(R.id.statementsList);
        // The list fills asynchronously, so the test polls for up to 20 seconds until the newest
        // statement date appears before reading anything.
        HomeTabs.settleUntil(() -> Screens.withText(list, "30 Nov 2026") != null, 20_000);
        List<String> dates = new ArrayList<>();
        // The TextViews found under the list go into the empty list passed in; the first one is
        // expected to be the first row's date.
        for (TextView text : HomeTabs.shown(list, TextView.class, new ArrayList<>())) {
            dates.add(text.getText().toString());
        }
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("30 Nov 2026", dates.get(0));

        list.getChildAt(0).performClick();
        // The two waits run in order: first until the server logs a download for A1000001, then
        // until the app has started another activity.
        HomeTabs.settleUntil(() -> !server.history().account("A1000001").downloads.isEmpty(), 10_000);
        HomeTabs.settleUntil(() -> org.robolectric.Shadows.shadowOf(page.requireActivity().getApplication()).peekNextStartedActivity() != null, 20_000);

        // Exactly one document must have been fetched, so a repeated request would lengthen this
        // list and fail the check.
        assertEquals(List.of("D2026113001"), server.history().account("A1000001").downloads);
        // Unlike the peek used while waiting, getNextStartedActivity takes the intent off
        // Robolectric's queue; its "file path" extra is read further down.
        android.content.Intent viewer = org.robolectric.Shadows.shadowOf(page.requireActivity().getApplication()).getNextStartedActivity();
        assertNotNull("the statement was not opened", viewer);
        assertEquals(PdfViewerActivity.class.getName(), viewer.getComponent().getClassName());
        android.app.Activity pdf = Screens.start(viewer);
        HomeTabs.settle(1_000);
        assertTrue(FeatureScreens.texts(pdf).toString(), FeatureScreens.texts(pdf).contains("30 Nov 2026"));
        assertTrue(pdf.findViewById(R.id.pdf_view).isShown());
        // The first child of pdf_view holds one view per rendered page, so a one-page statement
        // gives exactly one ImageView.
        android.view.ViewGroup pages = (android.view.ViewGroup) ((android.view.ViewGroup) pdf.findViewById(R.id.pdf_view)).getChildAt(0);
        assertEquals(1, pages.getChildCount());
        android.graphics.Bitmap shownPage = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) pages.getChildAt(0)).getDrawable()).getBitmap();
        // Counts pixels whose red channel is below 128. A blank white page gives 0, so any drawn
        // text makes the count positive.
        int dark = 0;
        for (int y = 0; y < shownPage.getHeight(); y++) {
            for (int x = 0; x < shownPage.getWidth(); x++) {
                dark += android.graphics.Color.red(shownPage.getPixel(x, y)) < 128 ? 1 : 0;
            }
        }
        assertTrue("the page shows no text", dark > 0);
        // ISO-8859-1 maps each byte to one char, so the binary PDF reads without loss and its
        // header and text literal can be matched as strings.
        String shown = new String(java.nio.file.Files.readAllBytes(
                new java.io.File(viewer.getStringExtra("file path")).toPath()), java.nio.charset.StandardCharsets.ISO_8859_1);
        assertTrue(shown, shown.startsWith("%PDF-") && shown.contains("(Statement D2026113001 "));
    }

    @Test
    public void spinnerGoesOnceTheStatementIsDownloaded() throws Exception {
        Fragment page = HomeTabs.historyPage(2);
        RecyclerView list = page.requireView().findViewById(R.id.statementsList);
        HomeTabs.settleUntil(() -> Screens.withText(list, "30 Nov 2026") != null, 20_000);

        list.getChildAt(0).performClick();
        // Waits for the viewer to start, then half a second more, so the fragment can react to the
        // finished download before the spinner's visibility is read.
        HomeTabs.settleUntil(() -> org.robolectric.Shadows.shadowOf(page.requireActivity().getApplication()).peekNextStartedActivity() != null, 20_000);
        HomeTabs.settle(500);
        assertEquals(android.view.View.GONE, page.requireView().findViewById(R.id.statementsProgress).getVisibility());
    }
}
