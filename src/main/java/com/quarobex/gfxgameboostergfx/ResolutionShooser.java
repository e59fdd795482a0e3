/*
 * Shows a screen with a resolution seek bar and two buttons, each of which opens another activity,
 * with ads placed around them when a stored flag allows it. onCreate reads the "gfxsee" preference
 * into adsEnabled. Only when that value is "true" does it load a native ad into the template view,
 * create interstitialAd and pass it a built request. onClick then routes each navigation through
 * that same interstitialAd. The seek bar position is kept in preferences so it returns on the next
 * start. onCreate also checks storage permissions, and onResume styles the mode label from
 * ULTRA_MODE_KEY each time the screen comes back.
 */
package com.quarobex.gfxgameboostergfx;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.boost.ui.ResolutionBannerAd;
import app.boost.ui.PingActivity;
import app.store.prefs.PrefsStore;
import b.i.b.b.a.c_2;
import b.i.b.b.a.d_2;
import b.i.b.b.a.e_2;
import b.i.b.b.a.k;
import b.i.b.b.b.j.j_2;
import b.i.b.b.e.a.bl2;
import b.i.b.b.e.a.jl2;
import b.i.b.b.e.a.k5;
import b.i.b.b.e.a.mb;
import b.i.b.b.e.a.q2;
import b.i.b.b.e.a.yj2;
import b.m.a.f_2;

import com.google.android.ads.nativetemplates.TemplateView;
import com.warkiz.widget.IndicatorSeekBar;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Views are looked up in onCreate, while interstitialAd and nativeAdView stay null unless the ad
 * branch runs.
 */
public class ResolutionShooser extends PingActivity implements View.OnClickListener {
    public IndicatorSeekBar resolutionSeekBar;
    public FrameLayout bannerContainer;
    /**
     * Created only in onCreate when adsEnabled is true, so it is null otherwise. onClick reaches
     * it only behind the same adsEnabled check.
     */
    public k interstitialAd;

    public TemplateView nativeAdView;
    public Button nextButton;
    public TextView resolutionText;
    public LinearLayout nativeAdContainer;
    public View shakeButton;

    public TextView boostModeText;
    /**
     * Boxed Boolean that onClick unboxes, so onClick relies on onCreate having assigned it first.
     */
    public Boolean adsEnabled;


    @Override
    public void onClick(View v) {
        // Both buttons follow one pattern. With ads on and interstitialAd.a() true, navigation is
        // deferred to the J callback registered here. Otherwise the target activity starts at
        // once.
        switch (v.getId()) {
            case R.id.btnshacking:
                if (adsEnabled) {
                    if (interstitialAd.a()) {
                        if (interstitialAd != null) {
                            // interstitialAd.a.c() is called before the new listener is
                            // registered. That listener opens BoosterTool and then passes
                            // interstitialAd a newly built request.
                            interstitialAd.a.c();
                            interstitialAd.a(new c_2() {
                                @Override
                                public void J() {
                                    // startActivity happens only inside J, so on this path the
                                    // click opens nothing until J is called.
                                    startActivity(new Intent(ResolutionShooser.this, BoosterTool.class));
                                    e_2 request = new e_2.a().a();
                                    interstitialAd.a.a(request.a);
                                }
                            });
                        }
                    } else {
                        // With ads on but interstitialAd.a() false, the click navigates at once
                        // and registers no listener.
                        startActivity(new Intent(ResolutionShooser.this, BoosterTool.class));
                    }
                } else {
                    startActivity(new Intent(ResolutionShooser.this, BoosterTool.class));
                }

                break;
            // Same flow as the shake button, but the target is GraphicFPS_Checker.
            case R.id.nextActivityBtn:
                if (adsEnabled) {
                    if (interstitialAd.a()) {
                        if (interstitialAd != null) {
                            interstitialAd.a.c();
                            interstitialAd.a(new c_2() {
                                @Override
                                public void J() {
                                    startActivity(new Intent(ResolutionShooser.this, GraphicFPS_Checker.class));
                                    e_2 request = new e_2.a().a();
                                    interstitialAd.a.a(request.a);
                                }
                            });
                        }
                    } else {
                        startActivity(new Intent(ResolutionShooser.this, GraphicFPS_Checker.class));
                    }
                } else {
                    startActivity(new Intent(ResolutionShooser.this, GraphicFPS_Checker.class));
                }

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_booster_act);
        // Only the exact string "true" turns ads on. A missing key gives "" and so false, and
        // values such as "TRUE" or "1" also give false.
        adsEnabled = PrefsStore.getInstance(this).getString("gfxsee", "").equals("true");

        resolutionSeekBar = findViewById(R.id.seekBar);
        bannerContainer = findViewById(R.id.bannerResolu);
        nativeAdContainer = findViewById(R.id.gfxNativeContainer);

        nextButton = findViewById(R.id.nextActivityBtn);
        resolutionText = findViewById(R.id.mainResolution);
        shakeButton = findViewById(R.id.btnshacking);

        // The repeat count is infinite, so the shake keeps running on shakeButton for as long as
        // the view shows it.
        Animation shakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake);
        shakeAnim.setRepeatCount(Animation.INFINITE);
        shakeButton.startAnimation(shakeAnim);

