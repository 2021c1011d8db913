/*
 * Binds a list entry in which a view model object (variable 19) and a presenter (variable 9) feed
 * four included layouts and several views of two cards. Construction maps nine slots including the
 * includes, links each include to this binding and requests a full pass. executeBindings reads
 * every displayed value from the view model once, forwards them to the includes' setters and to
 * adapters for icon, visibility and card state, then runs each include's own pending bindings. A
 * tap on the status card reaches _internalCallbackOnClick, which hands the view model to the
 * presenter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import app.archive.ArchiveInfo;
import listener.ActionListener;
import callback.BindingCallback;
import pl.com.lanlalix.mobile.app.base.api.models.responses.ArchiveType;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.list.data.PackageDto;
import pl.com.lanlalix.mobile.app.release.R;
import holder.HolderModel;

@SuppressWarnings("unchecked")
public final class PackageItemBinding2 extends BaseLayoutBinding implements ActionListener {
	/**
	 * Nine binding slots; the setIncludes calls say which parent slot holds which include: slot 3
	 * holds slots 6 and 7, slot 0 holds slot 5, and slot 2 holds slot 8.
	 */
	public static final ViewDataBinding.IncludedLayouts includedLayouts;

	static {
		includedLayouts = new ViewDataBinding.IncludedLayouts(9);
		String[] layoutNames = new String[]{"base_package_info", "courier_package_info"};
		int[] indexes = new int[]{6, 7};
		int[] layoutIds = new int[]{R.layout.base_package_info, R.layout.courier_package_info};
		PackageItemBinding2.includedLayouts.setIncludes(3, layoutNames, indexes, layoutIds);
		PackageItemBinding2.includedLayouts.setIncludes(0, new String[]{"layout_shared_package"}, new int[]{5}, new int[]{R.layout.layout_shared_package});
		PackageItemBinding2.includedLayouts.setIncludes(2, new String[]{"status_package_info"}, new int[]{8}, new int[]{R.layout.status_package_info});
	}

	public final CardView detailsCard;
	public final BindingCallback mboundView1;
	public long mDirtyFlags;
	public final CardView statusCard;

	public PackageItemBinding2(View view) {
		this(view, bindViews(view));
	}

	private static Object[] bindViews(View view) {
		Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, PackageItemBinding2.includedLayouts, null);
		return bindings;
	}

	private PackageItemBinding2(View view, Object[] bindings) {
		// Slots 0 and 1 are the two cards stored below; the others go to the base class, including
		// the four included bindings.
		super(null, view, (TextPairBinding) bindings[6], (LinearLayout) bindings[3], (CodeBinding) bindings[7], (ImageView) bindings[4], (ConstraintLayout) bindings[2], (PlainBinding) bindings[5], (PackageInfoBinding2) bindings[8]);
		this.mDirtyFlags = -1L;
		// setContainedBinding makes the include pass its rebind requests up to this binding, so
		// includes are rebound from this binding's pass.
		if (this.sharedActions != null) {
			setContainedBinding(this.sharedActions);
		}
		this.container.setTag((Object) null);
		if (this.headerInclude != null) {
			setContainedBinding(this.headerInclude);
		}
		this.icon.setTag((Object) null);
		this.detailsCard = (CardView) bindings[0];
		this.detailsCard.setTag((Object) null);
		this.statusCard = (CardView) bindings[1];
		this.statusCard.setTag((Object) null);
		this.rootLayout.setTag((Object) null);
		if (this.specificsInclude != null) {
			setContainedBinding(this.specificsInclude);
		}

		if (this.actionsInclude != null) {
			setContainedBinding(this.actionsInclude);
		}

		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Click callback with id 1 around this binding; it is put on statusCard on the first full
		// pass.
		this.mboundView1 = new BindingCallback(1, 6, this);
		this.invalidateAll();
	}

	@Override
	public final void _internalCallbackOnClick(int view) {
		// The view model may be null and is passed on as is; without a presenter the tap does
		// nothing.
		ArchiveInfo viewModel = this.viewModel;
		HolderModel presenter = this.presenter;
		if (presenter != null) {
			presenter.onPackageClicked(viewModel);
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		ArchiveInfo viewModel = this.viewModel;
		// 0x120 is 0x100 (invalidateAll) plus 0x20 (view model set). A presenter change, 0x80,
		// rebinds no views, because only _internalCallbackOnClick reads the presenter.
		long viewModelDirty = dirtyFlags & 0x120L;
		String serialNumber;
		String description;
		boolean active;
		boolean hasStatus;
		Integer pageNumber;
		List entries;
		String note;
		Integer textStatusIconDrawable;
		Integer codColorRes;
		ArchiveType archiveType;
		Integer totalCount;
		String status;
		Integer version;
		String owner;
		List labels;
		String createdBy;
		boolean statusMissing;
		if (viewModelDirty != 0L) {
			Boolean isActive;
			if (viewModel != null) {
				serialNumber = viewModel.getSerialNumber();
				isActive = viewModel.isActive();
				pageNumber = viewModel.getDeliveryTextRes();
				entries = viewModel.getEntries();
				note = viewModel.getNote();
				// The view model must also be a PackageDto, since the cast throws
				// ClassCastException otherwise; two values come only from that type.
				PackageDto packageDto = (PackageDto) viewModel;
				codColorRes = packageDto.getCodColorRes();
				archiveType = viewModel.getArchiveType();
				textStatusIconDrawable = packageDto.getTextStatusIconDrawable();
				totalCount = viewModel.getSubStatusResId();
				status = viewModel.getCourierName();
				version = viewModel.getVersion();
				owner = viewModel.getStatusText();
				labels = viewModel.getLabels();
				createdBy = viewModel.getName();
				description = viewModel.getAlias();
			} else {
				description = null;
				serialNumber = null;
				isActive = null;
				pageNumber = null;
				entries = null;
				note = null;
				textStatusIconDrawable = null;
				codColorRes = null;
				archiveType = null;
				totalCount = null;
				status = null;
				version = null;
				owner = null;
				labels = null;
				createdBy = null;
			}
			// A null isActive, including one from a null view model, becomes false.
			active = ViewDataBinding.safeUnbox(isActive);
			hasStatus = status != null;
			statusMissing = status == null;
			if (viewModelDirty != 0L) {
				// Bit 0x400 records that a status is present and 0x200 that it is missing; only
				// 0x400 is read again, by showHeader below.
				if (hasStatus) {
					dirtyFlags |= 0x400L;
				} else {
					dirtyFlags |= 0x200L;
				}
			}
		} else {
			// Nothing the view model drives changed, so these defaults never reach a view: every
			// use below sits under the same 0x120 test.
			description = null;
			pageNumber = null;
			entries = null;
			note = null;
			status = null;
			serialNumber = null;
			active = false;
			hasStatus = false;
			textStatusIconDrawable = null;
			codColorRes = null;
			archiveType = null;
			totalCount = null;
			version = null;
			owner = null;
			labels = null;
			createdBy = null;
			statusMissing = false;
		}

		long bindingDirty = 0x120L & dirtyFlags;
		// the header is shown only when both the status and the page number are present
		boolean showHeader = bindingDirty != 0L ? (hasStatus ? (0x400L & dirtyFlags) != 0L && pageNumber != null : false) : false;
		// For example a view model with a status and page number 3 gives hasStatus true, bit 0x400
		// set and showHeader true; with no status, showHeader is false and the icon receives
		// statusMissing true.
		if (bindingDirty != 0L) {
			// Values go to the includes' setters here; the includes' own executePendingBindings
			// calls at the end of this method then run their pending passes.
			this.sharedActions.setFooterText(createdBy);
			this.sharedActions.setBodyText(description);
			TextPairBinding sharedActions = this.sharedActions;
			// The labels list is stored into the cast include and kept in sharedLabels, which
			// later also becomes actionsInclude's parcels, so both includes share one list
			// reference.
			List sharedLabels = ((WaybillItemBindingImpl) sharedActions).items = labels;
			sharedActions.setHeaderText(note);
			this.headerInclude.setCourierName(status);
			this.headerInclude.setDeliveryTextRes(pageNumber);
			BindingAdaptersKt.setVisible(this.headerInclude.getRoot(), showHeader);
			BindingAdaptersKt.setImageResource(this.icon, version);
			BindingAdaptersKt.setVisibleOrHidden(this.icon, statusMissing, null);
			// active drives both cards and the specifics include: the details card state, the
			// status card enabled state and that include's visibility.
			BindingAdaptersKt.setCardActive(this.detailsCard, active);
			BindingAdaptersKt.setCardEnabled(this.statusCard, active);
			BindingAdaptersKt.setVisible(this.specificsInclude.getRoot(), active);
			this.actionsInclude.setArchiveType(archiveType);
			this.actionsInclude.setWeight(codColorRes);
			this.actionsInclude.setTrackingNumber(serialNumber);
			this.actionsInclude.setDeliveryStatus(textStatusIconDrawable);
			this.actionsInclude.setCourierName(owner);
			PackageInfoBinding2 actionsInclude = this.actionsInclude;
			((PackageInfoBinding2) actionsInclude).parcels = sharedLabels;
			actionsInclude.setEvents(entries);
			this.actionsInclude.setParcelCount(totalCount);
		}

		// 256 is set only by invalidateAll, so the listener is installed on full passes only.
		if ((dirtyFlags & 256L) != 0L) {
			BindingAdaptersKt.setOnClickThrottled(this.statusCard, this.mboundView1);
		}

		// Run unconditionally, so each include still flushes its own pending changes when this
		// binding's flags were clear.
		this.specificsInclude.executePendingBindings();
		this.sharedActions.executePendingBindings();
		this.headerInclude.executePendingBindings();
		this.actionsInclude.executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}

		// Pending if this binding has dirty bits or any of the four includes does; the checks stop
		// at the first true.
		return this.specificsInclude.hasPendingBindings() ? true : (this.sharedActions.hasPendingBindings() ? true : (this.headerInclude.hasPendingBindings() ? true : this.actionsInclude.hasPendingBindings()));
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigning 256 replaces any pending bits, and each include is invalidated too so it
			// rebinds fully.
			this.mDirtyFlags = 256L;
		}

		this.specificsInclude.invalidateAll();
		this.sharedActions.invalidateAll();
		this.headerInclude.invalidateAll();
		this.actionsInclude.invalidateAll();
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int i, Object object, int fieldId) {
		// Cases 0 to 3 receive the four include types; a change of any of them (fieldId 0) sets
		// its own bit from 1 to 8 and returns true so the base class schedules a rebind, whose
		// closing executePendingBindings calls flush that include.
		boolean changed = false;
		switch (i) {
			case 0: {
				PlainBinding plainBinding = (PlainBinding) object;
				if (fieldId == 0) {
					long flags;
					synchronized (this) {
						flags = this.mDirtyFlags;
						this.mDirtyFlags = flags | 1L;
					}

					changed = true;
					return changed;
				}

				return changed;
			}

			case 1: {
				CodeBinding codeBinding = (CodeBinding) object;
				if (fieldId == 0) {
					long flags;
					synchronized (this) {
						flags = this.mDirtyFlags;
						this.mDirtyFlags = flags | 2L;
					}

					changed = true;
					return changed;
				}

				return changed;
			}

			case 2: {
				PackageInfoBinding2 packageInfoBinding = (PackageInfoBinding2) object;
				if (fieldId == 0) {
					long flags;
					synchronized (this) {
						flags = this.mDirtyFlags;
						this.mDirtyFlags = flags | 4L;
					}

					return true;
				}

				return changed;
			}

			case 3: {
				TextPairBinding textPairBinding = (TextPairBinding) object;
				if (fieldId == 0) {
					synchronized (this) {
						long flags = this.mDirtyFlags;
						this.mDirtyFlags = flags | 8L;
					}

					return true;
				}

				return changed;
			}

			default: {
				return changed;
			}
		}
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// The lifecycle owner is passed on to every include so LiveData they observe follows the
		// same owner.
		super.setLifecycleOwner(lifecycleOwner);
		this.specificsInclude.setLifecycleOwner(lifecycleOwner);
		this.sharedActions.setLifecycleOwner(lifecycleOwner);
		this.headerInclude.setLifecycleOwner(lifecycleOwner);
		this.actionsInclude.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean handled;

		// Variable ids: 19 is the view model and 9 the presenter; a view model change sets 32
		// (0x20), which executeBindings reads, and a presenter change sets 128.
		if (47 == variableId) {
			Boolean flag = (Boolean) (Object) variable;
			handled = true;
		} else if (19 == variableId) {
			this.viewModel = (ArchiveInfo) variable;
			long flags;
			synchronized (this) {
				flags = this.mDirtyFlags;
				this.mDirtyFlags = flags | 32L;
			}

			this.notifyPropertyChanged(19);
			this.requestRebind();
			handled = true;
		} else {
			if (52 == variableId) {
				Boolean flag = (Boolean) (Object) variable;

				handled = true;
			} else {
				handled = false;
				if (9 == variableId) {
					this.presenter = (HolderModel) variable;
					long flags;
					synchronized (this) {
						flags = this.mDirtyFlags;
						this.mDirtyFlags = flags | 128L;
					}

					this.notifyPropertyChanged(9);
					this.requestRebind();
					handled = true;
				}
			}
		}

		return handled;
	}
}
