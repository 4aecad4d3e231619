/*
 * Abstract data binding for the info page, holding only the fragment and view-model variables; the
 * layout exposes no views by id. inflate goes through inflateInternal with the default component,
 * and the mapper builds the concrete fragment_info binding. The getters return the stored fields,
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

/** Base class of the fragment_info binding: its two variables. */
public abstract class FragmentInfoBinding extends ViewDataBinding {
  @Bindable
  protected com.allevia.androidmovingsynchronizationassistant.ui.fragment.InfoFragment mOnClickListener;
  @Bindable
  protected com.allevia.androidmovingsynchronizationassistant.viewmodel.InFoViewModel mViewModel;

  /**
   * This constructor only forwards to the base class; the local field count comes from the
   * subclass.
   */
  protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, and getOnClickListener reads only mOnClickListener, so an implementation that does
   * not assign the field leaves the getter returning null.
   */
  public abstract void setOnClickListener(@Nullable com.allevia.androidmovingsynchronizationassistant.ui.fragment.InfoFragment onClickListener);

  @Nullable
  public com.allevia.androidmovingsynchronizationassistant.ui.fragment.InfoFragment getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable com.allevia.androidmovingsynchronizationassistant.viewmodel.InFoViewModel viewModel);

  @Nullable
  public com.allevia.androidmovingsynchronizationassistant.viewmodel.InFoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view, with no parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil and the mapper pick the concrete class by matching the root's tag to
    // fragment_info.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
