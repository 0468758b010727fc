// Stand-in for the Mobile Ads client singleton: d is the instance, and d.c reads a flag's value.
// With no flags delivered from a server, a flag has its default value.
package s4;

public final class rk {
    public static final rk d = new rk();
    public final Flags c = new Flags();

    public static final class Flags {
        public Boolean a(do_ flag) {
            return flag.defaultValue;
        }
    }
}
