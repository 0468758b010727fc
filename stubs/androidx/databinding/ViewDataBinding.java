// Stand-in for the AndroidX data binding runtime's ViewDataBinding: inflates a layout and asks the binder mapper (r0.d_2.a) for its binding.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(Object component, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** inflateInternal: the binding the mapper makes of the inflated layout's root. */
    public static ViewDataBinding e(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object component) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return r0.d_2.a.b((r0.c_2) component, view, layoutId);
    }
}
