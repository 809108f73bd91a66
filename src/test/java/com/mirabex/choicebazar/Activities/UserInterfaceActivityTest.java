package com.mirabex.choicebazar.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mirabex.choicebazar.Fragments.MiddleFragment;
import com.mirabex.choicebazar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserInterfaceActivityTest {

    @Test
    public void opensTheDashboardWithTheMiddleFragment() {
        UserInterfaceActivity activity = Robolectric.buildActivity(UserInterfaceActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.userInterfaceSearchText).isShown());
        assertTrue(activity.findViewById(R.id.userInterfaceBtnCart).isShown());
        assertTrue(activity.findViewById(R.id.userDashboardNavIcon).isShown());
        assertEquals(R.id.bottomNabDashboard, activity.binding.homeBottomNav.getSelectedItemId());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.userInterfaceFragmentContainer) instanceof MiddleFragment);
    }
}
