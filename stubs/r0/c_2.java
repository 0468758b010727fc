// Stand-in for the data binding runtime's DataBindingComponent (obfuscated r0.c_2): an empty marker.
package r0;

public interface c_2 {
}
