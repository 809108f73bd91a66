/*
 * Robolectric tests of the Help helper, built on a set-up dashboard activity passed as both of its
 * arguments: its dot row, and how it hands addresses that are not web pages to other apps. JUnit
 * makes a new instance for each test, so each test gets its own activity.
 */
package com.mirabex.choicebazar.Help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirabex.choicebazar.Activities.UserInterfaceActivity;
import com.mirabex.choicebazar.Modal.ItemModalClass;
import com.mirabex.choicebazar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    final UserInterfaceActivity activity = Robolectric.buildActivity(UserInterfaceActivity.class).setup().get();
    final Help help = new Help(activity, activity);

    @Test
    public void addDotFillsTheRowWithOneDotPerItemAndHighlightsTheGivenOne() {
        ItemModalClass item = new ItemModalClass(1, "", R.drawable.slide1, "", "");
        // Three items leave exactly three dots, so any earlier children of the row are cleared
        // first; dot 1 is specific1 and the others are black.
        help.addDot(Arrays.asList(item, item, item), 1);
        LinearLayout row = activity.findViewById(R.id.onBoardDotLinearLayout1);
        assertEquals(3, row.getChildCount());
        for (int i = 0; i < 3; i++) {
            int colour = activity.getColor(i == 1 ? R.color.specific1 : R.color.black);
            assertEquals(colour, ((TextView) row.getChildAt(i)).getCurrentTextColor());
        }
    }

    @Test
    public void webHelpHandsAddressesThatAreNotWebPagesToOtherApps() {
        for (String address : new String[]{"mailto:info@store.example", "https://play.google.com/store/apps/details?id=x", "https://maps.google.com/?q=shop", "whatsapp://send?text=hi"}) {
            help.webHelp(address, "");
            Intent other = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, other.getAction());
            assertEquals(address, other.getDataString());
            // Only the maps address gets the maps package; the others leave the package unset.
            assertEquals(address.contains("maps") ? "com.google.android.apps.maps" : null, other.getPackage());
        }
        assertFalse(activity.isFinishing());

        // When no app handles tel:, webHelp starts nothing and the exception does not reach the
        // test.
        shadowOf(activity.getApplication()).checkActivities(true); // no app handles tel:
        help.webHelp("tel:01000000000", "");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
