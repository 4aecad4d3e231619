/*
 * Declares the data binding base for the send screen. It keeps a SendActivity click target and a
 * SendViewModel as bindable variables, and exposes three views directly as public final fields.
 * Subclasses implement the two setters, and the getters return the stored fields. The overloads
 * without a component fill in the default component. Every inflate overload ends in
 * inflateInternal and every bind overload in ViewDataBinding.bind, all with the same layout
 * resource id.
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

public abstract class ActivitySendBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected com.allevia.androidmovingsynchronizationassistant.ui.activity.SendActivity mOnClickListener;
  @Bindable
  protected com.allevia.androidmovingsynchronizationassistant.viewmodel.SendViewModel mViewModel;

  // Bridge views
  @NonNull
  public final com.anythink.nativead.api.ATNativeAdView atnView;
  @NonNull
  public final android.widget.ImageView ivQrCode;
  @NonNull
  public final com.ahzy.view.CircularProgressBar pbProgress;

  /**
   * _localFieldCount goes straight to the superclass, which sizes its observer slots from it. The
   * three views are stored exactly as given.
   */
  public ActivitySendBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull com.anythink.nativead.api.ATNativeAdView atnView,
        @NonNull android.widget.ImageView ivQrCode,
        @NonNull com.ahzy.view.CircularProgressBar pbProgress
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atnView = atnView;
    this.ivQrCode = ivQrCode;
    this.pbProgress = pbProgress;
  }
  //variables
  public abstract void setOnClickListener(@Nullable com.allevia.androidmovingsynchronizationassistant.ui.activity.SendActivity onClickListener);
  @Nullable
  public com.allevia.androidmovingsynchronizationassistant.ui.activity.SendActivity getOnClickListener() {
    return mOnClickListener;
  }
  public abstract void setViewModel(@Nullable com.allevia.androidmovingsynchronizationassistant.viewmodel.SendViewModel viewModel);
  @Nullable
  public com.allevia.androidmovingsynchronizationassistant.viewmodel.SendViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static ActivitySendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot reach inflateInternal unchanged, and the component is passed through
   * untyped.
   */
  @Deprecated
  @NonNull
  public static ActivitySendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendBinding>inflateInternal(inflater, 2131427366, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ActivitySendBinding>inflateInternal(inflater, 2131427366, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one, using the default
   * component.
   */
  public static ActivitySendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySendBinding) ViewDataBinding.<ActivitySendBinding>bind(component, view, 2131427366);
  }


}
