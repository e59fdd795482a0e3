// Stand-in for the ad service's rewarded video ad.
package b.i.b.b.a.a0;

public interface b_2 {
}
