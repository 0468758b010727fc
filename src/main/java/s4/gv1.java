package s4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rensalor.android.face.R;

/**
 * The app's generated binding of the main list content (layout content_main), included in the
 * app bar. Field c is the main list.
 */
public final class gv1 {
    public final RecyclerView c;

    public gv1(View root) {
        this.c = root.findViewById(R.id.recycler_view);
    }
}
