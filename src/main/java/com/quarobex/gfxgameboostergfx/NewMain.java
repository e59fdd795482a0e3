/*
 * Main screen. onCreate binds the layout and makes this activity the start button's click handler.
 * With gfxsee set to true it loads a native ad into nativeAdView, passing NewMainBannerAd as the
 * second callback. ScreensTest expects a loaded ad to leave bannerContainer empty.
 */
package com.quarobex.gfxgameboostergfx;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.boost.ui.NewMainBannerAd;
import app.boost.ui.PingActivity;
import app.store.prefs.PrefsStore;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Main screen, opened by the splash. Its button opens ResolutionShooser; with ads on a native ad
 * fills nativeInfoContainer, and NewMainBannerAd puts a banner in bannerContainer when it fails.
 */
public class NewMain extends PingActivity implements View.OnClickListener {
    public FrameLayout nativeInfoContainer;
    public LinearLayout bannerContainer;
    public TemplateView nativeAdView;
    public Button startButton;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        startActivity(new Intent(this, ResolutionShooser.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_main);
        nativeInfoContainer = findViewById(R.id.nativeInfoContainer);
        bannerContainer = findViewById(R.id.bannerContainer);
        nativeAdView = findViewById(R.id.newMainTemplate);
        startButton = findViewById(R.id.startButton);
        startButton.setOnClickListener(this);

        // Any value other than the exact string true, including a missing key, leaves ads off and
        // both ad containers untouched.
        if(PrefsStore.getInstance(this).getString("gfxsee", "").equals("true")) {
            loadNativeAd(unifiedNativeAd -> {
                nativeAdView.setStyles(new b.i.b.a.a.a());
                nativeAdView.setNativeAd(unifiedNativeAd);
            }, new NewMainBannerAd(this));
        }
    }
}
