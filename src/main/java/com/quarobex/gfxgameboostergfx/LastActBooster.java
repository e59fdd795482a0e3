/*
 * Shows the finishing screen. onCreate binds the layout's views, loads completo.json into the done
 * animation with no repeats and attaches LastActAnimationListener. When ads are on, it asks
 * loadNativeAd for a native ad: a loaded ad is styled and put into nativeAdView, then the loading
 * view is hidden. LastActHideCallback is passed as the second callback, and with a failing ad
 * ScreensTest expects templateContainer to end invisible and the loading view gone.
 */
package com.quarobex.gfxgameboostergfx;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.boost.ui.LastActAnimationListener;
import app.boost.ui.LastActHideCallback;
import app.boost.ui.PingActivity;
import app.store.prefs.PrefsStore;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Finish screen. Its animation plays once, and LastActAnimationListener then shows the title and
 * slides templateContainer in. With ads on the native ad goes into templateContainer.
 */
public class LastActBooster extends PingActivity {
    public TextView titleText;
    public FrameLayout templateContainer;
    public TemplateView nativeAdView;
    public View loadingView;
    public LottieAnimationView doneAnimation;

    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.last_act_booster);
        titleText = findViewById(R.id.titleText);
        templateContainer = findViewById(R.id.templateContainer);
        nativeAdView = findViewById(R.id.lastActTemplate);
        loadingView = findViewById(R.id.loadingView);
        doneAnimation = findViewById(R.id.doneAnimation);
        doneAnimation.setAnimation("completo.json");
        doneAnimation.setRepeatCount(0);
        doneAnimation.a(new LastActAnimationListener(this));
        doneAnimation.f();

        // Without ads there is nothing to wait for, so the loading view goes at once.
        if(PrefsStore.getInstance(this).getString("gfxsee", "").equals("true")) {
            loadNativeAd(unifiedNativeAd -> {
                nativeAdView.setStyles(new b.i.b.a.a.a());
                nativeAdView.setNativeAd(unifiedNativeAd);
                hideLoading();
            }, new LastActHideCallback(this));
        } else {
            hideLoading();
        }
    }
}
