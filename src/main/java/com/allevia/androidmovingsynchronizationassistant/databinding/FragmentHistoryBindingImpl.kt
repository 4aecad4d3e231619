/*
 * Binds the history screen layout to a HistoryFragment that serves as click handler, wiring a back
 * icon, two tab labels and a status bar offset. Setting the fragment sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x4. executeBindings then takes and clears those
 * bits under the lock, re-points one cached listener object per click target at the current
 * fragment, and passes them to throttleClick. The status bar margin is applied only on the 0x4
 * pass, while listeners and back icon visibility are refreshed on either bit, and no binding here
 * reads the stored view model.
 */
package com.allevia.androidmovingsynchronizationassistant.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.allevia.androidmovingsynchronizationassistant.R
import com.allevia.androidmovingsynchronizationassistant.ui.fragment.HistoryFragment
import com.allevia.androidmovingsynchronizationassistant.viewmodel.HistoryViewModel

/**
 * Indices 5 and 6 of the mapped array are the status bar view and view pager registered in
 * sViewsWithIds and go to the superclass; indices 0 to 4 are the tagged views kept in the fields
 * below.
 */
open class FragmentHistoryBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any>
) : FragmentHistoryBinding(component, view, 0, bindings[5] as LinearLayout, bindings[6] as ViewPager2) {

    /**
     * Listener objects are created on first need and then kept, so each later rebind only
     * re-points them at the current fragment.
     */
    private var mOnClickListenerOnClickSelectSendAndroidViewViewOnClickListener: OnClickListenerImpl2? =
        null

    private var mOnClickListenerOnClickSelectReceiveAndroidViewViewOnClickListener: OnClickListenerImpl? =
        null

    private var mOnClickListenerOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl1? =
        null

    /**
     * Pending-change bits: 0x1 means a new click handler and 0x4 a full rebind; the starting -1
     * (every bit set) is replaced by 0x4 once init calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1

    private var mboundView0: LinearLayout

    private var mboundView1: FrameLayout

    private var mboundView2: ImageView

    private var mboundView3: TextView

    private var mboundView4: TextView

    /**
     * Clears each bound view's tag and ties this binding to the root view before the first rebind
     * is scheduled.
     */
    init {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as FrameLayout
        mboundView1.tag = null
        mboundView2 = bindings[2] as ImageView
        mboundView2.tag = null
        mboundView3 = bindings[3] as TextView
        mboundView3.tag = null
        mboundView4 = bindings[4] as TextView
        mboundView4.tag = null

        setRootTag(view)
        invalidateAll()
    }

    /**
     * Maps 7 views from the inflated root: the five tagged views plus the two views found by id.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(
            component, view, 7,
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

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Returns false for variable ids this layout does not declare, so the caller learns the value
     * was not taken.
     */
    override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        var variableSet = true
        // 10 is the onClickListener variable, 16 the viewModel variable
        if (10 == variableId) {
            setOnClickListener(variable as HistoryFragment?)
        } else if (16 == variableId) {
            setViewModel(variable as HistoryViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x1 makes the next pass re-point all three listeners at this fragment; passing null
     * leads to null listeners on all three views.
     */
    override fun setOnClickListener(onClickListener: HistoryFragment?) {
        mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested.
     */
    override fun setViewModel(viewModel: HistoryViewModel?) {
        mViewModel = viewModel
    }

    /**
     * No observable fields are tracked, so a field change never marks this binding dirty.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Reading and zeroing under the lock means a setter called during binding sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val onClickListener: HistoryFragment? = mOnClickListener
        // 0x1: onClickListener changed, 0x4: full rebind
        val listenerDirty = dirtyFlags and 0x5L
        var backIconShown = false
        var selectReceiveListener: OnClickListenerImpl? = null
        var backListener: OnClickListenerImpl1? = null
        var selectSendListener: OnClickListenerImpl2? = null
        // Example: after invalidateAll the flags are 0x4, and 0x4 and 0x5 is 0x4, so listeners are
        // rebuilt too; after only setOnClickListener they are 0x1, so listeners are rebuilt but
        // the margin step is skipped.
        if (listenerDirty != 0L) {
            var type: Int? = null
            if (onClickListener != null) {
                var receiveListener = mOnClickListenerOnClickSelectReceiveAndroidViewViewOnClickListener
                if (receiveListener == null) {
                    receiveListener = OnClickListenerImpl()
                    mOnClickListenerOnClickSelectReceiveAndroidViewViewOnClickListener = receiveListener
                }
                selectReceiveListener = receiveListener.setValue(onClickListener)
                type = onClickListener.type
                var onBackListener = mOnClickListenerOnClickBackAndroidViewViewOnClickListener
                if (onBackListener == null) {
                    onBackListener = OnClickListenerImpl1()
                    mOnClickListenerOnClickBackAndroidViewViewOnClickListener = onBackListener
                }
                backListener = onBackListener.setValue(onClickListener)
                var sendListener = mOnClickListenerOnClickSelectSendAndroidViewViewOnClickListener
                if (sendListener == null) {
                    sendListener = OnClickListenerImpl2()
                    mOnClickListenerOnClickSelectSendAndroidViewViewOnClickListener = sendListener
                }
                selectSendListener = sendListener.setValue(onClickListener)
            }
            // The back icon flag turns true only when a fragment is set and its type is non-null;
            // with a null fragment type stays null, so the flag stays false.
            if (type != null) {
                backIconShown = true
            }
        }
        // The status bar margin depends on no variable, so it runs only on the full rebind pass.
        if ((dirtyFlags and 0x4L) != 0L) {
            marginStatusBar(mboundView1, 10)
        }
        if (listenerDirty != 0L) {
            // When the fragment is null, false and three null listeners are passed on here.
            isShow(mboundView2, backIconShown, null, null, null)
            throttleClick(mboundView2, backListener, null)
            throttleClick(mboundView3, selectSendListener, null)
            throttleClick(mboundView4, selectReceiveListener, null)
        }
    }

    /**
     * Receive tab: sets selectedTabIndex to 1 before calling selectTab, so the index is already
     * updated when selectTab runs; the cast throws if the fragment's view model is not a
     * HistoryViewModel.
     */
    open class OnClickListenerImpl : View.OnClickListener {
        private var value: HistoryFragment? = null
        override fun onClick(arg0: View) {
            val value = this.value!!
            (value.getViewModel() as HistoryViewModel).selectedTabIndex.value = 1
            value.selectTab(arg0)
        }
        /**
         * Returning null for a null fragment keeps this listener, whose onClick asserts a non-null
         * fragment, off the view.
         */
        fun setValue(value: HistoryFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Back icon: forwards the click to navigateBack on the fragment.
     */
    open class OnClickListenerImpl1 : View.OnClickListener {
        private var value: HistoryFragment? = null
        override fun onClick(arg0: View) {
            value!!.navigateBack()
        }
        fun setValue(value: HistoryFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Send tab: the same steps as the receive listener, but it sets index 0.
     */
    open class OnClickListenerImpl2 : View.OnClickListener {
        private var value: HistoryFragment? = null
        override fun onClick(arg0: View) {
            val value = this.value!!
            (value.getViewModel() as HistoryViewModel).selectedTabIndex.value = 0
            value.selectTab(arg0)
        }
        fun setValue(value: HistoryFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts?

        private val sViewsWithIds: SparseIntArray?

        init {
            sIncludes = null
            // Views found by id rather than by binding tag, each mapped to its slot in the
            // bindings array.
            sViewsWithIds = SparseIntArray().apply {
                put(R.id.status_bar_view, 5)
                put(R.id.view_pager, 6)
            }
        }
    }
}
