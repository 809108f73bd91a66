package com.mirabex.choicebazar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * A WebView for use inside a scroll view: it keeps the touches it gets, so the page scrolls
 * instead of the scroll view around it.
 */
public class TouchyWebView extends WebView {

    public TouchyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(event);
    }
}
