// Stand-in for AndroidX AppCompatActivity: a framework Activity whose support action bar is the framework action bar.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * It also tells the process lifecycle owner when it starts and stops, as
 * AndroidX activities report to ProcessLifecycleOwner. The theme must have no window action bar,
 * or setActionBar throws, as AppCompat does.
 */
public class AppCompatActivity extends Activity {
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ProcessLifecycleOwner.get().activityStarted(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ProcessLifecycleOwner.get().activityStopped(this);
    }
}