        boostModeText = findViewById(R.id.boostModeText);

        // Both buttons share this activity as their listener, and onClick tells them apart by view
        // id.
        nextButton.setOnClickListener(this);
        shakeButton.setOnClickListener(this);
        if (adsEnabled) {
            // The native ad unit id comes from the "gfxnative" preference, which SplashActivity
            // fills. It is the empty string if nothing was stored.
            String myNativeId = PrefsStore.getInstance(this).getString("gfxnative", "");

            j_2.a(this, "context cannot be null");
            // Listeners and options are added to nativeAdLoader one at a time before it is built.
            // Each call can throw RemoteException, which is only logged, so the later steps still
            // run.
            jl2 nativeAdLoader = bl2.j.b_4.a(this, myNativeId, new mb());

            try {
                nativeAdLoader.a(new k5(nativeAd -> {
                    // The template view is looked up only when an ad arrives, so nativeAdView
                    // stays null until then. Its container becomes visible at the same moment.
                    nativeAdView = findViewById(R.id.gfxTemplateResolution);
                    nativeAdContainer.setVisibility(View.VISIBLE);
                    nativeAdView.setStyles(new b.i.b.a.a.a());
                    nativeAdView.setNativeAd(nativeAd);
                }));
            } catch (RemoteException e) {
                j_2.c("Failed to add google native ad listener", e);
            }
            final ResolutionBannerAd resolutionBannerAd = new ResolutionBannerAd(this);
            try {
                nativeAdLoader.a(new yj2(resolutionBannerAd));
            } catch (RemoteException e) {
                j_2.c("Failed to set AdListener.", e);
            }
            b.i.b.b.a.t.c_2 videoOptions = new b.i.b.b.a.t.c_2.a().a();
            try {
                nativeAdLoader.a(new q2(videoOptions));
            } catch (RemoteException e) {
                j_2.c("Failed to specify native ad options", e);
            }
            d_2 ad;
            try {
                // If building fails, ad is null and no native ad is requested, but the
                // interstitial setup below still runs.
                ad = new d_2(this, nativeAdLoader.I0());
            } catch (RemoteException e) {
                j_2.b("Failed to build AdLoader.", e);
                ad = null;
            }
            if (ad != null) {
                ad.a(new e_2.a().a());
            }

            // interstitialAd takes its unit id from "gfxinter" and gets a request right away. The
            // listener set here only sends another request when J fires, and it does not navigate.
            // onClick later registers its own listeners through the same call.
            interstitialAd = new k(this);
            interstitialAd.a(PrefsStore.getInstance(this).getString("gfxinter", ""));

            e_2 request = new e_2.a().a();
            interstitialAd.a.a(request.a);
            interstitialAd.a(new c_2() {
                @Override
                public void J() {
                    e_2 nextRequest = new e_2.a().a();
                    interstitialAd.a.a(nextRequest.a);
                }
            });
        }

        // Restores the saved position, or 0 when none was saved. The listener is attached only
        // afterwards, so the restore neither rewrites the preference nor changes resolutionText,
        // which keeps its layout text until the bar moves.
        resolutionSeekBar.setProgress(PrefsStore.getInstance(this).getInt("RESOLUTION_PROGRESS_KEY", 0));

