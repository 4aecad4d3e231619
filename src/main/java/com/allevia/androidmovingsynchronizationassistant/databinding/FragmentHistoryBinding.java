/*
 * Abstract data binding for the history page: it keeps the fragment and view-model variables and
 * the two views found by id, and leaves change tracking to a subclass. inflate goes through
 * inflateInternal with the default component, and the mapper then builds the concrete class. The
 * tab row and the pager are final and set once by the constructor. The variables stay null until
 * their setters run.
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

/** Base class of the fragment_history binding: its two variables and its id-mapped views. */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
  /**
   * Protected so that the subclass's setter can assign it; getOnClickListener returns it as
   * stored.
   */
  @Bindable
  protected com.allevia.androidmovingsynchronizationassistant.ui.fragment.HistoryFragment mOnClickListener;
  @Bindable
  protected com.allevia.androidmovingsynchronizationassistant.viewmodel.HistoryViewModel mViewModel;

  /** The send and receive tabs. */
  @NonNull
  public final android.widget.LinearLayout selectLayout;
  /**
   * Final, and set once by the constructor from the mapped views.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpHistory;

  /**
   * _localFieldCount comes from the subclass and sizes the base class's slots for observed fields.
   */
  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout selectLayout, androidx.viewpager2.widget.ViewPager2 vpHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectLayout = selectLayout;
    this.vpHistory = vpHistory;
  }

  /**
   * Abstract, and the getter reads only mOnClickListener, so the value becomes visible there only
   * if the implementation assigns that field.
   */
  public abstract void setOnClickListener(@Nullable com.allevia.androidmovingsynchronizationassistant.ui.fragment.HistoryFragment onClickListener);

  @Nullable
  public com.allevia.androidmovingsynchronizationassistant.ui.fragment.HistoryFragment getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable com.allevia.androidmovingsynchronizationassistant.viewmodel.HistoryViewModel viewModel);

  @Nullable
  public com.allevia.androidmovingsynchronizationassistant.viewmodel.HistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view, with no parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The mapper builds the concrete binding whose root tag matches fragment_history; a tag for
    // any other layout yields null.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
