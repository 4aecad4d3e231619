/*
 * Maps each of the app's data-bound layouts to its binding class, for DataBindingUtil through the
 * merged mapper. getDataBinder reads the tag on a layout's root, turns it into a layout id through
 * getLayoutId, and builds the matching binding only when that id equals the one asked for.
 * convertBrIdToString turns the variable ids from BR back into names. collectDependencies adds the
 * base adapters' mapper so that its layouts are found too.
 */
package com.allevia.androidmovingsynchronizationassistant;

import android.util.SparseArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.allevia.androidmovingsynchronizationassistant.databinding.*;
import java.util.ArrayList;
import java.util.List;

/** What the data-binding compiler generates: from each bound layout's root tag to its binding class. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * TAGS and LAYOUTS are parallel arrays: the tag at index i belongs to the layout at index i,
     * so both must grow and shrink together.
     */
    private static final String[] TAGS = {"layout/activity_receiver_0", "layout/activity_send_0", "layout/fragment_history_0",
            "layout/fragment_home_0", "layout/fragment_info_0", "layout/fragment_mine_0"};
    private static final int[] LAYOUTS = {R.layout.activity_receiver, R.layout.activity_send, R.layout.fragment_history,
            R.layout.fragment_home, R.layout.fragment_info, R.layout.fragment_mine};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // A root without a tag did not come from a bound layout, so no binding can be built for
        // it.
        if (tag == null) throw new RuntimeException("view must have a tag");
        int layout = getLayoutId(tag.toString());
        // A tag naming a different layout than the caller asked for yields null rather than a
        // binding of the wrong class.
        if (layout != layoutId) return null;
        if (layout == R.layout.activity_receiver) return new ActivityReceiverBindingImpl(component, view);
        if (layout == R.layout.activity_send) return new ActivitySendBindingImpl(component, view);
        if (layout == R.layout.fragment_history) return new FragmentHistoryBindingImpl(component, view);
        if (layout == R.layout.fragment_home) return new FragmentHomeBindingImpl(component, view);
        if (layout == R.layout.fragment_info) return new FragmentInfoBindingImpl(component, view);
        // Reached for the sixth layout, fragment_mine, whose binding class is FragmentMineBinding
        // itself with no Impl subclass.
        return new FragmentMineBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The form with several root views maps no layout here and returns null for every id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A linear scan over six tags: for example, "layout/fragment_home_0" matches at index 3
        // and returns R.layout.fragment_home. An unknown tag returns 0.
        for (int i = 0; i < TAGS.length; i++) if (TAGS[i].equals(tag)) return LAYOUTS[i];
        return 0;
    }

    /**
     * Maps each BR id to its variable name; get returns null for an id that was not put here.
     */
    private static final SparseArray<String> BR_NAMES = new SparseArray<>();
    static {
        BR_NAMES.put(BR._all, "_all");
        BR_NAMES.put(BR.onClickListener, "onClickListener");
        BR_NAMES.put(BR.viewModel, "viewModel");
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BR_NAMES.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        // With the base adapters' mapper listed as a dependency, the merged mapper also covers
        // that library's layouts.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
