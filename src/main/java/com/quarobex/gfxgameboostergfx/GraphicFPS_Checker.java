/*
 * Lets the user set two seek bars whose positions persist in preferences, and opens BoostActivity
 * from nextButton. When the stored "gfxsee" value is "true", onCreate builds an ad loader from the
 * stored "gfxnative" id. It hands the builder wrappers around the display lambda, a
 * GraphicFpsBannerAd and an options object, then builds the loader and sends a request. Each
 * builder step catches its own RemoteException and passes a message to j_2, so one failure does
 * not stop the next step; only a failed build skips the request. onResume calls measurePing before
 * the superclass's onResume.
 */
package com.quarobex.gfxgameboostergfx;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.boost.ui.GraphicFpsBannerAd;
import app.boost.ui.PingActivity;
import app.store.prefs.PrefsStore;
import b.i.b.b.a.d_2;
import b.i.b.b.a.e_2;
import b.i.b.b.a.t.c_2;
import b.i.b.b.b.j.j_2;
import b.i.b.b.e.a.bl2;
import b.i.b.b.e.a.jl2;
import b.i.b.b.e.a.k5;
import b.i.b.b.e.a.mb;
import b.i.b.b.e.a.q2;
import b.i.b.b.e.a.yj2;
import b.m.a.f_2;
import b.m.a.k;

import com.google.android.ads.nativetemplates.TemplateView;
import com.warkiz.widget.IndicatorSeekBar;

public class GraphicFPS_Checker extends PingActivity implements View.OnClickListener {
    public LinearLayout bannerContainer;
    public FrameLayout nativeAdFrame;
    public TemplateView nativeAdView;
    public IndicatorSeekBar fpsSeekBar, graphicsSeekBar;
    public Button nextButton;
    public TextView fpsTitle, graphicsTitle;
    public Boolean seeEnabled;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Each click on a view using this listener opens BoostActivity without finishing this one,
        // so Back returns here. nextButton is the only view registered.
        startActivity(new Intent(this, BoostActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.middle_booster_act);
        seeEnabled = PrefsStore.getInstance(this).getString("gfxsee", "").equals("true");
        nativeAdView = findViewById(R.id.graphicFPS_templae);
        nativeAdFrame = findViewById(R.id.graphicFPS_Frame);
        bannerContainer = findViewById(R.id.graphicFPS_Banner);
        fpsSeekBar = findViewById(R.id.barFpsMain);
        graphicsSeekBar = findViewById(R.id.barGraphic);
        nextButton = findViewById(R.id.nextActivityBtn);
        fpsTitle = findViewById(R.id.titlfFps);
        graphicsTitle = findViewById(R.id.graphicBooster);
        nextButton.setOnClickListener(this);

        // The lambda takes one argument, shows bannerContainer and passes the argument to
        // nativeAdView along with a new styles object.
        b.i.b.b.a.t.j_2.a nativeAdLoadedListener = unifiedNativeAd -> {
            nativeAdView = findViewById(R.id.graphicFPS_templae);
            bannerContainer.setVisibility(View.VISIBLE);

            b.i.b.a.a.a styles = new b.i.b.a.a.a();
            nativeAdView.setStyles(styles);
            nativeAdView.setNativeAd(unifiedNativeAd);
        };

        if(seeEnabled) {
            String nativeAdId = PrefsStore.getInstance(this).getString("gfxnative", "");

            j_2.a(this, "context cannot be null");
            jl2 builder = bl2.j.b_4.a(this, nativeAdId, new mb());
            try {
                builder.a(new k5(nativeAdLoadedListener));
            } catch(RemoteException e) {
                j_2.c("Failed to add google native ad listener", e);
            }

            GraphicFpsBannerAd adListener = new GraphicFpsBannerAd(this);
            try {
                builder.a(new yj2(adListener));
            } catch(RemoteException e) {
                j_2.c("Failed to set AdListener.", e);
            }
            c_2 nativeAdOptions = new c_2.a().a();
            try {
                builder.a(new q2(nativeAdOptions));
            } catch(RemoteException e) {
                j_2.c("Failed to specify native ad options", e);
            }

            // Stays null if building throws, which is what skips the request below.
            d_2 adLoader = null;
            try {
                adLoader = new d_2(this, builder.I0());
            } catch(RemoteException e) {
                j_2.b("Failed to build AdLoader.", e);
            }

            if(adLoader != null) {
                adLoader.a(new e_2.a().a());
            }
        }

        // Missing keys read as 0, so on first launch both bars start at progress 0.
        fpsSeekBar.setProgress(PrefsStore.getInstance(this).getInt("FPS_PROGRESS_KEY", 0));
        fpsSeekBar.setOnSeekChangeListener(new f_2() {
            @Override
            public void a(k seekParams) {
                // Stored under the key read at startup, so the bar returns to this position next
                // time; the title shows seekParams.e.
                PrefsStore.getInstance(GraphicFPS_Checker.this).putInt("FPS_PROGRESS_KEY", seekParams.a);
                fpsTitle.setText("FPS  " + seekParams.e);
            }

            @Override
            public void a(IndicatorSeekBar seekBar) {

            }

            @Override
            public void b(IndicatorSeekBar seekBar) {

            }
        });
        graphicsSeekBar.setProgress(PrefsStore.getInstance(this).getInt("RENDERING_QUALITY_PROGRESS_KEY", 0));
        graphicsSeekBar.setOnSeekChangeListener(new f_2() {
            @Override
            public void a(k seekParams) {
                // Mirrors the FPS bar with its own key and title prefix.
                PrefsStore.getInstance(GraphicFPS_Checker.this).putInt("RENDERING_QUALITY_PROGRESS_KEY", seekParams.a);
                graphicsTitle.setText("Graphics  " + seekParams.e);
            }

            @Override
            public void a(IndicatorSeekBar seekBar) {

            }

            @Override
            public void b(IndicatorSeekBar seekBar) {

            }
        });
    }

    @Override
    public void onResume() {
        // measurePing runs before super.onResume on every return to this screen.
        measurePing();
        super.onResume();
    }
}
