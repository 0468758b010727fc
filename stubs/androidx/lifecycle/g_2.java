// Stand-in for AndroidX ProcessLifecycleOwner (obfuscated androidx.lifecycle.g_2): j is the process's owner, g its registry.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import z0.i_2;

/**
 * The process is created when this class loads. The app goes to the foreground when one of its
 * activities starts and to the background when the last started one stops (not for a
 * configuration change). The activities report this themselves: g.e_2 (AppCompatActivity) calls
 * activityStarted and activityStopped from onStart and onStop. An activity of another Application
 * instance belongs to a new process (Robolectric makes one per test in the same class loader), so
 * the count starts again there. The registry delivers ON_CREATE and ON_STOP (the events the app
 * observes) to the observers' methods annotated with @OnLifecycleEvent (no arguments).
 */
public final class g_2 {
    public static final g_2 j = new g_2();
    public final Registry g = new Registry();
    private Application application;
    private int started;

    public void activityStarted(Activity activity) {
        if (activity.getApplication() != application) {
            application = activity.getApplication();
            started = 0;
        }
        started++;
    }

    public void activityStopped(Activity activity) {
        if (activity.getApplication() == application && --started == 0 && !activity.isChangingConfigurations()) {
            g.dispatch(Lifecycle.Event.ON_STOP);
        }
    }

    /** LifecycleRegistry. */
    public static final class Registry {
        private final List<i_2> observers = new ArrayList<>();

        /** addObserver: the new observer hears at once that the process is created. */
        public void a(i_2 observer) {
            observers.add(observer);
            call(observer, Lifecycle.Event.ON_CREATE);
        }

        private void dispatch(Lifecycle.Event event) {
            for (i_2 observer : observers) {
                call(observer, event);
            }
        }

        private static void call(i_2 observer, Lifecycle.Event event) {
            for (Method method : observer.getClass().getMethods()) {
                OnLifecycleEvent on = method.getAnnotation(OnLifecycleEvent.class);
                if (on != null && on.value() == event) {
                    try {
                        method.invoke(observer);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException("Failed to call observer method", e);
                    }
                }
            }
        }
    }
}
