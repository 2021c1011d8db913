/*
 * Drives the pickup list screen. Like the other list view models, it fetches pickup packages,
 * keeps one per waybill and maps them to pickup DTOs, but it adds a banner carousel and a
 * contact-data prompt. The constructor reads the active banners from the stored configuration,
 * seeds bannerIndex and feeds the base packages LiveData into packageListWithBanners through a
 * mediator. startBannerAutoScroll launches a background job. advanceBanner steps bannerIndex
 * around the banners and posts it, while prepareBanners and updateBannerPosition keep the index
 * and the carousel page in range; these three share bannerIndex under the instance lock. onCleared
 * cancels the job.
 */
package pl.com.lanlalix.mobile.app.list.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import androidx.lifecycle.ViewModelKt;
import app.data.PreferencesStorage;
import app.event.SingleLiveEvent;

import account.AccountTokenStore;

import snackbar.ArchiveSnackBarHelper;

import pl.com.lanlalix.mobile.app.base.api.ApiManager;
import pl.com.lanlalix.mobile.app.base.api.models.requests.PackagesRequest;
import pl.com.lanlalix.mobile.app.base.api.models.responses.PickupPackageModel;
import pl.com.lanlalix.mobile.app.base.api.models.responses.PickupPackages;
import pl.com.lanlalix.mobile.app.base.api.models.responses.UserContactInfo;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.ConfigurationMap;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.banner.BannerConfiguration;
import pl.com.lanlalix.mobile.app.list.data.BannerDto;
import pl.com.lanlalix.mobile.app.list.data.MapperContext;
import pl.com.lanlalix.mobile.app.list.data.MapperContextImpl;
import pl.com.lanlalix.mobile.app.list.data.PackageDto;
import pl.com.lanlalix.mobile.app.list.data.PackageDtoMapper;
import pl.com.lanlalix.mobile.app.list.ui.ListObserver;

import sorting.IndexedComparator;

public final class PickupListViewModel extends BaseListViewModel {
    public final AccountTokenStore authHelper;
    public final SingleLiveEvent<kotlin.Unit> bannerTrigger;
    public final MutableLiveData bannerPosition;
    /**
     * Index into banners, not a carousel page. The synchronized banner methods read and change it.
     */
    public int bannerIndex;
    /**
     * Active banners in sorted order, or null when the configuration yields none. It is never an
     * empty list.
     */
    public final ArrayList banners;
    public final MutableLiveData contactVerificationRequested;
    public final MutableLiveData promptVisible;
    public final MutableLiveData<Integer> bannerPositionState;
    public final MediatorLiveData<kotlin.Pair<List<PackageDto.Pickup>, List<BannerDto>>> packageListWithBanners;
    /**
     * The auto-scroll job. It is cancelled when replaced, when advanceBanner finds no banners, and
     * in onCleared.
     */
    public Job refreshJob;
    public final MapperContext packageSource;
    public final PreferencesStorage sharedPrefs;
    // What fragment_pickup_list binds: the separator (progress) follows loading, the empty state follows empty.
    public final MutableLiveData<Boolean> separatorVisible = loading;
    public final MutableLiveData<Boolean> listEmpty = empty;

