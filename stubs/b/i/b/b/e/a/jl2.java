// Stand-in for the ad service's native ad loader builder: collects the ad unit id, listeners and options.
package b.i.b.b.e.a;

import android.os.RemoteException;

public class jl2 {

    public final String adUnitId;
    public k5 nativeAd;
    public yj2 adListener;
    public q2 options;

    public jl2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(k5 nativeAd) throws RemoteException {
        this.nativeAd = nativeAd;
    }

    public void a(yj2 adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public void a(q2 options) throws RemoteException {
        this.options = options;
    }

    // The loader is built from this builder itself.
    public jl2 I0() throws RemoteException {
        return this;
    }
}
