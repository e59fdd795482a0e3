// Stand-in for the seek bar's change listener.
package b.m.a;

import com.warkiz.widget.IndicatorSeekBar;

public interface f_2 {

    /** A progress change. */
    void a(k params);

    /** Tracking started. */
    void a(IndicatorSeekBar seekBar);

    /** Tracking stopped. */
    void b(IndicatorSeekBar seekBar);
}
