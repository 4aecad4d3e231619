/*
 * View binding for the file-choosing screen: it holds the pager, the tab row and the send button,
 * and stores two variables. inflate builds the tree without a parent. setViewModel both stores the
 * model and binds the send button to the model's goSend, so the button does nothing until a model
 * is set. setOnClickListener only stores the activity. Clicks on the button pass through
 * throttleClick with the default throttle.
 */
package com.allevia.androidmovingsynchronizationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.allevia.androidmovingsynchronizationassistant.R;
import com.allevia.androidmovingsynchronizationassistant.ui.activity.PrepareTransferActivity;
import com.allevia.androidmovingsynchronizationassistant.viewmodel.PrepareTransferViewModel;
import com.google.android.material.tabs.TabLayout;

/** The file-choosing screen: file-type tabs, their pages, and the send button that goes on with the selection. */
public class ActivityPrepareTransferBinding implements ViewBinding {
    private final View root;
    @NonNull
    public final ViewPager2 vpFile;
    @NonNull
    public final TabLayout tlFileTab;
    /**
     * Private, because its click is bound only through setViewModel.
     */
    private final View btnSend;
    private PrepareTransferActivity onClickListener;
    private PrepareTransferViewModel viewModel;

    private ActivityPrepareTransferBinding(View root) {
        this.root = root;
        vpFile = root.findViewById(R.id.vp_file);
        tlFileTab = root.findViewById(R.id.tl_file_tab);
        btnSend = root.findViewById(R.id.btn_send);
    }

    @NonNull
    public static ActivityPrepareTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityPrepareTransferBinding(inflater.inflate(R.layout.activity_prepare_transfer, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    public PrepareTransferActivity getOnClickListener() {
        return onClickListener;
    }

    public PrepareTransferViewModel getViewModel() {
        return viewModel;
    }

    public void setOnClickListener(PrepareTransferActivity onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setViewModel(PrepareTransferViewModel viewModel) {
        this.viewModel = viewModel;
        // A null model clears the listener. Otherwise goSend receives the clicked view as a
        // View.OnClickListener, and two taps within the default window count as one.
        BaseBingAdapterKt.throttleClick(btnSend, viewModel == null ? null : viewModel::goSend, null);
    }
}
