// Stand-in for the view animation chain's step builder.
package b.h.a.a;

import android.animation.ObjectAnimator;
import android.view.View;

public class a {

    /** The step being built. */
    public e_2 a;

    a(e_2 step) {
        this.a = step;
    }

    /** Animates the property of the step's view through the values. */
    public a a(String property, float... values) {
        a.animators.add(ObjectAnimator.ofFloat(a.view, property, values));
        return this;
    }

    /** Adds a step after this one, animating the view. */
    public a a(View view) {
        e_2 step = new e_2(a, view);
        a.next = step;
        return new a(step);
    }

    /** A pulse: scale 1 to 1.1 and back. */
    public a b() {
        a("scaleX", 1f, 1.1f, 1f);
        return a("scaleY", 1f, 1.1f, 1f);
    }

    /** Starts the chain from its first step. */
    public void c() {
        e_2 first = a;
        while (first.previous != null) {
            first = first.previous;
        }
        first.start();
    }
}
