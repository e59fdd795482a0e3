// Stand-in for the native ad template view: an empty frame that keeps the ad it is given; styles are not drawn.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import b.i.b.a.a.a;
import b.i.b.b.a.t.j_2;

public class TemplateView extends FrameLayout {

    private j_2 nativeAd;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the styles, which the real template applies to its views.
     */
    public void setStyles(a styles) {
    }

    public void setNativeAd(j_2 nativeAd) {
        this.nativeAd = nativeAd;
    }

    public j_2 getNativeAd() {
        return nativeAd;
    }
}
