/*
 * Adds horizontal gaps between RecyclerView items. Every item gets the spacing on its left, and
 * mode 0 also adds it on the right of the last item so the row ends with a gap.
 */
package app.filter2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int mode;
    public final int spacing;

    /**
     * Mode 0 is the only special value; any other mode gets left-only spacing.
     */
    public ItemSpacingDecoration(int spacing, int mode) {
        this.mode = mode;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(state, "state");
                // With spacing 20 and three items, mode 0 gives each item a left gap of 20 and
                // adds a right gap of 20 after the third.
                rect.left = this.spacing;
                // The last item also gets spacing on its right side.
                if (recyclerView.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                    rect.right = this.spacing;
                }
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(state, "state");
                rect.left = this.spacing;
                return;
        }
    }
}
