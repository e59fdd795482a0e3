// Stand-in for the ad service's rewarded video listener.
package b.i.b.b.a.a0;

import b.i.b.b.e.a.uh;

public interface c_2 {

    void R();

    // Ad closed.
    void Q();

    void S();

    // Ad loaded.
    void T();

    void N();

    // Ad failed to load.
    void a(int errorCode);

    void a(uh reward);

    void onRewardedVideoCompleted();
}
