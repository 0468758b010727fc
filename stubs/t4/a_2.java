// Stand-in for Play services' parcel helper class (zzc); only its static int a is read.
package t4;

public final class a_2 {
    public static int a;
}
