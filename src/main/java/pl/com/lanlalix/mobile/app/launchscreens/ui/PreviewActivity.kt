/*
 * Sets up a tabbed preview screen. onCreate shows and titles the toolbar, gives the pager its
 * adapter and links it to the tab layout. It then hands the pager to a page-change callback and to
 * the view model to observe.
 */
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

    override val layoutId: Int = R.layout.activity_preview
    override fun getVariableId(): Int = 57
    override val viewModelClass = PreviewViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.visibilityState = ToolbarStates.VISIBLE
        binding.toolbar.setTitle(R.string.preview_title)

        // Pager state saving is off, so after recreation the pager does not restore its own saved
        // position.
        binding.pager.isSaveEnabled = false

        val adapter = PreviewPagerAdapter(this)
        binding.pager.adapter = adapter
        // The adapter must already be set on the pager, because attach() builds the tabs from the
        // adapter's items.
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager,
            TabStrategies.DEFAULT
        ).attach()



        binding.pager.registerOnPageChangeCallback(PreviewPageChangeCallback(this))
        viewModel.observePager(binding.pager)
        viewModel.observePageChanges(binding.pager)
    }
}
