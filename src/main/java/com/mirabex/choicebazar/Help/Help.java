/*
 * Helpers that an activity builds with itself and a context to run shared screen behaviour:
 * marking one dot in an onboarding dot row, showing an exit bottom sheet, leaving the app, and
 * sending a URL to another app or to HomeActivity. The activity field is used for view lookups,
 * transitions and finishing, while the context starts activities and reads colours. The exit
 * button in showBottomDialog calls AppExit, so both act on the same activity. webHelp tests the
 * URL against its branches in a fixed order and takes the first one that matches.
 */
package com.mirabex.choicebazar.Help;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.webkit.URLUtil;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mirabex.choicebazar.HomeActivity;
import com.mirabex.choicebazar.Modal.ItemModalClass;
import com.mirabex.choicebazar.R;

import java.util.List;

public class Help {

    /**
     * Must be the activity whose layout holds onBoardDotLinearLayout1 and middleCategoryText,
     * because addDot and webHelp look those views up on it.
     */
    Activity activity;
    Context context;

    public Help(Activity activity, Context context) {

        this.activity = activity;
        this.context = context;
    }

    /////////  Function to add dots on slide layout
    public void addDot(List<ItemModalClass> itemModalClasses, int position) {

        LinearLayout onBoardDotLinearLayout = activity.findViewById(R.id.onBoardDotLinearLayout1);

        TextView[] dots = new TextView[itemModalClasses.size()];

        // Rebuilds the whole row on each call, so calling again on every page change replaces the
        // old dots instead of stacking more after them.
        onBoardDotLinearLayout.removeAllViews();

        for (int i = 0; i < dots.length; i++) {
            // Html.fromHtml turns the entity into one dot character, and every dot starts black.
            dots[i] = new TextView(context);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(context.getResources().getColor(R.color.black));
            onBoardDotLinearLayout.addView(dots[i]);
        }
        // With three items and position 1, the row shows three black dots and only the middle one
        // takes specific1. position must lie in 0..size-1, so an empty list or an out-of-range
        // position makes dots[position] throw ArrayIndexOutOfBoundsException after the row is
        // already filled.
        dots[position].setTextColor(context.getResources().getColor(R.color.specific1));
    }
    //////////////////////////////////////


    ////// Function to show exit bottom sheet dialog
    public void showBottomDialog() {

        final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);

        dialog.setCanceledOnTouchOutside(true);
        // requestWindowFeature has to run before setContentView below, because Android rejects
        // window features requested after content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A full-width, content-height window over a transparent background, so only the
        // exit_dialog layout's own shapes show.
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        dialog.setContentView(R.layout.exit_dialog);

        View extDialogBtnExit = dialog.findViewById(R.id.extDialogBtnExit);
        // Exit leaves the app through AppExit, while the shop button in the next listener only
        // dismisses the dialog and keeps the user on the current screen.
        extDialogBtnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppExit();
            }
        });

        View extDialogBtnShop = dialog.findViewById(R.id.extDialogBtnShop);
        extDialogBtnShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    ////// Function to exit from application
    public void AppExit() {
        // Finishes this activity and opens the home screen through an ACTION_MAIN/CATEGORY_HOME
        // intent. finishAffinity then also finishes the activities below it in the task that share
        // its affinity, so pressing back does not reopen the app.
        activity.finish();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finishAffinity();
    }

    ///////// Function to open a URL, either externally or in HomeActivity
    public void webHelp(String url_in, String type) {

        // The branches run in order, so a string that starts with tel: and also contains
        // play.google.com is dialled, not opened as a store link. A null url_in throws
        // NullPointerException here. Call and messaging schemes go straight to ACTION_VIEW with a
        // slide animation, and nothing happens when no app handles them.
        if (url_in.startsWith("tel:") || url_in.startsWith("sms:") || url_in.startsWith("smsto:")
                || url_in.startsWith("mailto:") || url_in.startsWith("mms:") || url_in.startsWith("mmsto:")) {

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url_in));
            try {
                context.startActivity(intent);
                activity.overridePendingTransition(R.anim.slideout, R.anim.slidein);
            } catch (ActivityNotFoundException ignored) {
                // no app for the scheme: nothing opens
            }

        } else if (url_in.contains("play.google.com")) {

            // contains() matches the host anywhere in the string, so any URL mentioning it is
            // opened outside the app, or in HomeActivity when no app takes it.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url_in));
                context.startActivity(intent);
                activity.overridePendingTransition(R.anim.slideout, R.anim.slidein);
            } catch (ActivityNotFoundException e) {
                context.startActivity(new Intent(context.getApplicationContext(), HomeActivity.class).putExtra("url", url_in));
            }
        } else if (url_in.contains("maps.google.com")) {

            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url_in));
                // Pinning the package means only the Google Maps app can take the intent. Without
                // it installed, the catch swallows the error and nothing opens, and unlike the
                // play branch there is no in-app fallback.
                intent.setPackage("com.google.android.apps.maps");
                context.startActivity(intent);
                activity.overridePendingTransition(R.anim.slideout, R.anim.slidein);
            } catch (ActivityNotFoundException ignored) {
            }

        } else if (URLUtil.isNetworkUrl(url_in)) {

            // Any other http or https URL, as judged by URLUtil.isNetworkUrl, opens inside
            // HomeActivity, which receives it under the "url" extra.
            Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
            intent.putExtra("url", url_in);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On API 21 and up, the middleCategoryText view is shared into HomeActivity under
                // the transition name cardView_dashboard. The animation pairs it with a view of
                // that name on the next screen.
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity,

                        new Pair<>(activity.findViewById(R.id.middleCategoryText),
                                "cardView_dashboard"));

                context.startActivity(intent, options.toBundle());

            } else {
                context.startActivity(intent);
            }
        } else {

            // Anything else, such as a custom scheme, goes to whichever app claims it. When no app
            // does, the exception is swallowed and nothing happens.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url_in));
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        }
    }
}
