/*
 * Holds the ultra-mode switch and, when the stored "gfxsee" value is "true", an ad object taken
 * from ln2.c(). onCreate registers this activity as that object's listener and requests a load
 * with the stored "gfxreward" id. It then shows loadingContainer and makes the window ignore
 * touches. The callbacks T and a(int) lift that lock, Q requests another load with the same id,
 * and the remaining callbacks do nothing. The switch starts from the stored ULTRA_MODE_KEY value.
 */
package com.quarobex.gfxgameboostergfx;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.boost.ui.PingActivity;
import app.store.prefs.PrefsStore;
import b.i.b.b.a.a0.b_2;
import b.i.b.b.a.a0.c_2;
import b.i.b.b.a.e_2;
import b.i.b.b.e.a.bi;
import b.i.b.b.e.a.ln2;
import b.i.b.b.e.a.uh;

import com.suke.widget.SwitchButton;

public class BoosterTool extends PingActivity implements View.OnClickListener, c_2 {
    public ImageView backButton;
    public b_2 rewardVideoAd;
    public View loadingContainer;
    public TextView extraText;
    public SwitchButton ultraSwitch;
    public Boolean seeEnabled;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if(view.getId() == R.id.backFlech) {
            onBackPressed();
        }
    }

    @Override // b.i.b.b.a.a0.c_2
    public void R() {

    }

    @Override // b.i.b.b.a.a0.c_2
    public void Q() {
        // With ads disabled the field stays null, so this callback requests nothing.
        b_2 ad = rewardVideoAd;
        if(ad != null) {
            String adUnitId = PrefsStore.getInstance(this).getString("gfxreward", "");
            e_2 request = new e_2.a().a();
            ((bi) ad).a(adUnitId, request);
        }
    }

    @Override // b.i.b.b.a.a0.c_2
    public void S() {

    }

    @Override // b.i.b.b.a.a0.c_2
    public void T() {
        // Clearing FLAG_NOT_TOUCHABLE and hiding the loading view undo the lock set in onCreate.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        loadingContainer.setVisibility(View.GONE);
    }

    @Override // b.i.b.b.a.a0.c_2
    public void N() {

    }

    @Override // b.i.b.b.a.a0.c_2
    public void a(int errorCode) {
        // Same unlock as T, so a failed load does not leave the window untouchable behind the
        // loading view.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        loadingContainer.setVisibility(View.GONE);
    }

    @Override // b.i.b.b.a.a0.c_2
    public void a(uh reward) {

    }

    @Override // b.i.b.b.a.a0.c_2
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reward_act_booster);
        seeEnabled = PrefsStore.getInstance(this).getString("gfxsee", "").equals("true");

        if(seeEnabled) {
            rewardVideoAd = ln2.c().a(this);
            ((bi) rewardVideoAd).a(this);

            // The id is read again on each request, so onCreate and Q both use the currently
            // stored value.
            String adUnitId = PrefsStore.getInstance(this).getString("gfxreward", "");
            e_2 request = new e_2.a().a();
            ((bi) rewardVideoAd).a(adUnitId, request);
        }

        backButton = findViewById(R.id.backFlech);
        loadingContainer = findViewById(R.id.loadingContainer);
        extraText = findViewById(R.id.extraTexter);
        ultraSwitch = findViewById(R.id.watchAdSwitch);
        backButton.setOnClickListener(this);
        if(seeEnabled) {
            // The overlay and touch block go up only when a load was requested, since only T and
            // a(int) remove them.
            loadingContainer.setVisibility(View.VISIBLE);
            // Block touch input while the ad is loading
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
        // A missing key reads as false, so the switch starts unchecked.
        ultraSwitch.setChecked(PrefsStore.getInstance(this).getBoolean("ULTRA_MODE_KEY", false));
        ultraSwitch.setOnCheckedChangeListener(new SwitchButton.d_2() {});
        extraText.setText(getString(R.string.watch_ads_to_active_ultra_mode));
    }
}
