/*
 * Declares an abstract fragment-manager API with no implementation of its own: lookups by tag,
 * saving and restoring fragments through a Bundle, starting transactions, popping the back stack
 * and dumping state. Two nested types let callers observe it: a callback base class whose methods
 * all do nothing, and a single-method back-stack listener. A concrete subclass decides how these
 * calls behave and in what order they may be made.
 */
package crypto.bitslice;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.List;

public abstract class FragmentManager {

    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    /**
     * Every callback here has an empty body, so a subclass overrides only the overloads it needs
     * and the rest are ignored; overloads that share a name differ only by the extra Context or
     * Bundle argument.
     */
    public abstract static class FragmentLifecycleCallbacks {
        public FragmentLifecycleCallbacks() {
        }

        public void a(FragmentManager fm, Fragment fragment) {
        }

        public void a(FragmentManager fm, Fragment fragment, Context context) {
        }

        public void a(FragmentManager fm, Fragment fragment, Bundle bundle) {
        }

        public void onFragmentViewCreated(FragmentManager fm, Fragment fragment, View v, Bundle savedInstanceState) {
        }

        public void b(FragmentManager fm, Fragment fragment) {
        }

        public void b(FragmentManager fm, Fragment fragment, Context context) {
        }

        public void b(FragmentManager fm, Fragment fragment, Bundle bundle) {
        }

        public void c(FragmentManager fm, Fragment fragment) {
        }

        public void c(FragmentManager fm, Fragment fragment, Bundle bundle) {
        }

        public void d(FragmentManager fm, Fragment fragment) {
        }

        public void d(FragmentManager fm, Fragment fragment, Bundle bundle) {
        }

        public void e(FragmentManager fm, Fragment fragment) {
        }

        public void f(FragmentManager fm, Fragment fragment) {
        }

        public void g(FragmentManager fm, Fragment fragment) {
        }
    }

    /**
     * Its one method takes no arguments, so a listener learns only that the back stack changed,
     * not what changed.
     */
    public interface OnBackStackChangedListener {
        void onBackStackChanged();
    }

    public abstract Fragment findFragmentByTag(String tag);

    public abstract FragmentTransaction beginTransaction();

    public abstract void putFragment(Bundle bundle, String key, Fragment fragment);

    public abstract Fragment getFragment(Bundle bundle, String key);

    public abstract Fragment.SavedState saveFragmentState(Fragment fragment);

    public abstract List<Fragment> getFragments();

    public abstract void popBackStack();

    /**
     * Unlike popBackStack(), this variant hands a boolean result back to the caller.
     */
    public abstract boolean popBackStackImmediate();

    public abstract void popBackStack(int id, int flags);

    public abstract boolean isStateSaved();
}
