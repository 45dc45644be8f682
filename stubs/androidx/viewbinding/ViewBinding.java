// Stand-in for androidx.viewbinding, which no registry here serves: only what the bindings call.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class that holds a layout's views and hands out its root. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
