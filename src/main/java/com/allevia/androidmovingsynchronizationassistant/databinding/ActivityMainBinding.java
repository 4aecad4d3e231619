/*
 * View binding for the main screen layout. inflate builds the view tree with no parent and looks
 * up the page pager and the bottom tab bar by id; getRoot returns the inflated root.
 */
package com.allevia.androidmovingsynchronizationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.allevia.androidmovingsynchronizationassistant.R;
import com.flyco.tablayout.CommonTabLayout;

/** The main screen: its pages and the bottom tabs. */
public class ActivityMainBinding implements ViewBinding {
    private final View root;
    @NonNull
    public final ViewPager2 vpMain;
    @NonNull
    public final CommonTabLayout ctlTab;

    private ActivityMainBinding(View root) {
        this.root = root;
        // findViewById returns null when the layout lacks the id, whatever the @NonNull mark says.
        vpMain = root.findViewById(R.id.vp_main);
        ctlTab = root.findViewById(R.id.ctl_tab);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated without a parent, so the root gets its layout parameters from the
        // container it is later added to.
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