        resolutionSeekBar.setOnSeekChangeListener(new f_2() {
            @Override
            public void a(b.m.a.k seekParams) {
                // Saves seekParams.a on every change. The label joins "Resolution " and " ", so two
                // spaces come before seekParams.e.
                PrefsStore.getInstance(ResolutionShooser.this).putInt("RESOLUTION_PROGRESS_KEY", seekParams.a);
                resolutionText.setText("Resolution " + " " + seekParams.e);
            }

            @Override
            public void a(IndicatorSeekBar seekBar) {
            }

            @Override
            public void b(IndicatorSeekBar seekBar) {
            }
        });
        // Both storage permissions are checked together, so missing either one counts as not held.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        // Ask for storage permissions, or run the annotated callbacks when they are already granted
        j.a.a.j.e_2 permissionHelper = j.a.a.j.e_2.a(this);
        // The rationale and button labels are used only on the branch that asks the user.
        String rationale = permissionHelper.a().getString(j.a.a.e_2.rationale_ask);
        String positiveButton = permissionHelper.a().getString(android.R.string.ok);
        String negativeButton = permissionHelper.a().getString(android.R.string.cancel);
        String[] requestedPerms = perms.clone();
        Context helperContext = permissionHelper.a();
        String[] checkedPerms = requestedPerms.clone();
        boolean hasPermissions = true;
        // Below M there is no runtime check, so hasPermissions stays true and the granted path
        // runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (helperContext == null) {
                throw new IllegalArgumentException("Can't check permissions for null context");
            }
            for (String perm : checkedPerms) {
                // Stops at the first permission that is not granted. With both granted, the loop
                // completes and hasPermissions stays true.
                if (d.i.f.a.a(helperContext, perm) != PackageManager.PERMISSION_GRANTED) {
                    hasPermissions = false;
                    break;
                }
            }
        } else {
            Log.w("EasyPermissions", "hasPermissions: API version < M, returning true by default");
        }
        // When everything is already held, this replays a grant result without showing a dialog.
        // Every result is PERMISSION_GRANTED, so denied always stays empty here.
        if (hasPermissions) {
            Object host = permissionHelper.a_4;
            String[] grantedPerms = requestedPerms.clone();
            int[] grantResults = new int[grantedPerms.length];
            for (int i = 0; i < grantedPerms.length; i++) {
                grantResults[i] = PackageManager.PERMISSION_GRANTED;
            }
            Object[] receivers = {host};
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < grantedPerms.length; i++) {
                String perm = grantedPerms[i];
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(perm);
                } else {
                    denied.add(perm);
                }
            }
            for (Object receiver : receivers) {
                // A receiver implementing j.a.a.c_2 gets b called with 1 and the list of granted
                // permissions.
                if (!granted.isEmpty() && receiver instanceof j.a.a.c_2) {
                    ((j.a.a.c_2) receiver).b(1, granted);
                }
                if (!denied.isEmpty() && receiver instanceof j.a.a.c_2) {
                    ((j.a.a.c_2) receiver).a(1, denied);
                }
                // Annotated methods run only when the granted list is non-empty and the denied
                // list is empty.
                if (!granted.isEmpty() && denied.isEmpty()) {
                    Class clazz = receiver.getClass();
                    boolean isGeneratedSubclass;
                    // If the simple name ends with "_" and the receiver implements the Android
                    // Annotations HasViews interface, the search starts at the superclass. If that
                    // interface class cannot be loaded, the receiver's own class is used.
                    if (receiver.getClass().getSimpleName().endsWith("_")) {
                        try {
                            isGeneratedSubclass = Class.forName("org.androidannotations.api.view.HasViews").isInstance(receiver);
                        } catch (ClassNotFoundException e) {
                            isGeneratedSubclass = false;
                        }
                    } else {
                        isGeneratedSubclass = false;
                    }
                    if (isGeneratedSubclass) {
                        clazz = clazz.getSuperclass();
                    }
                    // Walks from clazz up through every superclass, so annotated methods declared
                    // in parent classes run too.
                    for (; clazz != null; clazz = clazz.getSuperclass()) {
                        for (Method method : clazz.getDeclaredMethods()) {
                            j.a.a.a annotation = method.getAnnotation(j.a.a.a.class);
                            // Only methods whose j.a.a.a value is 1 run. Such a method with any
                            // parameters throws RuntimeException, which ends onCreate.
                            if (annotation != null && annotation.value() == 1) {
                                if (method.getParameterTypes().length > 0) {
                                    throw new RuntimeException("Cannot execute method " + method.getName()
                                            + " because it is non-void method and/or has input parameters.");
                                }
                                try {
                                    // setAccessible allows private annotated methods to be
                                    // invoked. Invocation failures are only logged, and the loop
                                    // moves on.
                                    if (!method.isAccessible()) {
                                        method.setAccessible(true);
                                    }
                                    method.invoke(receiver);
                                } catch (IllegalAccessException e) {
                                    Log.e("EasyPermissions", "runDefaultMethod:IllegalAccessException", e);
                                } catch (InvocationTargetException e) {
                                    Log.e("EasyPermissions", "runDefaultMethod:InvocationTargetException", e);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // When any permission is missing, the helper receives the rationale, the button labels
            // and a fresh copy of the permission list.
            permissionHelper.a(rationale, positiveButton, negativeButton, -1, 1, requestedPerms.clone());
        }
    }


    @Override
    public void onResume() {
        // Read on every resume, so a value changed elsewhere shows when the user returns.
        // SplashActivity's onResume stores false for this key.
        if (PrefsStore.getInstance(ResolutionShooser.this).getBoolean("ULTRA_MODE_KEY", false)) {
            boostModeText.setText(getString(R.string.ultra_mode));
            boostModeText.setTextColor((d.i.f.a.a(ResolutionShooser.this, R.color.hgazsjnlk)));
            boostModeText.setBackground(d.i.f.a.c(ResolutionShooser.this, R.drawable.hjgvzuiez));
        } else {
            boostModeText.setText(getString(R.string.normal));
            boostModeText.setTextColor((d.i.f.a.a(ResolutionShooser.this, R.color.white)));
            boostModeText.setBackground(d.i.f.a.c(ResolutionShooser.this, R.drawable.hgvzeghdvzg));
        }
        // measurePing runs before super.onResume.
        measurePing();
        super.onResume();
    }
}
