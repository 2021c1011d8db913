/*
 * Gives data-bound fragments a shared base. onCreateView inflates layoutId into binding.
 * onViewCreated then puts the view model into the binding and observes its error, navigation and
 * finish events against the view lifecycle, passing them to the host BaseActivity. Subclasses
 * supply viewModel, bindingVariableId and layoutId. The class also serves as its own Hilt
 * component holder and view-model factory source, and it offers a chooser for mail apps.
 */
package pl.com.lanlalix.mobile.app.base.ui

import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.supplier.ValueProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import pl.com.lanlalix.mobile.app.base.extensions.createFragmentCallbacks
import pl.com.lanlalix.mobile.app.release.R

abstract class BaseFragment<VM : BaseViewModel, VDB : ViewDataBinding> : Fragment(), GeneratedComponentManager<Any> {
    companion object {
        const val FLAG_NONE: Int = 0

        @JvmStatic
        val version: String
            get() = "2.5.2-RELEASE".let {
                if (it.contains("RELEASE")) it.substringBefore("-") else it
            }
    }

    /**
     * onViewCreated binds this view model to the layout variable bindingVariableId, and layoutId
     * is the layout that onCreateView inflates.
     */
    abstract val viewModel: VM
    abstract val bindingVariableId: Int
    abstract val layoutId: Int

    /**
     * Reading binding before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VDB

    /**
     * This is computed once on first access and then kept. It is null when there is no host or the
     * host is not a BaseActivity, and then navigation and finish events are ignored.
     */
    val baseActivity: BaseActivity? by lazy { activity as? BaseActivity }

    // Child fragment lifecycle events are not handled
    private val childFragmentCallbacks = createFragmentCallbacks(
        onFragmentResumed = {},
        onFragmentAttached = {},
        onFragmentViewDestroyed = {},
        onFragmentDestroyed = {}
    )

    /**
     * The method is final, so every subclass gets the same data-binding inflation.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            layoutId,
            container,
            false
        )

        // Using the view's lifecycle stops LiveData bindings in the layout when the view is
        // destroyed, even if the fragment stays alive.
        binding.lifecycleOwner = this.viewLifecycleOwner
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the callbacks that onViewCreated registers, once the fragment itself is
        // destroyed.
        childFragmentManager.unregisterFragmentLifecycleCallbacks(childFragmentCallbacks)
    }

    override fun onResume() {
        super.onResume()
        timber.log.Timber.i("Fragment resume: ${this::class.simpleName}")
    }

    /**
     * binding is set in onCreateView, which always runs first. Observers use
     * viewLifecycleOwner, so a recreated view gets its own set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setVariable(bindingVariableId, viewModel)
        binding.executePendingBindings()

        // An error code of -2 shows the no-connection message. Any other code shows an error
        // dialog with the error's message.
        viewModel.errorEvent.observe(this.viewLifecycleOwner) { error ->
            if (error.code == -2) {
                (activity as BaseActivity).showMessage(R.string.no_internet_connection)
            } else {
                (activity as BaseActivity).showErrorDialog(error.msg)
            }
        }

        viewModel.pendingEvents.observe(this.viewLifecycleOwner) {
            baseActivity?.openActivity(it)
        }

        viewModel.finishActivity.observe(this.viewLifecycleOwner) {
            baseActivity?.finish()
        }

        // Passing true also applies the callbacks to fragments nested inside child fragments.
        childFragmentManager.registerFragmentLifecycleCallbacks(childFragmentCallbacks, true)
    }

    fun openMailClient() {
        val packageManager: PackageManager? = activity?.packageManager
        packageManager?.let {
            val testIntent = Intent(Intent.ACTION_VIEW)
            val data: Uri = Uri.parse("mailto:")
            testIntent.data = data
            // Lists every activity that can handle a mailto: view intent. When none exists,
            // nothing happens.
            val launchIntents = it.queryIntentActivities(testIntent, 0)
            if (launchIntents.isNotEmpty()) {
                // The first mailto handler with a launch intent becomes the chooser's main intent.
                // The remaining handlers become extra choices, skipping apps with no launch intent.
                val first = launchIntents.indexOfFirst { r -> it.getLaunchIntentForPackage(r.activityInfo.packageName) != null }
                // When no handler has a launch intent, the method returns without showing a
                // chooser.
                if (first < 0) return@let
                // Removing the chosen handler keeps it out of the extra choices. For example, with
                // handlers [A without a launch intent, B, C], first is 1, B becomes the main
                // intent, and only C is left as an extra once A is dropped.
                val launchIntent = it.getLaunchIntentForPackage(launchIntents.removeAt(first).activityInfo.packageName)
                val intents: Array<LabeledIntent> = launchIntents.mapNotNull { resolveInfo: ResolveInfo ->
                    val packageName = resolveInfo.activityInfo.packageName
                    val intent = it.getLaunchIntentForPackage(packageName)
                    if (intent == null) {
                        null
                    } else {
                        LabeledIntent(intent, packageName, resolveInfo.loadLabel(it), resolveInfo.icon)
                    }
                }.toTypedArray()

                val chooser = Intent.createChooser(launchIntent, getString(R.string.choose_mail_client_text))
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents)
                // A failure to start the chooser is only logged, so the caller gets no signal.
                try {
                    startActivity(chooser)
                } catch (ex: Exception) {
                    timber.log.Timber.e(ex)
                }
            }
        }
    }

    /**
     * The component manager is created on first use. It is only needed when the fragment is not a
     * ValueProvider.
     */
    private val fragmentComponentManager by lazy { FragmentComponentManager(this) }

    /**
     * The fragment's Hilt component: the one an injecting base (a ValueProvider) keeps, else one
     * made for this fragment from its activity's component.
     */
    override fun generatedComponent(): Any =
        if (this is ValueProvider) provideValue() else fragmentComponentManager.generatedComponent()

    /**
     * View models are built by the application's view-model factory, as Hilt's generated
     * fragment base would do.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
