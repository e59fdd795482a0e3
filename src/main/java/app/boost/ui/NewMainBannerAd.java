/*
 * When b receives an error code, makes NewMain's nativeInfoContainer invisible and adds a new g_2
 * view to bannerContainer; the view's ad unit id comes from the "gfxbanner" preference.
 */
package app.boost.ui;

import android.view.View;

import b.i.b.b.a.c_2;
import b.i.b.b.a.e_2;
import b.i.b.b.a.f_2;
import b.i.b.b.a.g_2;

import com.quarobex.gfxgameboostergfx.NewMain;

import app.store.prefs.PrefsStore;

public class NewMainBannerAd extends c_2 {

    public final NewMain host;

    public NewMainBannerAd(NewMain newMain) {
        this.host = newMain;
    }

    @Override
    public void b(int errorCode) {
        // Loading failed: hide it and fall back to a banner
        host.nativeInfoContainer.setVisibility(View.INVISIBLE);
        // Each call builds and adds another view, so repeated errors stack children in
        // bannerContainer.
        g_2 adView = new g_2(host);
        adView.setAdSize(f_2.m);
        adView.setAdUnitId(PrefsStore.getInstance(host).getString("gfxbanner", ""));
        adView.a(new e_2.a().a());
        host.bannerContainer.addView(adView);
    }
}
