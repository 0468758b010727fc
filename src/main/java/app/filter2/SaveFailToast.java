/*
 * Shared stateless Runnable that shows the saved_fail string as a long toast, using the
 * application context rather than an activity.
 */
package app.filter2;

import android.widget.Toast;

import com.rensalor.android.face.MainApplication;
import com.rensalor.android.face.R;

public final class SaveFailToast implements Runnable {
    public static final SaveFailToast instance = new SaveFailToast();

    @Override
    public final void run() {
        Toast.makeText(MainApplication.getInstance().getApplicationContext(), R.string.saved_fail, Toast.LENGTH_LONG).show();
    }
}
