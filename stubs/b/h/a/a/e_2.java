// Stand-in for one step of the view animation chain: plays its animators together, then the next step.
package b.h.a.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class e_2 {

    /** Duration in ms. */
    public long b = 1000;
    /** Called when this step ends. */
    public c_2 j;

    final View view;
    final List<Animator> animators = new ArrayList<>();
    final e_2 previous;
    e_2 next;

    e_2(e_2 previous, View view) {
        this.previous = previous;
        this.view = view;
    }

    /** Starts a new chain whose first step animates the view. */
    public static a b(View view) {
        return new a(new e_2(null, view));
    }

    void start() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(b);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (j != null) {
                    j.onStop();
                }
                if (next != null) {
                    next.start();
                }
            }
        });
        set.start();
    }
}
