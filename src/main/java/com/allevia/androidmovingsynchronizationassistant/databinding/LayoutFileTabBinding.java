/*
 * View binding for one file-type tab whose layout root is itself a ShapeTextView. inflate inflates
 * the layout against the given parent and passes the result to bind, which casts it; the same
 * object serves as stvTab and as the root.
 */
package com.allevia.androidmovingsynchronizationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.allevia.androidmovingsynchronizationassistant.R;
import com.hjq.shape.view.ShapeTextView;

/** One file-type tab. */
public class LayoutFileTabBinding implements ViewBinding {
    @NonNull
    public final ShapeTextView stvTab;

    private LayoutFileTabBinding(ShapeTextView root) {
        stvTab = root;
    }

    @NonNull
    public static LayoutFileTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent decides whether the inflated tab is added to parent immediately.
        return bind(inflater.inflate(R.layout.layout_file_tab, parent, attachToParent));
    }

    @NonNull
    public static LayoutFileTabBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the view is not a ShapeTextView.
        return new LayoutFileTabBinding((ShapeTextView) view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return stvTab;
    }
}
