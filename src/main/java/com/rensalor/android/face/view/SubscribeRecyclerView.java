/*
 * Lets a linear Scroller drive the list sideways: each draw's computeScroll turns the scroller's
 * progress since the previous frame into one scrollBy, so lastScrollX must hold the start x when a
 * scroll begins.
 */
package com.rensalor.android.face.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's own list (the VIP image strip, the editor's filter list). Once started, {@link #scroller}
 * moves it; {@link #lastScrollX} is the scroller position it has already scrolled to.
 */
public class SubscribeRecyclerView extends RecyclerView {
    public final Scroller scroller;
    public int lastScrollX;

    public SubscribeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context, new LinearInterpolator());
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            // Scrolls by the delta only, e.g. currX 120 after a stored 80 moves the list 40 px.
            scrollBy(scroller.getCurrX() - lastScrollX, 0);
            lastScrollX = scroller.getCurrX();
            // Asks for another frame, so the steps go on until computeScrollOffset returns false.
            postInvalidateOnAnimation();
        }
    }
}
