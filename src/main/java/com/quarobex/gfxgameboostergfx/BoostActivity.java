/*
 * Shows the booster_anim layout with only the top animation visible, then moves on to
 * LastActBooster. When the stored "gfxsee" value is "true", onCreate configures an ad object with
 * the stored "gfxinter" id and hands this activity to a BoostResultCallback, scheduling no
 * navigation itself. Otherwise it opens LastActBooster after five seconds. Each resume clears
 * ULTRA_MODE_KEY and cleans memory when the inherited memoryBooster is set.
 */
package com.quarobex.gfxgameboostergfx;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.boost.ui.BoostResultCallback;
import app.boost.ui.PingActivity;
import app.store.prefs.PrefsStore;
import b.i.b.b.a.e_2;
import b.i.b.b.a.k;

import com.airbnb.lottie.LottieAnimationView;

public class BoostActivity extends PingActivity implements View.OnClickListener {
    public k interstitialAd;
    public ImageView backButton;
    public TextView mainText;
    public Boolean seeEnabled;
    public LottieAnimationView otherAnimation, animationTop;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if(view.getId() == R.id.backFlech) {
            onBackPressed();
        }
    }

    public final void goToLastActivity() {
        startActivity(new Intent(this, LastActBooster.class));
        // Finishing keeps Back on LastActBooster from returning to this screen.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.booster_anim);
        // Only the exact string "true" enables ads; a missing key reads as "" and disables them.
        seeEnabled = PrefsStore.getInstance(this).getString("gfxsee", "").equals("true");
        mainText = findViewById(R.id.mainTexto);
        backButton = findViewById(R.id.backFlech);
        otherAnimation = findViewById(R.id.otherAnimL);
        animationTop = findViewById(R.id.animT);
        animationTop.setVisibility(View.VISIBLE);
        otherAnimation.setVisibility(View.GONE);
        backButton.setOnClickListener(this);
        if(seeEnabled) {
            interstitialAd = new k(this);
            interstitialAd.a(PrefsStore.getInstance(this).getString("gfxinter", ""));

            e_2 request = new e_2.a().a();

            interstitialAd.a.a(request.a);
            interstitialAd.a(new BoostResultCallback(this));
        }

        else {
            // The Handler is bound to the looper of the thread running onCreate, so
            // goToLastActivity runs there after 5000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    goToLastActivity();
                }
            }, 5000);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(memoryBooster != null) {
            // Writing false here makes BoosterTool's switch start unchecked the next time that
            // screen is created.
            PrefsStore.getInstance(getApplicationContext()).putBoolean("ULTRA_MODE_KEY", false);
            memoryBooster.cleanMemory();
        }
    }
}
