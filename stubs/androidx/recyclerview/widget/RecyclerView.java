// Stand-in for AndroidX RecyclerView: a LinearLayout that creates, binds and lays out its adapter's items with their decorations' offsets.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Items are laid out one after another, vertically unless the layout says
 * android:orientation="horizontal". As the real one does, it makes only the items that fill its
 * visible length (from the start to the scroll position plus its size), at measure time; scrolling
 * further makes more. Items are not recycled: an item's holder is bound again only by
 * notifyDataSetChanged. Each item's margins are its own margins plus its decorations' offsets.
 * Scrolling moves the items, as in the real one (so an item's left is where it shows); getScrollX stays 0.
 */
public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final State state = new State();
    private final LayoutManager layoutManager = new LayoutManager(this);
    private int scrollTarget = -1;
    private int scrolled;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation", VERTICAL));
    }

    public void setAdapter(Adapter adapter) {
        trim(0);
        this.adapter = adapter;
        // A null adapter throws here, while the real view accepts null and drops its items.
        adapter.host = this;
        requestLayout();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** The size here never depends on the items' contents, so there is nothing to skip. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        for (ViewHolder holder : holders) {
            decorate(holder);
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        // Always this one manager, while the real view returns null until a manager is set and
        // shows no items without one.
        return layoutManager;
    }

    /** Makes the items up to position and scrolls just far enough to show it whole. */
    public void smoothScrollToPosition(int position) {
        // Takes effect at the next layout with no animation, while the real one scrolls there over
        // several frames.
        scrollTarget = position;
        requestLayout();
    }

    /** The adapter position a child item view was last bound at, -1 for any other view. */
    public int getChildAdapterPosition(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder.position;
            }
        }
        return -1;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = getOrientation() == VERTICAL;
        int open = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int childWidthSpec = vertical ? widthSpec : open;
        int childHeightSpec = vertical ? open : heightSpec;
        int lengthSpec = vertical ? heightSpec : widthSpec;
        super.onMeasure(childWidthSpec, childHeightSpec);
        long end = MeasureSpec.getMode(lengthSpec) == MeasureSpec.UNSPECIFIED ? Long.MAX_VALUE
                : (long) MeasureSpec.getSize(lengthSpec) + scrolled;
        long length = vertical ? getMeasuredHeight() : getMeasuredWidth();
        int before = holders.size();
        while (adapter != null && holders.size() < adapter.getItemCount() && (length < end || holders.size() <= scrollTarget)) {
            View child = addItem(holders.size());
            measureChildWithMargins(child, childWidthSpec, 0, childHeightSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            length += vertical ? child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin
                    : child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
        if (holders.size() != before) {
            super.onMeasure(childWidthSpec, childHeightSpec);
        }
        setMeasuredDimension(resolveSize(getMeasuredWidth(), widthSpec), resolveSize(getMeasuredHeight(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int target = scrollTarget;
        scrollTarget = -1;
        if (target >= 0 && target < holders.size()) {
            View child = holders.get(target).itemView;
            boolean vertical = getOrientation() == VERTICAL;
            int start = vertical ? child.getTop() : child.getLeft();
            int finish = vertical ? child.getBottom() : child.getRight();
            int size = vertical ? getHeight() : getWidth();
            int at = scrolled;
            scrolled = start < at ? start : finish > at + size ? finish - size : at;
        }
        offsetChildren(-scrolled);
    }

    @Override
    public void scrollBy(int x, int y) {
        int by = getOrientation() == VERTICAL ? y : x;
        // Not clamped, so items can be moved past either end, while the real linear manager stops
        // scrolling at the first and last item.
        scrolled += by;
        offsetChildren(-by);
        if (adapter != null && holders.size() < adapter.getItemCount()) {
            requestLayout();
        }
    }

    private void offsetChildren(int by) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getOrientation() == VERTICAL) {
                getChildAt(i).offsetTopAndBottom(by);
            } else {
                getChildAt(i).offsetLeftAndRight(by);
            }
        }
    }

    private View addItem(int position) {
        int viewType = adapter.getItemViewType(position);
        ViewHolder holder = adapter.onCreateViewHolder(this, viewType);
        holder.viewType = viewType;
        View child = holder.itemView;
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        MarginLayoutParams margins = (MarginLayoutParams) (lp == null ? generateDefaultLayoutParams() : lp);
        holder.ownMargins.set(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
        holders.add(holder);
        addViewInLayout(child, -1, margins, true);
        bind(holder, position);
        return child;
    }

    private void bind(ViewHolder holder, int position) {
        holder.position = position;
        adapter.onBindViewHolder(holder, position);
        decorate(holder);
    }

    private void decorate(ViewHolder holder) {
        state.itemCount = adapter.getItemCount();
        Rect margins = new Rect(holder.ownMargins);
        Rect offsets = new Rect();
        for (ItemDecoration decoration : decorations) {
            offsets.setEmpty();
            decoration.getItemOffsets(offsets, holder.itemView, this, state);
            margins.set(margins.left + offsets.left, margins.top + offsets.top,
                    margins.right + offsets.right, margins.bottom + offsets.bottom);
        }
        ((MarginLayoutParams) holder.itemView.getLayoutParams()).setMargins(margins.left, margins.top, margins.right, margins.bottom);
    }

    /** Drops the items from position on; the next measure makes them again as needed. */
    private void trim(int position) {
        while (holders.size() > position) {
            holders.remove(holders.size() - 1);
            removeViewAt(holders.size());
        }
    }

    /** Binds the items again; an item whose view type changed is made anew. */
    private void dataSetChanged() {
        int count = adapter.getItemCount();
        for (int i = 0; i < holders.size(); i++) {
            if (i >= count || holders.get(i).viewType != adapter.getItemViewType(i)) {
                trim(i);
                break;
            }
            bind(holders.get(i), i);
        }
        requestLayout();
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView host;

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final void notifyDataSetChanged() {
            if (host != null) {
                // Rebinds at once, while the real view only marks the items invalid and rebinds
                // them in the next layout pass.
                host.dataSetChanged();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        private int position;
        private int viewType;
        private final Rect ownMargins = new Rect();

        public ViewHolder(View itemView) {
            // A null itemView is accepted here, while the real constructor throws
            // IllegalArgumentException.
            this.itemView = itemView;
        }
    }

    public abstract static class ItemDecoration {
        /**
         * Abstract here, while the real method is optional and leaves the offsets at zero.
         */
        public abstract void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state);
    }

    public static class State {
        private int itemCount;

        public int getItemCount() {
            return itemCount;
        }
    }

    public static class LayoutManager {
        private final RecyclerView recyclerView;

        LayoutManager(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        /** The item view at position, null while it has not been made. */
        public View findViewByPosition(int position) {
            return position >= 0 && position < recyclerView.holders.size() ? recyclerView.holders.get(position).itemView : null;
        }
    }
}
