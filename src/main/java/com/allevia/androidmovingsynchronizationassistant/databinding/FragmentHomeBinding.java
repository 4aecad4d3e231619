/*
 * Abstract data binding for the home page, holding only the fragment and view-model variables; the
 * layout exposes no views by id. inflate goes through inflateInternal with the default component,
 * and the mapper builds the concrete fragment_home binding. The getters return the stored fields,
 * which stay null until the setters assign them.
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

/** Base class of the fragment_home binding: its two variables. */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @Bindable
  protected com.allevia.androidmovingsynchronizationassistant.ui.fragment.HomeFragment mOnClickListener;
  @Bindable
  protected com.allevia.androidmovingsynchronizationassistant.viewmodel.HomeViewModel mViewModel;

  /**
   * This constructor only forwards to the base class; the local field count comes from the
   * subclass.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, and getOnClickListener reads only mOnClickListener, so an implementation that does
   * not assign the field leaves the getter returning null.
   */
  public abstract void setOnClickListener(@Nullable com.allevia.androidmovingsynchronizationassistant.ui.fragment.HomeFragment onClickListener);

  @Nullable
  public com.allevia.androidmovingsynchronizationassistant.ui.fragment.HomeFragment getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable com.allevia.androidmovingsynchronizationassistant.viewmodel.HomeViewModel viewModel);

  @Nullable
  public com.allevia.androidmovingsynchronizationassistant.viewmodel.HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view, with no parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil and the mapper pick the concrete class by matching the root's tag to
    // fragment_home.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
