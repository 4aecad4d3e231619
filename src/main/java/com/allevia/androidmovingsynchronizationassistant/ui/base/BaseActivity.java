package com.allevia.androidmovingsynchronizationassistant.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;
import com.allevia.androidmovingsynchronizationassistant.viewmodel.BaseViewModel;
import java.lang.reflect.ParameterizedType;

/**
 * A screen with a binding of type VB (made by VB's static inflate(LayoutInflater)) and a view model: the binding is
 * inflated and shown, the view model created and given the intent's extras, then the hooks run in the order below.
 */
public abstract class BaseActivity<VB extends ViewBinding, VM extends ViewModel> extends AppCompatActivity {
    protected VM mViewModel;
    private VB mBinding;

    public VB getBinding() {
        return mBinding;
    }

    protected abstract VM createViewModel();

    protected abstract void initIntent();

    protected abstract void bindViewModel();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void observeViewModel();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Class<?> bindingClass = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            mBinding = (VB) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate the binding of " + getClass().getName(), e);
        }
        setContentView(mBinding.getRoot());
        mViewModel = createViewModel();
        Bundle extras = getIntent().getExtras();
        if (extras != null && mViewModel instanceof BaseViewModel) {
            ((BaseViewModel) mViewModel).loadArguments(extras);
        }
        initIntent();
        bindViewModel();
        initView();
        initData();
        observeViewModel();
    }
}
