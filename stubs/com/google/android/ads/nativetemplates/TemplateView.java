// Stand-in for the native ad template view: an empty frame that keeps the style and ad it is given.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import b.i.b.a.a.a;
import b.i.b.b.a.t.j_2;

public class TemplateView extends FrameLayout {

    private a styles;
    private j_2 nativeAd;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(a styles) {
        this.styles = styles;
    }

    public void setNativeAd(j_2 nativeAd) {
        this.nativeAd = nativeAd;
    }

    public a getStyles() {
        return styles;
    }

    public j_2 getNativeAd() {
        return nativeAd;
    }
}
