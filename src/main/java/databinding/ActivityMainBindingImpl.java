package databinding;

import android.view.View;

import r0.c_2;

/**
 * The binding the mapper builds for activity_main; it has no variables of its own.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(c_2 component, View root) {
        super(component, root);
    }
}
