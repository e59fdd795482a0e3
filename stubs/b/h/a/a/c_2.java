// Stand-in for the view animation chain's stop listener.
package b.h.a.a;

public interface c_2 {

    void onStop();
}
