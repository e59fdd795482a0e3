// Stand-in for the ad service's reward item: carries nothing.
package b.i.b.b.e.a;

public class uh {
}
