// Stand-in for AndroidX AppCompatActivity (obfuscated g.e_2): a framework Activity whose support action bar is the framework action bar.
package g;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.g_2;

/**
 * It also tells the process lifecycle owner (androidx.lifecycle.g_2) when it starts and stops, as
 * AndroidX activities report to ProcessLifecycleOwner. The theme must have no window action bar,
 * or setActionBar throws, as AppCompat does.
 */
public class e_2 extends Activity {
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    @Override
    protected void onStart() {
        super.onStart();
        g_2.j.activityStarted(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        g_2.j.activityStopped(this);
    }
}
