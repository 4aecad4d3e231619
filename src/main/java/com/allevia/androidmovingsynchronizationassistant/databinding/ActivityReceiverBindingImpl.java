/*
 * Binds the receiver screen's views to a ReceiverViewModel and to a ReceiverActivity that handles
 * clicks. The two setters and the LiveData change callbacks each OR a bit into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits in one step and refreshes
 * only the views whose bits are set. Five LiveData fields of the view model are observed through
 * local field slots 0 to 4, and onFieldChange routes each slot back to its own bit. Two small
 * holder classes turn the activity into a scan callback and a click listener, and the binding
 * reuses them on every rebind.
 */
package com.allevia.androidmovingsynchronizationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityReceiverBindingImpl extends ActivityReceiverBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to slots 10, 11 and 12 of the bindings array. These views carry an
        // id but no binding tag, and the private constructor hands them to the superclass as its
        // public view fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131232183, 10);
        sViewsWithIds.put(2131234089, 11);
        sViewsWithIds.put(2131231119, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.ahzy.view.HeadBar headBar;
    @NonNull
    private final android.widget.FrameLayout scanContainer;
    @NonNull
    private final com.hjq.shape.view.ShapeButton scanButton;
    @NonNull
    private final android.widget.LinearLayout statusLayout;
    @NonNull
    private final android.widget.TextView receiverProcessText;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView leftSizeText;
    @NonNull
    private final android.widget.TextView estimatedTimeText;
    /**
     * stopButton is shown only when status is 2, and it is wired to the activity's onClickShow.
     */
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton stopButton;
    // listeners
    private Function0Impl clickScanFunction;
    /**
     * Both holders start null and are created on the first rebind that has a non-null activity.
     * After that they are only re-pointed through setValue.
     */
    private OnClickListenerImpl onClickShowListener;

    /**
     * mapBindings walks the root hierarchy into an array of 13 slots. Tagged views fill slots 0 to
     * 9, and the ids in sViewsWithIds fill slots 10 to 12.
     */
    public ActivityReceiverBindingImpl(
        @Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 5 as the local field count, which gives one observer slot for each LiveData index
     * that executeBindings registers. Each tagged view has its tag cleared once it is captured,
     * and the root is then tagged with this binding.
     */
    private ActivityReceiverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.anythink.nativead.api.ATNativeAdView) bindings[12]
            , (com.ahzy.view.CircularProgressBar) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headBar = (com.ahzy.view.HeadBar) bindings[1];
        this.headBar.setTag(null);
        this.scanContainer = (android.widget.FrameLayout) bindings[2];
        this.scanContainer.setTag(null);
        this.scanButton = (com.hjq.shape.view.ShapeButton) bindings[3];
        this.scanButton.setTag(null);
        this.statusLayout = (android.widget.LinearLayout) bindings[4];
        this.statusLayout.setTag(null);
        this.receiverProcessText = (android.widget.TextView) bindings[5];
        this.receiverProcessText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[6];
        this.titleText.setTag(null);
        this.leftSizeText = (android.widget.TextView) bindings[7];
        this.leftSizeText.setTag(null);
        this.estimatedTimeText = (android.widget.TextView) bindings[8];
        this.estimatedTimeText.setTag(null);
        this.stopButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9];
        this.stopButton.setTag(null);
        setRootTag(root);
        // The field initializer has set every bit of mDirtyFlags, and invalidateAll narrows that
        // to 0x80 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here. Every mask tested in executeBindings contains 0x80, so
                // this single bit refreshes all text, visibility and listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it comes from a setter, a LiveData change or
            // a full invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id: 10 sets the click target and 16 sets the view model. Any
     * other id returns false, which tells the caller that this layout has no such variable. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setOnClickListener((com.allevia.androidmovingsynchronizationassistant.ui.activity.ReceiverActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.allevia.androidmovingsynchronizationassistant.viewmodel.ReceiverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.allevia.androidmovingsynchronizationassistant.ui.activity.ReceiverActivity OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x20 gates only the two click listeners, because 0xdf leaves it out. Replacing
            // the activity therefore re-reads no LiveData.
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id 10 that setVariable maps to the click target.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.allevia.androidmovingsynchronizationassistant.viewmodel.ReceiverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every view-model mask (0xc8, 0xc4, 0xc2, 0xc1 and 0xd0). A new
            // view model therefore re-reads all five LiveData fields and re-registers each of
            // their slots.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Runs when an observed LiveData in slots 0 to 4 changes. The case numbers must match the
     * indexes passed to updateLiveDataRegistration in executeBindings, or a change would set the
     * wrong bit. A true result asks for a rebind, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEstimatedTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLeftSize((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStatus((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelReceiverProess((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEstimatedTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEstimatedTime, int fieldId) {
        // Only fieldId 0 marks the estimated time dirty. The four handlers below follow the same
        // pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftSize(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLeftSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiverProess(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReceiverProess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies mDirtyFlags and clears it under the lock before doing any work. A change that arrives
     * mid-bind then sets fresh bits for another pass and is not lost. Values are read in a first
     * phase and applied to views in a second, and both phases test the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.allevia.androidmovingsynchronizationassistant.ui.activity.ReceiverActivity onClickListener = mOnClickListener;
        com.allevia.androidmovingsynchronizationassistant.viewmodel.ReceiverViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleHeadTitle = null;
        boolean viewModelStatusError = false;
        boolean viewModelStatusSuccess = false;
        java.lang.String viewModelLeftSizeLeftSize = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        boolean viewModelStatusIdle = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelStatus = null;
        java.lang.Integer viewModelStatusValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStatusValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLeftSize = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEstimatedTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReceiverProess = null;
        java.lang.String viewModelReceiverProessProcess = null;
        java.lang.String viewModelEstimatedTimeEstimatedTime = null;
        Function0Impl scanButtonAndroidxDatabindingAdaptersViewBindingAdapterOnClickAttrChanged = null;
        OnClickListenerImpl stopButtonAndroidxDatabindingAdaptersViewBindingAdapterOnClickAttrChanged = null;

        // 0xa0 is the listener bit 0x20 plus the full-invalidate bit 0x80. With a null activity
        // both listener locals stay null, and the click adapters below receive null.
        if ((dirtyFlags & 0xa0L) != 0) {

                // setValue returns the holder itself for a non-null activity, so the same two
                // holder objects serve every later rebind.
                if (onClickListener != null) {
                    // read onClickListener::clickScan
                    scanButtonAndroidxDatabindingAdaptersViewBindingAdapterOnClickAttrChanged = ((clickScanFunction == null) ? (clickScanFunction = new Function0Impl()) : clickScanFunction).setValue(onClickListener);
                    // read onClickListener::onClickShow
                    stopButtonAndroidxDatabindingAdaptersViewBindingAdapterOnClickAttrChanged = (((OnClickListenerImpl) ((onClickShowListener == null) ? (onClickShowListener = new OnClickListenerImpl()) : onClickShowListener).setValue(onClickListener)));
                }
        }
        // 0xdf covers every bit except 0x20, so a rebind caused only by a new activity skips all
        // LiveData reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Runs even when viewModel is null and passes null in that case. This lets the
                    // superclass move or release the slot 3 observer whenever the view model
                    // changes.
                    updateLiveDataRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.value
                        viewModelTitleHeadTitle = viewModelTitle.getValue();
                    }
            }
            // safeUnbox turns a null status into 0. Example: status 2 gives idle false, error true
            // (because 2 != 0) and success true, so scanContainer hides while statusLayout and
            // stopButton show. A null or 0 status shows only scanContainer, and status 1 shows
            // only statusLayout.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.status;
                    }
                    updateLiveDataRegistration(2, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.value
                        viewModelStatusValue = viewModelStatus.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.status.value)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStatusValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.status.value)==0
                    viewModelStatusIdle = (androidxDatabindingViewDataBindingSafeUnboxViewModelStatusValue) == (0);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.status.value)!=0
                    viewModelStatusError = androidxDatabindingViewDataBindingSafeUnboxViewModelStatusValue != 0;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.status.value)==2
                    viewModelStatusSuccess = (androidxDatabindingViewDataBindingSafeUnboxViewModelStatusValue) == (2);
            }
            // leftSize uses slot 1 and bit 0x2. A null view model or a null LiveData leaves the
            // text null.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftSize
                        viewModelLeftSize = viewModel.leftSize;
                    }
                    updateLiveDataRegistration(1, viewModelLeftSize);


                    if (viewModelLeftSize != null) {
                        // read viewModel.leftSize.value
                        viewModelLeftSizeLeftSize = viewModelLeftSize.getValue();
                    }
            }
            // estimatedTime uses slot 0 and bit 0x1, and the same null handling applies.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.estimatedTime
                        viewModelEstimatedTime = viewModel.estimatedTime;
                    }
                    updateLiveDataRegistration(0, viewModelEstimatedTime);


                    if (viewModelEstimatedTime != null) {
                        // read viewModel.estimatedTime.value
                        viewModelEstimatedTimeEstimatedTime = viewModelEstimatedTime.getValue();
                    }
            }
            // receiverProess uses slot 4 and bit 0x10, and it feeds receiverProcessText.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiverProess
                        viewModelReceiverProess = viewModel.receiverProess;
                    }
                    updateLiveDataRegistration(4, viewModelReceiverProess);


                    if (viewModelReceiverProess != null) {
                        // read viewModel.receiverProess.value
                        viewModelReceiverProessProcess = viewModelReceiverProess.getValue();
                    }
            }
        }
        // The title feeds both the head bar and titleText, so one mask updates both views
        // together.
        if ((dirtyFlags & 0xc8L) != 0) {

            DataBindingAdapterKt.setHeadTitle(this.headBar, viewModelTitleHeadTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleHeadTitle);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Each isShow call passes only the computed boolean and null for its other three
            // parameters.
            BaseBingAdapterKt.isShow(this.scanContainer, viewModelStatusIdle, null, null, null);
            BaseBingAdapterKt.isShow(this.statusLayout, viewModelStatusError, null, null, null);
            BaseBingAdapterKt.isShow(this.stopButton, viewModelStatusSuccess, null, null, null);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The scan button takes the Kotlin function holder through bindThrottleClick. The stop
            // button takes the View.OnClickListener holder through throttleClick.
            BaseBingAdapterKt.bindThrottleClick(this.scanButton, scanButtonAndroidxDatabindingAdaptersViewBindingAdapterOnClickAttrChanged, null);
            BaseBingAdapterKt.throttleClick(this.stopButton, stopButtonAndroidxDatabindingAdaptersViewBindingAdapterOnClickAttrChanged, null);
        }
        // The three text updates below each run only under their own field bit, the view-model bit
        // or the full invalidate.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverProcessText, viewModelReceiverProessProcess);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftSizeText, viewModelLeftSizeLeftSize);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimatedTimeText, viewModelEstimatedTimeEstimatedTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.estimatedTime
        flag 1 (0x2L): viewModel.leftSize
        flag 2 (0x4L): viewModel.status
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.receiverProess
        flag 5 (0x20L): onClickListener
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the activity that clicks are forwarded to. onClick passes the clicked view on to
         * its onClickShow.
         */
        private com.allevia.androidmovingsynchronizationassistant.ui.activity.ReceiverActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickShow(arg0); 
        }

        /**
         * Returns null for a null activity, so no listener is installed rather than one with no
         * target.
         */
        public OnClickListenerImpl setValue(com.allevia.androidmovingsynchronizationassistant.ui.activity.ReceiverActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Wraps the activity as a no-argument Kotlin function that serves as the scan button's
     * throttled click.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.allevia.androidmovingsynchronizationassistant.ui.activity.ReceiverActivity value;
        @Override
        public kotlin.Unit invoke() {
            // Asks PermissionHelper for the CAMERA permission with a rationale message and a
            // ScanAdAction built on the same activity. It returns null where a Unit is expected.
            final com.allevia.androidmovingsynchronizationassistant.ui.activity.ReceiverActivity baseActivity = this.value;
            // 检查摄像头权限
    com.allevia.androidmovingsynchronizationassistant.util.PermissionHelper.requestPermissions(
        baseActivity,
        kotlin.collections.CollectionsKt.mutableListOf(android.Manifest.permission.CAMERA),
        "摄像头权限：扫描二维码需要您授予摄像头权限",
        new com.allevia.androidmovingsynchronizationassistant.ui.activity.ScanAdAction(
            baseActivity
        )
    );
                return null;
        }

        /**
         * Follows the same rule as OnClickListenerImpl.setValue: a null activity yields null.
         */
        public Function0Impl setValue(com.allevia.androidmovingsynchronizationassistant.ui.activity.ReceiverActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

}