    public PickupListViewModel(ApiManager apiManager, AccountTokenStore authHelper, MapperContextImpl mapperContextImpl, PreferencesStorage sharedPrefsHelper, ArchiveSnackBarHelper archiveSnackBarHelper) {
        super(apiManager, archiveSnackBarHelper);
        Intrinsics.checkNotNullParameter(authHelper, "authHelper");
        Intrinsics.checkNotNullParameter(sharedPrefsHelper, "sharedPrefsHelper");
        Intrinsics.checkNotNullParameter(archiveSnackBarHelper, "archiveSnackBarHelper");
        this.authHelper = authHelper;
        this.packageSource = mapperContextImpl;
        this.sharedPrefs = sharedPrefsHelper;
        this.promptVisible = new MutableLiveData(Boolean.FALSE);
        this.contactVerificationRequested = new MutableLiveData(Boolean.FALSE);
        this.bannerTrigger = new SingleLiveEvent();
        // Each null along configuration, banner map, values and sorted list leaves activeList
        // null, so banners stays null.
        ConfigurationMap loadConfigurationMap = sharedPrefsHelper.loadConfigurationMap();
        ArrayList activeList = null;
        if (loadConfigurationMap != null) {
            Map<String, BannerConfiguration> bannerMap = loadConfigurationMap.getBanners();
            if (bannerMap != null) {
                Collection<BannerConfiguration> bannerConfigurations = bannerMap.values();
                if (bannerConfigurations != null) {
                    // Sorting happens before mapping and filtering, so banner order follows
                    // IndexedComparator and not the map's iteration order.
                    List list = CollectionsKt.sortedWith(bannerConfigurations, new IndexedComparator(14));
                    if (list != null) {
                        ArrayList bannerDtos = new ArrayList();
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            BannerConfiguration configuration = (BannerConfiguration) it.next();
                            // Null configurations, and those whose toBannerDto gives null, are
                            // skipped.
                            BannerDto bannerDto = configuration != null ? configuration.toBannerDto() : null;
                            if (bannerDto != null) {
                                bannerDtos.add(bannerDto);
                            }
                        }
                        ArrayList activeBanners = new ArrayList();
                        Iterator it2 = bannerDtos.iterator();
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            if (((BannerDto) next).isActive) {
                                activeBanners.add(next);
                            }
                        }
                        // An empty active list is left as null, so banners is either null or has
                        // at least one entry.
                        if (!activeBanners.isEmpty()) {
                            activeList = activeBanners;
                        }
                    }
                }
            }
        }
        this.banners = activeList;
        // Starts two before the end. With 3 banners bannerIndex is 1, with one banner it is -1,
        // which prepareBanners resets, and with no banners it is 0.
        this.bannerIndex = this.banners != null ? this.banners.size() - 2 : 0;
        MediatorLiveData mediatorLiveData = new MediatorLiveData();
        MutableLiveData liveData = this.packages;
        PickupListPackagesWithBannersLambda onPackages = new PickupListPackagesWithBannersLambda(mediatorLiveData, this);
        // packages is added as the mediator's source here. ListObserver passes its updates to the
        // lambda, which holds both the mediator and this view model.
        mediatorLiveData.addSource(liveData, new ListObserver(onPackages, 10));
        this.packageListWithBanners = mediatorLiveData;
        MutableLiveData mutableLiveData = new MutableLiveData(Integer.valueOf(this.bannerIndex));
        this.bannerPosition = mutableLiveData;
        // bannerPosition and bannerPositionState are one LiveData seeded with the starting
        // bannerIndex, so a value posted through one is seen by observers of the other.
        this.bannerPositionState = mutableLiveData;
        // The refresh is started only after banners and the mediator exist.
        refreshPackagesList();
        this.sharedPrefs.saveDate("PICKUP_LIST", new Date());
    }

    @Override
    public final Object fetchPackages(Continuation continuation) {
        return this.apiManager.getPickupPackages(new PackagesRequest(null, null), continuation);
    }

    @Override
    public final List parsePackages(Object response) {
        List packageModels;
        PickupPackages pickupPackages = (PickupPackages) response;
        if (pickupPackages != null) {
            packageModels = pickupPackages.getPackages();
        } else {
            packageModels = null;
        }
        if (packageModels == null) {
            return EmptyList.INSTANCE;
        }
        Iterable<PickupPackageModel> iterable = packageModels;
        // Keep only the first package for each waybill
        HashSet waybills = new HashSet();
        ArrayList uniquePackages = new ArrayList();
        for (Object item : iterable) {
            if (waybills.add(((PickupPackageModel) item).getWaybill())) {
                uniquePackages.add(item);
            }
        }
        ArrayList result = new ArrayList();
        Iterator it = uniquePackages.iterator();
        while (it.hasNext()) {
            PackageDto.Pickup pickupDto = PackageDtoMapper.toPickupDto(this.packageSource, (PickupPackageModel) it.next());
            if (pickupDto != null) {
                result.add(pickupDto);
            }
        }
        return result;
    }

    public final void startBannerAutoScroll() {
        // Any earlier refreshJob is cancelled before it is replaced, so the field only ever
        // holds the latest job.
        Job job = this.refreshJob;
        if (job != null) {
            job.cancel(null);
        }
        // The job runs in viewModelScope on Dispatchers.IO, so it is also cancelled when that
        // scope ends and its work runs off the main thread.
        this.refreshJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> ChangeBannerPageInfinitelyKt.changeBannerPageInfinitely(this, continuation));
    }

    /**
     * The carousel page of the current banner, set by updateBannerPosition. The pages start with a
     * copy of the last banner, so banner i is on page i + 1; a single banner is page 0.
     */
    public int bannerPage;

    /**
     * Before the carousel is bound: an index left outside the banners (-1 for a single banner) is
     * brought back to the first one.
     */
    public final synchronized void prepareBanners() {
        List list = this.banners;
        // When banners is null the index is left untouched.
        if (list != null && (this.bannerIndex < 0 || this.bannerIndex >= list.size())) {
            this.bannerIndex = 0;
        }
    }

    /** Sets bannerPage to the page showing the banner at bannerIndex. */
    public final synchronized void updateBannerPosition() {
        List list = this.banners;
        // With 3 banners and bannerIndex 2, the page is 3. One banner or no banners always gives
        // page 0.
        this.bannerPage = list != null && list.size() > 1 ? this.bannerIndex + 1 : 0;
    }

    public final synchronized void advanceBanner() {
        List list = this.banners;
        if (list != null) {
            // Wraps after the last banner, so with 3 banners the index runs 1, 2, 0, 1. postValue
            // is used because, unlike setValue, it may be called off the main thread.
            this.bannerIndex = this.bannerIndex < list.size() + (-1) ? this.bannerIndex + 1 : 0;
            this.bannerPosition.postValue(Integer.valueOf(this.bannerIndex));
        } else {
            // With no banners there is nothing to advance, so the running job is cancelled
            // instead.
            Job job = this.refreshJob;
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    public final void updateContactPrompt(Boolean shouldCheck) {
        boolean showPrompt;
        MutableLiveData mutableLiveData = this.promptVisible;
        // Nothing is checked unless verification has not been requested and shouldCheck is exactly
        // TRUE. A null shouldCheck counts as false.
        if (Intrinsics.areEqual(this.contactVerificationRequested.getValue(), Boolean.FALSE) && Intrinsics.areEqual(shouldCheck, Boolean.TRUE)) {
            UserContactInfo contactInfo = this.authHelper.getContactInfo();
            String email = contactInfo != null ? contactInfo.getEmail() : null;
            // Prompt only when the contact data is incomplete or the e-mail is unverified
            if (contactInfo == null || email == null || Intrinsics.areEqual(contactInfo.getEmailVerified(), Boolean.FALSE) || contactInfo.getPhone() == null) {
                showPrompt = false;
            } else {
                showPrompt = true;
            }
            showPrompt = !showPrompt;
        } else {
            showPrompt = false;
        }
        // setValue must be called on the main thread, so callers of this method must be on it.
        mutableLiveData.setValue(showPrompt);
    }

    @Override
    public final void onCleared() {
        // The refreshJob outlives nothing past this view model, because it is cancelled
        // here.
        Job job = this.refreshJob;
        if (job != null) {
            job.cancel(null);
        }
    }
}
