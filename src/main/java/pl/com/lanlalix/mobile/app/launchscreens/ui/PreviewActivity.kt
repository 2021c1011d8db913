package pl.com.lanlalix.mobile.app.launchscreens.ui

import android.os.Bundle

import toolbar.ToolbarStates

import com.google.android.material.tabs.TabLayoutMediator

import databinding.ActivityPreviewBinding

import tabs.TabStrategies

import pl.com.lanlalix.mobile.app.base.ui.BaseActivity
import pl.com.lanlalix.mobile.app.release.R

import adapter.PreviewPagerAdapter

import callback.PreviewPageChangeCallback

import viewmodel.PreviewViewModel

class PreviewActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_preview
    override fun getScreenId(): Int = 57
    override val viewModelClass = PreviewViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.toolbar.visibilityState = ToolbarStates.VISIBLE
        dataBinding.toolbar.setTitle(R.string.preview_title)

        // The pager does not save or restore its own state, so a recreated screen starts from the
        // adapter's initial page instead of a restored one.
        dataBinding.pager.isSaveEnabled = false

        val adapter = PreviewPagerAdapter(this)
        dataBinding.pager.adapter = adapter
        // Must come after the adapter is assigned; TabLayoutMediator.attach() throws if the pager
        // has no adapter.
        TabLayoutMediator(
            dataBinding.tabLayout,
            dataBinding.pager,
            TabStrategies.DEFAULT
        ).attach()



        dataBinding.pager.registerOnPageChangeCallback(PreviewPageChangeCallback(this))
        viewModel.observePager(dataBinding.pager)
        viewModel.observePageChanges(dataBinding.pager)
    }
}
