// Stand-in for AndroidX ProcessLifecycleOwner (lifecycle-process, an AAR): get() is the process's owner.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The process is created when this class loads. The app goes to the foreground when one of its
 * activities starts and to the background when the last started one stops (not for a
 * configuration change). The activities report this themselves: AppCompatActivity calls
 * activityStarted and activityStopped from onStart and onStop. An activity of another Application
 * instance belongs to a new process (Robolectric makes one per test in the same class loader), so
 * the count starts again there. The registry delivers ON_CREATE and ON_STOP (the events the app
 * observes) to the observers' methods annotated with @OnLifecycleEvent (no arguments).
 */
public final class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    private final Registry registry = new Registry();
    private Application application;
    private int started;

    public static ProcessLifecycleOwner get() {
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    public void activityStarted(Activity activity) {
        if (activity.getApplication() != application) {
            application = activity.getApplication();
            started = 0;
        }
        // No ON_START or ON_RESUME is sent here, so the state never goes past CREATED, while the
        // real owner sends both when the first activity starts.
        started++;
    }

    public void activityStopped(Activity activity) {
        if (activity.getApplication() == application && --started == 0 && !activity.isChangingConfigurations()) {
            // Sent at once and without ON_PAUSE before it, while the real owner sends ON_PAUSE and
            // then ON_STOP only after a short delay following the last stop.
            registry.dispatch(Lifecycle.Event.ON_STOP);
        }
    }

    /** LifecycleRegistry. */
    private static final class Registry extends Lifecycle {
        private final List<LifecycleObserver> observers = new ArrayList<>();
        private State state = State.CREATED;

        /** The new observer hears at once that the process is created. */
        @Override
        public void addObserver(LifecycleObserver observer) {
            observers.add(observer);
            call(observer, Lifecycle.Event.ON_CREATE);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }

        private void dispatch(Lifecycle.Event event) {
            state = event.getTargetState();
            for (LifecycleObserver observer : observers) {
                call(observer, event);
            }
        }

        private static void call(LifecycleObserver observer, Lifecycle.Event event) {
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
