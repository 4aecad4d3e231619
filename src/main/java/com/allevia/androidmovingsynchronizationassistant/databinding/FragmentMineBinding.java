/*
 * Concrete data binding for the mine page, extending ViewDataBinding directly with no abstract
 * base class. The constructor takes views from mapBindings, clears their binding tags and marks
 * both dirty flags. Setting the fragment marks flag 0, which gives the VIP and log entries their
 * click handlers. Setting the view model, or a change in its isVip LiveData, marks flag 1, which
 * registers isVip again and rewrites the VIP text. executeBindings runs the marked parts after
 * copying and clearing the flags under the lock.
 */
package com.allevia.androidmovingsynchronizationassistant.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ahzy.common.module.mine.vip.AhzyVipFragment;
import com.allevia.androidmovingsynchronizationassistant.BR;
import com.allevia.androidmovingsynchronizationassistant.R;
import com.allevia.androidmovingsynchronizationassistant.ui.activity.FragmentContainerActivity;
import com.allevia.androidmovingsynchronizationassistant.ui.activity.LogInfoActivity;
import com.allevia.androidmovingsynchronizationassistant.ui.fragment.MineFragment;
import com.allevia.androidmovingsynchronizationassistant.viewmodel.MineViewModel;

/** Binds the mine page: the VIP state of the view model (local field 0) and the VIP and log entries. */
public class FragmentMineBinding extends ViewDataBinding {
    /**
     * The views found by id sit at indices 4 and 5, after the root at 0 and the three tagged views
     * at 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ad_native_view, 4);
        sViewsWithIds.put(R.id.tv_version, 5);
    }

    @NonNull
    public final com.anythink.nativead.api.ATNativeAdView adNativeView;
    @NonNull
    public final TextView tvVersion;
    private final TextView vipText;
    private final View vipEntry;
    private final View logEntry;
    private MineFragment mOnClickListener;
    private MineViewModel mViewModel;
    // flag 0 (0x1L): onClickListener, flag 1 (0x2L): viewModel or its isVip
    private long mDirtyFlags = -1L;

    public FragmentMineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the VIP text, the VIP entry, the log entry, the ad view and the
        // version text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentMineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the isVip LiveData, watched in slot 0.
        super(bindingComponent, root, 1);
        adNativeView = (com.anythink.nativead.api.ATNativeAdView) bindings[4];
        tvVersion = (TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        vipText = (TextView) bindings[1];
        vipText.setTag(null);
        vipEntry = (View) bindings[2];
        vipEntry.setTag(null);
        logEntry = (View) bindings[3];
        logEntry.setTag(null);
        // Stores the binding on the root, so DataBindingUtil.getBinding finds it.
        setRootTag(root);
        // The field starts at -1 and is set to 0x3 here, so the first pass binds both the clicks
        // and the text.
        invalidateAll();
    }

    public MineFragment getOnClickListener() {
        return mOnClickListener;
    }

    public MineViewModel getViewModel() {
        return mViewModel;
    }

    public void setOnClickListener(@Nullable MineFragment onClickListener) {
        mOnClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    public void setViewModel(@Nullable MineViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Flag 1 makes the next pass switch the isVip registration to the new model.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after any setter call or
            // isVip change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.onClickListener == variableId) {
            setOnClickListener((MineFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
        } else {
            // An unknown id returns false, so the caller can tell that the variable does not
            // belong to this layout.
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes from isVip arrive under BR._all and mark flag 1; other field ids are ignored.
        if (fieldId != BR._all) return false;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // this pass sets a bit for the next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Only whether a fragment is set matters here: the handlers start screens from the
            // clicked view's context and do not call the fragment, and a null fragment clears both
            // listeners.
            boolean bound = mOnClickListener != null;
            BaseBingAdapterKt.throttleClick(vipEntry, !bound ? null : v ->
                    FragmentContainerActivity.Companion.start(v.getContext(), AhzyVipFragment.class, null), null);
            BaseBingAdapterKt.throttleClick(logEntry, !bound ? null : v ->
                    v.getContext().startActivity(new Intent(v.getContext(), LogInfoActivity.class)), null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            MineViewModel viewModel = mViewModel;
            // A null model unregisters field 0; otherwise isVip is observed, provided the binding
            // has a lifecycle owner.
            updateLiveDataRegistration(0, viewModel == null ? null : viewModel.isVip());
            Boolean vip = viewModel == null ? null : viewModel.isVip().getValue();
            // Boolean.TRUE.equals treats null as false: with no model, or with isVip holding null
            // or false, the second string shows, and only true shows the first.
            TextViewBindingAdapter.setText(vipText, Boolean.TRUE.equals(vip) ? "已开通会员" : "未开通会员");
        }
    }
}
