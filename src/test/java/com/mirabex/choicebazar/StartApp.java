/*
 * Launches the app the way the launcher would, on a fixed 411 × 891 dp xxhdpi screen, and reports
 * what the dashboard shows. The test drives the launcher activity to the visible state and drains
 * the main looper. It then reads the finished view tree: collectTexts gathers the shown texts, and
 * fixed ids give the pager, card lists and WebView. Last, it renders the decor view to a PNG.
 */
package com.mirabex.choicebazar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as Android does, from the launcher intent that the manifest declares, prints what
 * the dashboard shows and saves a picture of it as target/dashboard.png. Run it with
 * mvn test -Dtest=StartApp (it is outside the test name patterns, so the test run skips it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager answers with the activity that the manifest marks as MAIN and
        // LAUNCHER; with no such activity this is null and the next line throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        System.out.println("Launcher activity: " + launch.getComponent().getClassName());
        // The class is loaded by its name from the intent, so the launcher can change without
        // editing this test; setup() runs create, start, resume and visible, so the views are laid
        // out.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Runs work posted to the main thread during startup, so adapters and loads are done
        // before anything is read.
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Visible texts:" + texts);
        System.out.println("Slides: " + ((ViewPager2) activity.findViewById(R.id.middleViewPager)).getAdapter().getItemCount());
        System.out.println("Category cards: " + ((RecyclerView) activity.findViewById(R.id.middleRecyclerView1)).getAdapter().getItemCount());
        System.out.println("Brand cards: " + ((RecyclerView) activity.findViewById(R.id.middleRecyclerView2)).getAdapter().getItemCount());
        System.out.println("Recent products panel: " + shadowOf((android.webkit.WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());

        // At xxhdpi one dp is 3 px, so a full-screen decor view is 411 × 3 = 1233 by 891 × 3 =
        // 2673 pixels; a zero size would make createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The path is relative to the working directory, which under Maven is the module folder
        // that holds target.
        File file = new File("target/dashboard.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath());
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // isShown is false when this view or any ancestor is not visible, so whole hidden subtrees
        // are skipped.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are visited in order, depth first, so the texts appear in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
