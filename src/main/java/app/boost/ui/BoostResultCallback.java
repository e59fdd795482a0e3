/*
 * Moves BoostActivity on to its next screen in response to the callbacks it overrides from c_2. J
 * and b(int) navigate at once through goToLastActivity. M runs a timed sequence: it waits three
 * seconds, swaps the top animation for the completion animation and text, and once that animation
 * ends it waits one more second. Then it either shows the interstitial or navigates on. Every step
 * works on the views and interstitialAd of the single activity reference, which the posted
 * runnables keep alive until they run.
 */
package app.boost.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.view.View;

import b.i.b.b.a.c_2;

import com.quarobex.gfxgameboostergfx.BoostActivity;
import com.quarobex.gfxgameboostergfx.R;

public class BoostResultCallback extends c_2 {

    /**
     * Held so each override can reach the activity's views, interstitialAd and navigation.
     */
    public final BoostActivity activity;

    public BoostResultCallback(BoostActivity boostActivity) {
        this.activity = boostActivity;
    }

    @Override
    public void I() {
        super.I();
    }

    @Override
    public void J() {
        // Both J and b(int) continue with goToLastActivity, so an error code does not stall the
        // flow.
        activity.goToLastActivity();
    }

    @Override
    public void M() {
        // After 3 seconds show the completion animation, then the interstitial if it is ready
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The top animation is hidden first so only the completion animation shows.
                activity.animationTop.setVisibility(View.GONE);
                activity.otherAnimation.setVisibility(View.VISIBLE);
                activity.mainText.setText(activity.getString(R.string.completed));
                activity.otherAnimation.setAnimation("completo.json");
                // A repeat count of 0 lets the animation finish, so the end listener added below
                // can run; with infinite repeats it would never fire.
                activity.otherAnimation.setRepeatCount(0);
                activity.otherAnimation.f();
                activity.otherAnimation.a(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The null check comes before a(), so a() is never called on a
                                // null interstitialAd; if the check fails, navigation goes
                                // straight on.
                                if(activity.interstitialAd != null && activity.interstitialAd.a()) {
                                    activity.interstitialAd.a.c();
                                } else {
                                    activity.goToLastActivity();
                                }
                            }
                        }, 1000);
                    }
                });
            }
        }, 3000);
    }

    @Override
    public void L() {

    }

    @Override
    public void b(int errorCode) {
        activity.goToLastActivity();
    }

    @Override
    public void N() {

    }
}
