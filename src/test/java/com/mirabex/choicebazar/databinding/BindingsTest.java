/*
 * Inflates every generated view binding and mounts LeftFragment in UserInterfaceActivity, so a
 * layout that lost a view, or one that fails to inflate under the app theme, fails here. The
 * binding classes are called by reflection, so one loop covers all of them.
 */
package com.mirabex.choicebazar.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.mirabex.choicebazar.Activities.UserInterfaceActivity;
import com.mirabex.choicebazar.Fragments.LeftFragment;
import com.mirabex.choicebazar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayoutWithNoViewMissing() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        Class<?>[] bindings = {ActivityHomeBinding.class, ActivityMainBinding.class, ActivityUserInterfaceBinding.class,
                BackgroundBinding.class, CardviewDashboardBinding.class, ExitDialogBinding.class, FragmentLeftBinding.class,
                FragmentMiddleBinding.class, FragmentRightBinding.class, HeaderBinding.class, SliderBinding.class};
        for (Class<?> binding : bindings) {
            // inflate is static, so the receiver is null. If the generated code finds a required
            // id missing, it throws, and invoke wraps that in InvocationTargetException, which
            // fails the test.
            Object inflated = binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(binding.getSimpleName(), binding.getMethod("getRoot").invoke(inflated));
        }
    }

    @Test
    public void leftFragmentShowsItsLayout() {
        UserInterfaceActivity activity = Robolectric.buildActivity(UserInterfaceActivity.class).setup().get();
        LeftFragment left = new LeftFragment(activity, activity);
        // commitNow runs the transaction at once, so the fragment's view exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.userInterfaceFragmentContainer, left).commitNow();
        View view = left.getView();
        assertTrue(view instanceof FrameLayout);
        assertTrue(view.isShown());
    }
}
