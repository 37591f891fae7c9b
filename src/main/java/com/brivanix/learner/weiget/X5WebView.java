/*
 * A WebView subclass that only forwards the three standard constructors, so it can be built in
 * code or inflated from XML.
 */
package com.brivanix.learner.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The H5 page's WebView.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public X5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
