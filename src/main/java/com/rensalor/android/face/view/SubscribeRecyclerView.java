package com.rensalor.android.face.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

/** The VIP image strip. Once started, {@link #scroller} moves it at an even, slow pace. */
public class SubscribeRecyclerView extends RecyclerView {
    public final Scroller scroller;
    private int scrolledX;

    public SubscribeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context, new LinearInterpolator());
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            scrollBy(scroller.getCurrX() - scrolledX, 0);
            scrolledX = scroller.getCurrX();
            postInvalidateOnAnimation();
        }
    }
}
