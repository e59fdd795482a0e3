// Stand-in for the switch button widget: a plain Switch with its own change listener type.
package com.suke.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * A platform Switch here; the real widget is a custom-drawn View.
 */
public class SwitchButton extends Switch {

    /** Check change listener; the default does nothing. */
    public interface d_2 {
        default void a(SwitchButton view, boolean isChecked) {
        }
    }

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(d_2 listener) {
        if (listener == null) {
            setOnCheckedChangeListener((OnCheckedChangeListener) null);
        } else {
            setOnCheckedChangeListener((OnCheckedChangeListener) (button, isChecked) -> listener.a(this, isChecked));
        }
    }
}
