/*
 * Gives every RecyclerView item the same top offset, read in whole pixels from the
 * main_recycler_view_decoration dimension on each call. Left, right and bottom are left as
 * RecyclerView supplied them.
 */
package app.clicks;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rensalor.android.face.MainApplication;
import com.rensalor.android.face.R;

import kotlin.jvm.internal.Intrinsics;

public final class MainItemSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(state, "state");
        outRect.top = MainApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.main_recycler_view_decoration);
    }
}
