// Stand-in for AndroidX LifecycleObserver (obfuscated z0.i_2): the served marker interface under the obfuscated name.
package z0;

public interface i_2 extends androidx.lifecycle.LifecycleObserver {
}
