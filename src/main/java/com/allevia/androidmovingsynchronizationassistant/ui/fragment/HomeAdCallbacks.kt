/*
 * Function objects that the home page passes as ad follow-ups. Each opens one screen from the
 * fragment's context: preparing a transfer, receiving, or InfoFragment inside
 * FragmentContainerActivity with no arguments.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.fragment

import android.content.Intent
import com.allevia.androidmovingsynchronizationassistant.ui.activity.FragmentContainerActivity
import com.allevia.androidmovingsynchronizationassistant.ui.activity.PrepareTransferActivity
import com.allevia.androidmovingsynchronizationassistant.ui.activity.ReceiverActivity

// What the home page's buttons open once their interstitial is done.

class HomeSendAdCallback(private val fragment: HomeFragment) : () -> Unit {
    /**
     * requireContext throws if the fragment is no longer attached when the follow-up runs.
     */
    override fun invoke() = PrepareTransferActivity.gotoPrepareTransferActivity(fragment.requireContext())
}

class HomeReceiveAdCallback(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() = fragment.startActivity(Intent(fragment.requireContext(), ReceiverActivity::class.java))
}

class HomeInfoAdCallback(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() = FragmentContainerActivity.start(fragment.requireContext(), InfoFragment::class.java, null)
}
