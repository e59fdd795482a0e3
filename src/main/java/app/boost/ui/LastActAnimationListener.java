/*
 * After some other animation ends, chains two stages on LastActBooster: the title fades in, then
 * the template container fades in and slides up. Each stage is set up on builders taken from
 * e_2.b(view), with property ranges and durations written through field a. The container stage is
 * created inside the onStop override assigned to the title stage's a.j, so it is only built from
 * that hook and not directly from onAnimationEnd.
 */
package app.boost.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import b.h.a.a.a;
import b.h.a.a.c_2;
import b.h.a.a.e_2;

import com.quarobex.gfxgameboostergfx.LastActBooster;

public class LastActAnimationListener extends AnimatorListenerAdapter {

    public final LastActBooster booster;

    public LastActAnimationListener(LastActBooster lastActBooster) {
        this.booster = lastActBooster;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        a builder = e_2.b(booster.titleText);
        // Alpha runs from 0 to 1, so the title starts fully transparent and ends opaque.
        builder.a("alpha", 0f, 1f);
        builder.a.b = 1000;
        a nextBuilder = builder.a(booster.titleText);
        nextBuilder.b();
        nextBuilder.a.b = 1000;
        // When the title is shown, fade and slide in the template container
        nextBuilder.a.j = new c_2() {
            @Override
            public void onStop() {
                a builder = e_2.b(booster.templateContainer);
                builder.a("alpha", 0f, 1f);
                builder.a.b = 1000;
                a nextBuilder = builder.a(booster.templateContainer);
                // translationY from 1000 to 0 moves the container from 1000 below its laid-out
                // place back to it while it fades in.
                nextBuilder.a("translationY", 1000f, 0f);
                nextBuilder.a.b = 1500;
                nextBuilder.a.j = new c_2(){
                    @Override
                    public void onStop() {


                    }
                };
                nextBuilder.c();
            }
        };
        nextBuilder.c();
    }
}
