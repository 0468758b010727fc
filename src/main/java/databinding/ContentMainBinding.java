/*
 * A plain holder for the one view of content_main, the list found under the given root; a missing
 * id leaves recyclerView null.
 */
package databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rensalor.android.face.R;

/**
 * The app's generated binding of the main list content (layout content_main), included in the
 * app bar.
 */
public final class ContentMainBinding {
    public final RecyclerView recyclerView;

    public ContentMainBinding(View root) {
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }
}
