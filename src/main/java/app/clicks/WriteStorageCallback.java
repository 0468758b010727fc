/*
 * Pending action for the write-storage path. It holds the activity only weakly, and grant calls
 * openPhotoByTypeName with the saved type name. If the activity has already been collected, grant
 * does nothing.
 */
package app.clicks;

import com.rensalor.android.face.MainActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;

public final class WriteStorageCallback implements GrantableRequest {
    public final WeakReference<MainActivity> activityRef;
    public final String typeName;

    public WriteStorageCallback(MainActivity activity, String typeName) {
        this.activityRef = new WeakReference<>(activity);
        this.typeName = typeName;
    }

    @Override
    public void grant() {
        MainActivity activity = (MainActivity) this.activityRef.get();
        if (activity == null) {
            return;
        }
        activity.openPhotoByTypeName(this.typeName);
    }
}
