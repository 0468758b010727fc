// Stand-in for Play services' DefaultClock: a is the shared clock.
package o4;

public final class f_2 implements c_2 {
    public static final c_2 a = new f_2();
}
