/*
 * Shows a tabbed file-selection screen, with one page per entry in the view model's tab list. Each
 * entry becomes a SelectFileFragment that gets the entry under "tab_file", and the entry's name
 * becomes its tab title. The activity also watches the selection count and shows an interstitial
 * ad dialog whenever that count is a multiple of three. Other screens open it through the
 * companion launcher.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ahzy.base.util.IntentStarter
import com.allevia.androidmovingsynchronizationassistant.databinding.ActivityPrepareTransferBinding
import com.allevia.androidmovingsynchronizationassistant.ui.adapter.ViewPager2FragmentAdapter
import com.allevia.androidmovingsynchronizationassistant.ui.base.BaseActivity
import com.allevia.androidmovingsynchronizationassistant.ui.fragment.SelectFileFragment
import com.allevia.androidmovingsynchronizationassistant.util.AdUtil
import com.allevia.androidmovingsynchronizationassistant.util.InterAdHelp
import com.allevia.androidmovingsynchronizationassistant.util.bindViewPager2
import com.allevia.androidmovingsynchronizationassistant.util.withArgs
import com.allevia.androidmovingsynchronizationassistant.viewmodel.PrepareTransferViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class PrepareTransferActivity : BaseActivity<ActivityPrepareTransferBinding, PrepareTransferViewModel>() {

    /**
     * Koin supplies this lazily, and createViewModel hands this same instance to the base class as
     * mViewModel.
     */
    val viewModel by viewModel<PrepareTransferViewModel>()

    override fun createViewModel(): PrepareTransferViewModel {
        return viewModel
    }

    override fun observeViewModel() {
        mViewModel.tabFileList.observe(this) {
            // Each new tab list rebuilds all fragments and replaces the adapter, so pages from the
            // previous list are discarded.
            val fileFragments = it.map { file ->
                SelectFileFragment().withArgs {
                    putParcelable("tab_file", file)
                }
            }
            val titleList = it.map { file ->
                file.name
            }
            binding.vpFile.adapter = ViewPager2FragmentAdapter(this@PrepareTransferActivity, fileFragments)
            // Setting the limit to the tab count keeps every page created instead of recreating
            // fragments while swiping.
            binding.vpFile.offscreenPageLimit = it.size
            //用于将TabLayout和ViewPager2进行关联
            binding.tlFileTab.bindViewPager2(
                binding.vpFile,
                selectItemSettingAction = { tab, position ->
                    tab.text = titleList[position]
                },
                itemSettingAction = { tab, position ->
                    tab.text = titleList[position]
                },
            )
        }
        // The count 0 also passes the modulo test, so the ad runs for 0, 3, 6 and so on, but not
        // for 1, 2, 4 or 5.
        mViewModel.selectCount.observe(this) {
            //每三次显示一次插页广告
            if ((it % 3) == 0) {
                AdUtil.interAdDialogShow(this@PrepareTransferActivity, "inter_ad_select_file", InterAdHelp.AdRate.No)
            }
        }
    }

    override fun initIntent() {
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun bindViewModel() {
        // The layout's data binding gets the activity as its click handler and the view model as
        // its data source.
        binding.onClickListener = this
        binding.viewModel = mViewModel
    }

    companion object {
        fun gotoPrepareTransferActivity(context: Context) {
            val starter = IntentStarter.create(context)
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            starter.startActivity(PrepareTransferActivity::class.java, null)
        }
    }

}
