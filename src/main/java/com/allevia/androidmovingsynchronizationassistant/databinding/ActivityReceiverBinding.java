/*
 * Abstract data binding for the receiver screen: it holds the two bindable variables and the three
 * views looked up by id, and leaves the setters to a subclass. inflate goes through
 * ViewDataBinding.inflateInternal with the default component, which reaches the mapper and
 * receives the binding built for activity_receiver. The getters return the stored fields, which
 * stay null until the setters assign them.
 */
package com.allevia.androidmovingsynchronizationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.allevia.androidmovingsynchronizationassistant.R;

/** Base class of the activity_receiver binding: its two variables and its id-mapped views. */
public abstract class ActivityReceiverBinding extends ViewDataBinding {
  /**
   * Protected so that the subclass's setter can assign it; getOnClickListener returns it
   * unchanged.
   */
  @Bindable
  protected com.allevia.androidmovingsynchronizationassistant.ui.activity.ReceiverActivity mOnClickListener;
  @Bindable
  protected com.allevia.androidmovingsynchronizationassistant.viewmodel.ReceiverViewModel mViewModel;

  @NonNull
  public final com.anythink.nativead.api.ATNativeAdView atnView;
  @NonNull
  public final com.ahzy.view.CircularProgressBar pbProgress;
  @NonNull
  public final android.widget.TextView tvProgress;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and ViewDataBinding
   * sizes its listener slots by it.
   */
  protected ActivityReceiverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.anythink.nativead.api.ATNativeAdView atnView, com.ahzy.view.CircularProgressBar pbProgress,
      android.widget.TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atnView = atnView;
    this.pbProgress = pbProgress;
    this.tvProgress = tvProgress;
  }

  /**
   * Abstract, and getOnClickListener reads only mOnClickListener, so an implementation that does
   * not assign the field leaves the getter returning null.
   */
  public abstract void setOnClickListener(@Nullable com.allevia.androidmovingsynchronizationassistant.ui.activity.ReceiverActivity onClickListener);

  @Nullable
  public com.allevia.androidmovingsynchronizationassistant.ui.activity.ReceiverActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable com.allevia.androidmovingsynchronizationassistant.viewmodel.ReceiverViewModel viewModel);

  @Nullable
  public com.allevia.androidmovingsynchronizationassistant.viewmodel.ReceiverViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view, with no parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil and the mapper pick the concrete class by matching the root's tag to
    // activity_receiver.
    return ViewDataBinding.<ActivityReceiverBinding>inflateInternal(inflater, R.layout.activity_receiver, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
