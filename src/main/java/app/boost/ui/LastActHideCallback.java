/*
 * When b receives an error code, makes templateContainer invisible, which keeps its layout space,
 * and calls hideLoading on LastActBooster.
 */
package app.boost.ui;

import android.view.View;

import b.i.b.b.a.c_2;

import com.quarobex.gfxgameboostergfx.LastActBooster;

public class LastActHideCallback extends c_2 {

    public final LastActBooster booster;

    public LastActHideCallback(LastActBooster lastActBooster) {
        this.booster = lastActBooster;
    }

    @Override
    public void b(int errorCode) {
        booster.templateContainer.setVisibility(View.INVISIBLE);
        booster.hideLoading();
    }
}
