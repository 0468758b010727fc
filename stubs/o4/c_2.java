// Stand-in for Play services' Clock (the type of AppComponents.clock).
package o4;

public interface c_2 {
}
