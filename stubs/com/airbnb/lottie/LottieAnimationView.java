// Stand-in for the animation view (a renderer): paints a plain placeholder and times itself from the asset JSON.
package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class LottieAnimationView extends View {

    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    public LottieAnimationView(Context context) {
        this(context, null);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Shows only grey; the real view draws the animation's frames.
        setBackgroundColor(Color.LTGRAY);
    }

    /** Reads the asset and sets the duration to (op - ip) / fr seconds. */
    public void setAnimation(String assetName) {
        // Read synchronously here; the real view loads the asset in the background.
        try (InputStream in = getContext().getAssets().open(assetName)) {
            JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            double frameRate = json.getDouble("fr");
            double frames = json.getDouble("op") - json.getDouble("ip");
            animator.setDuration(Math.round(frames / frameRate * 1000));
        } catch (IOException | JSONException e) {
            throw new IllegalArgumentException("Cannot read animation asset " + assetName, e);
        }
    }

    public void setRepeatCount(int count) {
        animator.setRepeatCount(count);
    }

    /** Plays the animation. */
    public void f() {
        animator.start();
    }

    /** Adds a listener; one added while playing still gets onAnimationEnd. */
    public void a(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }
}
