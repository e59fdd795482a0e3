/*
 * When b receives an error code, hides the checker's bannerContainer and adds a new g_2 view to
 * nativeAdFrame; the view's ad unit id comes from the "gfxbanner" preference.
 */
package app.boost.ui;

import android.view.View;

import b.i.b.b.a.c_2;
import b.i.b.b.a.e_2;
import b.i.b.b.a.f_2;
import b.i.b.b.a.g_2;

import com.quarobex.gfxgameboostergfx.GraphicFPS_Checker;

import app.store.prefs.PrefsStore;

public class GraphicFpsBannerAd extends c_2 {

    public final GraphicFPS_Checker checker;

    public GraphicFpsBannerAd(GraphicFPS_Checker activity) {
        this.checker = activity;
    }

    @Override
    public void b(int errorCode) {
        // Loading failed: hide it and fall back to a banner
        checker.bannerContainer.setVisibility(View.INVISIBLE);
        // A new view is built on every call, so repeated errors add one more child to
        // nativeAdFrame each time.
        g_2 adView = new g_2(checker);
        adView.setAdSize(f_2.m);
        adView.setAdUnitId(PrefsStore.getInstance(checker).getString("gfxbanner", ""));
        adView.a(new e_2.a().a());
        checker.nativeAdFrame.addView(adView);
    }
}
