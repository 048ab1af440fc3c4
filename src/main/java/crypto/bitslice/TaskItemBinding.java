/*
 * Wraps a layout whose only bound view is its root LinearLayout: with no id table, mapBindings
 * gets size 1 and slot 0 becomes taskItemLayout. bind() accepts only views tagged for the task
 * adapter layout, and the dirty-flag methods work as in the other bindings, with invalidateAll
 * setting 0x8.
 */
package crypto.bitslice;

import android.view.View;

public class TaskItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here means no views besides the root are mapped, which is why only bindings[0] is read
     * below.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    
    // views
    public final android.widget.LinearLayout taskItemLayout;

    public TaskItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.taskItemLayout = (android.widget.LinearLayout) bindings[0];
        this.taskItemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
public static TaskItemBinding bind(View view, DataBindingComponent bindingComponent) {

        if (!"layout/task_adapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TaskItemBinding(bindingComponent, view);
    }
}
