/*
 * When b receives an error code, makes ResolutionShooser's nativeAdContainer invisible and adds a
 * new g_2 view to bannerContainer; the view's ad unit id comes from the "gfxbanner" preference.
 */
package app.boost.ui;

import android.view.View;

import b.i.b.b.a.c_2;
import b.i.b.b.a.e_2;
import b.i.b.b.a.f_2;
import b.i.b.b.a.g_2;

import com.quarobex.gfxgameboostergfx.ResolutionShooser;

import app.store.prefs.PrefsStore;

public class ResolutionBannerAd extends c_2 {
    public final ResolutionShooser host;

    public ResolutionBannerAd(ResolutionShooser activity) {
        this.host = activity;
    }

    @Override
    public void b(int errorCode) {
        // Loading failed: hide it and fall back to a banner
        host.nativeAdContainer.setVisibility(View.INVISIBLE);
        // A fresh view is made on every call, so each repeated error adds another child to
        // bannerContainer.
        g_2 adview = new g_2(host);
        adview.setAdSize(f_2.m);
        adview.setAdUnitId(PrefsStore.getInstance(host).getString("gfxbanner", ""));
        adview.a(new e_2.a().a());
        host.bannerContainer.addView(adview);
    }
}
