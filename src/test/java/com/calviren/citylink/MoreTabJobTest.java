/*
 * Reaches the More tab through HomeTabs.moreTab and checks that a visible MoreFragment shows its
 * menu page, a visible log-out button and a labelled pay-toll entry.
 */
package com.calviren.citylink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

import com.calviren.citylink.features.more.presentation.MoreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The signed-in user opens the More tab from the bottom navigation and sees its menu. */
@RunWith(RobolectricTestRunner.class)
public class MoreTabJobTest extends BackEndJobTest {
    @Test
    public void moreTabShowsItsMenu() throws Exception {
        // moreTab has already waited, up to 10 seconds, for the flipper to leave child 0.
        Fragment more = HomeTabs.moreTab();

        assertTrue(String.valueOf(more), more instanceof MoreFragment && more.isVisible());
        View view = more.requireView();
        assertEquals("the menu, not the loading or error page", 1, ((ViewFlipper) view.findViewById(R.id.viewFlipper)).getDisplayedChild());
        assertEquals(View.VISIBLE, view.findViewById(R.id.btnLogOut).getVisibility());
        // Only a non-empty label is required, so the test holds whatever wording the tenant's
        // resources give.
        CharSequence payToll = ((TextView) view.findViewById(R.id.txtPayBelteRix)).getText();
        assertTrue("the tenant's pay-toll entry is labelled", payToll.length() > 0);
    }
}
