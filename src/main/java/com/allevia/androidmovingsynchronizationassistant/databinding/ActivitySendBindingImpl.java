/*
 * Concrete data binding for the send screen. The constructor takes views from the tag-mapped
 * array, then invalidateAll marks both flags dirty and requests a rebind. Setters and LiveData
 * changes set bits in mDirtyFlags and request a rebind. executeBindings then reads and clears the
 * bits under the lock and redoes only the marked part: flag 0 rebinds the show button's click, and
 * flag 1 registers the five LiveData again and refreshes the five texts.
 */
package com.allevia.androidmovingsynchronizationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.allevia.androidmovingsynchronizationassistant.BR;
import com.allevia.androidmovingsynchronizationassistant.R;
import com.allevia.androidmovingsynchronizationassistant.ui.activity.SendActivity;
import com.allevia.androidmovingsynchronizationassistant.viewmodel.SendViewModel;

/**
 * Binds the send screen: the five texts of the view model (status, progress, sent size, remaining size and time,
 * observed as local fields 0 to 4) and the "show" button to SendActivity.onClickShow.
 */
public class ActivitySendBindingImpl extends ActivitySendBinding {
    /**
     * Gives the index in the bindings array of each view found by id rather than by binding tag;
     * indices 7 to 9 follow the tagged ones, 0 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.atn_view, 7);
        sViewsWithIds.put(R.id.iv_qr_code, 8);
        sViewsWithIds.put(R.id.pb_progress, 9);
    }

    /**
     * texts[i] holds binding index i + 1 and LiveData local field i, in this order: status,
     * progress, sent size, remaining size, remaining time.
     */
    private final TextView[] texts = new TextView[5];
    private final View showButton;
    // flag 0 (0x1L): onClickListener, flag 1 (0x2L): viewModel or one of its texts
    private long mDirtyFlags = -1L;

    public ActivitySendBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // 10 is the size of the bindings array: the root at 0, five texts at 1 to 5, the show
        // button at 6, and the three id views at 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivitySendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local fields, one for each observed LiveData text.
        super(bindingComponent, root, 5, (com.anythink.nativead.api.ATNativeAdView) bindings[7],
                (android.widget.ImageView) bindings[8], (com.ahzy.view.CircularProgressBar) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // The texts array is created once super() returns, before this loop runs, so it can be
        // filled here.
        for (int i = 0; i < texts.length; i++) {
            texts[i] = (TextView) bindings[i + 1];
            texts[i].setTag(null);
        }
        showButton = (View) bindings[6];
        showButton.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 sets both flags, so the next executeBindings binds the click and all five texts.
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // call or LiveData change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.onClickListener == variableId) {
            setOnClickListener((SendActivity) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((SendViewModel) variable);
        } else {
            // An unknown id returns false, so the caller can tell that the variable does not
            // belong to this layout.
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable SendActivity onClickListener) {
        mOnClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row cost a single pass.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SendViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. A change in any of the five fields sets
        // flag 1, which refreshes all five texts, not just the one that changed.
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
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // binding runs sets a bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            SendActivity activity = mOnClickListener;
            // A null activity clears the listener; otherwise onClickShow runs on clicks, throttled
            // by the default window.
            BaseBingAdapterKt.throttleClick(showButton, activity == null ? null : activity::onClickShow, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            SendViewModel viewModel = mViewModel;
            // With no model, an array of five nulls unregisters every field and blanks every text.
            LiveData<?>[] fields = viewModel == null ? new LiveData<?>[texts.length] : new LiveData<?>[] {viewModel.getStatusText(),
                    viewModel.getProgressText(), viewModel.getTransferredSizeText(), viewModel.getRemainingSizeText(), viewModel.getRemainingTimeText()};
            for (int i = 0; i < texts.length; i++) {
                // Registering the same LiveData again keeps its observer, while a different one
                // replaces the old observer; observation needs a lifecycle owner on the binding.
                updateLiveDataRegistration(i, fields[i]);
                // The value is cast to CharSequence, so each LiveData must hold text or null. For
                // example, texts[1] shows whatever getProgressText() holds during this pass.
                TextViewBindingAdapter.setText(texts[i], fields[i] == null ? null : (CharSequence) fields[i].getValue());
            }
        }
    }
}
