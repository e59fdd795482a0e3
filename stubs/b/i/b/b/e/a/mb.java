// Stand-in for the ad service's mediation adapter holder: holds nothing.
package b.i.b.b.e.a;

public class mb {
}
