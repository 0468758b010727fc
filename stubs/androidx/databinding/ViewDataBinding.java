// Stand-in for the AndroidX data binding runtime's ViewDataBinding: inflates a layout and asks the binder mapper (DataBindingUtil's) for its binding.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View root;

    /**
     * component and localFieldCount are ignored; in AndroidX they set the binding's component and
     * its observed-field slots.
     */
    protected ViewDataBinding(Object component, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** The binding the mapper makes of the inflated layout's root. */
    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object component) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return DataBindingUtil.mapper.getDataBinder((DataBindingComponent) component, view, layoutId);
    }
}
