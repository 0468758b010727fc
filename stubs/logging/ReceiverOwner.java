// Stand-in for the Play Core internal logger: formats a message and writes it to the Android log
// under its tag.
package logging;

import android.util.Log;

import java.util.Locale;

public final class ReceiverOwner {
    private final String tag;

    public ReceiverOwner(String tag) {
        this.tag = tag;
    }

    public void log(int priority, String format, Object[] args) {
        Log.println(priority, tag, String.format(Locale.US, format, args));
    }
}
