// Stand-in for AndroidX ViewPager: a FrameLayout that shows its adapter's current page and reports page changes.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the current page is instantiated (the adapter adds its view to this container); among the
 * children, the view the adapter matches to the current page's object is shown and the others
 * are hidden. Moving to another page (setCurrentItem, there being no swipe here) instantiates the
 * new page, destroys the old one, then tells the listeners: onPageSelected, then onPageScrolled
 * with no offset, as the real one does on a jump.
 */
public class ViewPager extends FrameLayout {
    private PagerAdapter adapter;
    private int currentItem;
    private Object currentPage;
    private final List<OnPageChangeListener> listeners = new ArrayList<>();

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        // A null adapter throws here, while the real pager accepts null.
        if (adapter.getCount() > 0) {
            show(0);
        }
    }

    public void setCurrentItem(int item) {
        if (adapter == null || item == currentItem) {
            return;
        }
        int oldItem = currentItem;
        Object oldPage = currentPage;
        // Not clamped, so an item outside 0 to count - 1 goes straight to instantiateItem, while
        // the real pager clamps it into range.
        show(item);
        adapter.destroyItem(this, oldItem, oldPage);
        for (OnPageChangeListener listener : listeners) {
            listener.onPageSelected(item);
        }
        for (OnPageChangeListener listener : listeners) {
            listener.onPageScrolled(item, 0f, 0);
        }
    }

    private void show(int item) {
        currentItem = item;
        currentPage = adapter.instantiateItem(this, item);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(adapter.isViewFromObject(child, currentPage) ? VISIBLE : GONE);
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
