package crypto.bitslice;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the binding classes: finds a layout's views once and runs their pending bindings.
 */
public abstract class ViewDataBinding {

    /**
     * Layouts included in a binding's layout. No layout of this app includes another.
     */
    public static class IncludedLayouts {
    }

    private final View mRoot;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /**
     * Slot 0 is the root. A view tagged "binding_N" goes to slot N, and a view whose id is in
     * viewsWithIds to that id's slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        // A binding_N tag takes precedence over the view's id. N must be below numBindings, and a
        // non-numeric suffix throws NumberFormatException.
        if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            bindings[Integer.parseInt(((String) tag).substring("binding_".length()))] = view;
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            // -1 marks an id with no slot, and such a view is skipped.
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0) {
                bindings[index] = view;
            }
        }
        // Recurses into every child, so views are found at any depth. A later match for the same
        // slot overwrites an earlier one.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /**
     * Runs the pending bindings now.
     */
    protected void requestRebind() {
        // Runs synchronously on the caller's thread, and only when the subclass reports pending
        // work.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * Nothing in the app observes a binding's properties, so there is no one to tell.
     */
    public void notifyPropertyChanged(int fieldId) {
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();
}
