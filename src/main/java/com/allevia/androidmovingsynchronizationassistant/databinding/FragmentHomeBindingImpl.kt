/*
 * Binds the home screen's three image buttons to a HomeFragment, and each click shows an
 * interstitial ad with its own placement key and a callback that wraps the fragment. Setting the
 * fragment sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x4. executeBindings
 * takes and clears those bits under the lock, re-points one cached Function0 per button at the
 * current fragment, and hands them to bindThrottleClick. No binding reads the stored view model.
 */
package com.allevia.androidmovingsynchronizationassistant.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.allevia.androidmovingsynchronizationassistant.ui.fragment.HomeFragment
import com.allevia.androidmovingsynchronizationassistant.ui.fragment.HomeInfoAdCallback
import com.allevia.androidmovingsynchronizationassistant.ui.fragment.HomeReceiveAdCallback
import com.allevia.androidmovingsynchronizationassistant.ui.fragment.HomeSendAdCallback
import com.allevia.androidmovingsynchronizationassistant.util.AdUtil
import com.allevia.androidmovingsynchronizationassistant.viewmodel.HomeViewModel

open class FragmentHomeBindingImpl private constructor(
	component: DataBindingComponent?,
	view: View,
	bindings: Array<out Any?>
): FragmentHomeBinding(component, view, 0) {

	/**
	 * Click functions are created once and re-pointed at the current fragment on later rebinds.
	 */
	private var mOnClickListenerClickInfoKotlinJvmFunctionsFunction0: Function0Impl? = null

	private var mOnClickListenerClickReceiveKotlinJvmFunctionsFunction0: Function0Impl2? = null

	private var mOnClickListenerClickSendKotlinJvmFunctionsFunction0: Function0Impl1? = null

	/**
	 * Bits: 0x1 means a new click handler and 0x4 a full rebind; the starting -1 becomes 0x4 in
	 * init.
	 */
	private var mDirtyFlags: Long = -1

	private var mboundView0: FrameLayout

	private var mboundView1: ImageView

	private var mboundView2: ImageView

	private var mboundView3: ImageView

	init {
		mboundView0 = bindings[0] as FrameLayout
		mboundView0.tag = null
		mboundView1 = bindings[1] as ImageView
		mboundView1.tag = null
		mboundView2 = bindings[2] as ImageView
		mboundView2.tag = null
		mboundView3 = bindings[3] as ImageView
		mboundView3.tag = null

		setRootTag(view)
		invalidateAll()
	}

	/**
	 * Maps 4 views, the root and the three buttons, all found through binding tags since
	 * sViewsWithIds is null.
	 */
	constructor(component: DataBindingComponent?, view: View) : this(
		component,
		view,
		ViewDataBinding.mapBindings(
			component, view, 4,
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

	/**
	 * Returns false for variable ids this layout does not use.
	 */
	override fun setVariable(
		variableId: Int,
		variable: Any?
	): Boolean {
		var variableSet = true
		// 10 is the onClickListener variable, 16 the viewModel variable
		if (10 == variableId) {
			setOnClickListener(variable as HomeFragment?)
		} else if (16 == variableId) {
			setViewModel(variable as HomeViewModel?)
		} else {
			variableSet = false
		}
		return variableSet
	}

	/**
	 * Bit 0x1 makes the next pass rebuild all three click functions; a null fragment yields null
	 * for each of them.
	 */
	override fun setOnClickListener(onClickListener: HomeFragment?) {
		mOnClickListener = onClickListener
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x1L
		}
		notifyPropertyChanged(10)
		super.requestRebind()
	}

	/**
	 * Stores the view model only: it sets no dirty bit and schedules no rebind.
	 */
	override fun setViewModel(viewModel: HomeViewModel?) {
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
		var dirtyFlags: Long
		// Flags are read and zeroed together under the lock, so changes made while binding
		// schedule a fresh pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0
		}
		val onClickListener: HomeFragment? = mOnClickListener
		// 0x1: onClickListener changed, 0x4: full rebind
		val listenerDirty = dirtyFlags and 0x5L
		var infoClick: Function0Impl? = null
		var sendClick: Function0Impl1? = null
		var receiveClick: Function0Impl2? = null
		// Both checks are needed, because with a null fragment the three click variables stay null
		// and null is bound to every button. Example: flags 0x4 after invalidateAll give 0x4 and
		// 0x5 = 0x4, so a fragment set earlier is still wired up.
		if (listenerDirty != 0L && onClickListener != null) {
			var infoListener = mOnClickListenerClickInfoKotlinJvmFunctionsFunction0
			if (infoListener == null) {
				infoListener = Function0Impl()
				mOnClickListenerClickInfoKotlinJvmFunctionsFunction0 = infoListener
			}
			infoClick = infoListener.setValue(onClickListener)
			var sendListener = mOnClickListenerClickSendKotlinJvmFunctionsFunction0
			if (sendListener == null) {
				sendListener = Function0Impl1()
				mOnClickListenerClickSendKotlinJvmFunctionsFunction0 = sendListener
			}
			sendClick = sendListener.setValue(onClickListener)
			var receiveListener = mOnClickListenerClickReceiveKotlinJvmFunctionsFunction0
			if (receiveListener == null) {
				receiveListener = Function0Impl2()
				mOnClickListenerClickReceiveKotlinJvmFunctionsFunction0 = receiveListener
			}
			receiveClick = receiveListener.setValue(onClickListener)
		}
		if (listenerDirty != 0L) {
			// View 1 gets the send action, view 2 receive and view 3 info.
			bindThrottleClick(mboundView1, sendClick, null)
			bindThrottleClick(mboundView2, receiveClick, null)
			bindThrottleClick(mboundView3, infoClick, null)
		}
	}

	/**
	 * Receive button: requireActivity throws if the fragment is not attached at click time, and
	 * the non-null assertion throws if no fragment was ever set.
	 */
	open class Function0Impl2 : Function0<Unit> {
		private var value: HomeFragment? = null
		override fun invoke() {
			val value = this.value!!
			val activity: FragmentActivity = value.requireActivity()
			AdUtil.showInterstitialAd(activity, "inter_ad_home_receive", HomeReceiveAdCallback(value))
		}
		/**
		 * Returns null for a null fragment, so no function that would fail its assertion reaches
		 * the view.
		 */
		fun setValue(value: HomeFragment?): Function0Impl2? {
			this.value = value
			return if (value == null) null else this
		}
	}

	/**
	 * Send button: the same flow with its own placement key and callback type.
	 */
	open class Function0Impl1 : Function0<Unit> {
		private var value: HomeFragment? = null
		override fun invoke() {
			val value = this.value!!
			val activity: FragmentActivity = value.requireActivity()
			AdUtil.showInterstitialAd(activity, "inter_ad_home_send", HomeSendAdCallback(value))
		}
		fun setValue(value: HomeFragment?): Function0Impl1? {
			this.value = value
			return if (value == null) null else this
		}
	}

	/**
	 * Info button: the same flow with its own placement key and callback type.
	 */
	open class Function0Impl : Function0<Unit> {
		private var value: HomeFragment? = null
		override fun invoke() {
			val value = this.value!!
			val activity: FragmentActivity = value.requireActivity()
			AdUtil.showInterstitialAd(activity, "inter_ad_home_info", HomeInfoAdCallback(value))
		}
		fun setValue(value: HomeFragment?): Function0Impl? {
			this.value = value
			return if (value == null) null else this
		}
	}

	companion object {

		private val sIncludes: ViewDataBinding.IncludedLayouts?

		private val sViewsWithIds: SparseIntArray?

		init {
			// This layout has no included layouts and no views registered by id.
			sIncludes = null
			sViewsWithIds = null
		}
	}
}
