/*
 * Binds the info screen's back icon to an InfoFragment; clicking it finishes the fragment's host
 * activity, and on a full rebind the icon gets a status bar margin. setOnClickListener sets dirty
 * bit 0x1 and invalidateAll sets 0x4. executeBindings takes and clears those bits under the lock,
 * then reattaches the single cached click listener. No binding reads the stored view model.
 */
package com.allevia.androidmovingsynchronizationassistant.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.allevia.androidmovingsynchronizationassistant.ui.fragment.InfoFragment
import com.allevia.androidmovingsynchronizationassistant.viewmodel.InFoViewModel

open class FragmentInfoBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any>
) : FragmentInfoBinding(component, view, 0) {

    /**
     * A single listener object is reused across rebinds and re-pointed at the current fragment.
     */
    private var mOnClickListenerBackClickAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    /**
     * Bits: 0x1 means a new click handler and 0x4 a full rebind; the starting -1 is replaced in
     * init.
     */
    private var mDirtyFlags: Long = -1

    private var mboundView0: LinearLayout

    private var mboundView1: ImageView

    init {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null

        setRootTag(view)
        invalidateAll()
    }

    /**
     * Maps 2 views, the root and the back icon.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(
            component, view, 2,
            sIncludes, sViewsWithIds
        )
    ) {
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        var variableSet = true
        // 10 is the onClickListener variable, 16 the viewModel variable
        if (10 == variableId) {
            setOnClickListener(variable as InfoFragment?)
        } else if (16 == variableId) {
            setViewModel(variable as InFoViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * With a null fragment, the next pass attaches a null listener to the icon.
     */
    override fun setOnClickListener(onClickListener: InfoFragment?) {
        mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    /**
     * Stores the value only, and no rebind follows.
     */
    override fun setViewModel(viewModel: InFoViewModel?) {
        mViewModel = viewModel
    }

    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Reading and clearing under the lock keeps a setter call made during binding from being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val onClickListener: InfoFragment? = mOnClickListener
        // 0x1: onClickListener changed, 0x4: full rebind
        val listenerDirty = dirtyFlags and 0x5L
        var backClickListener: OnClickListenerImpl? = null
        // Example: flags 0x1 give 0x1 and 0x5 = 0x1, so the listener is rebuilt but the margin
        // step below is skipped.
        if (listenerDirty != 0L && onClickListener != null) {
            var listener = mOnClickListenerBackClickAndroidViewViewOnClickListener
            if (listener == null) {
                listener = OnClickListenerImpl()
                mOnClickListenerBackClickAndroidViewViewOnClickListener = listener
            }
            backClickListener = listener.setValue(onClickListener)
        }
        // Runs only after invalidateAll, because the margin depends on no variable.
        if ((dirtyFlags and 0x4L) != 0L) {
            marginStatusBar(mboundView1, 10)
        }
        if (listenerDirty != 0L) {
            throttleClick(mboundView1, backClickListener, null)
        }
    }

    open class OnClickListenerImpl : View.OnClickListener {
        private var value: InfoFragment? = null
        /**
         * Throws if no fragment was set, or if the fragment is detached, since requireActivity
         * throws when no activity is attached.
         */
        override fun onClick(arg0: View) {
            value!!.requireActivity()?.finish()
        }
        /**
         * A null fragment returns null, which leaves the icon without this listener.
         */
        fun setValue(value: InfoFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts?

        private val sViewsWithIds: SparseIntArray?

        init {
            sIncludes = null
            sViewsWithIds = null
        }
    }
}
