// Stand-in for the ad service's banner view: a plain grey box of the banner's size; loads no ads.
package b.i.b.b.a;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class g_2 extends View {

    private f_2 adSize;
    private String adUnitId;

    public g_2(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // The service serves no ads, so nothing is loaded.
    public void a(e_2 request) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(adSize == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(Math.round(adSize.widthDp * density), widthMeasureSpec),
                resolveSize(Math.round(adSize.heightDp * density), heightMeasureSpec));
    }
}
