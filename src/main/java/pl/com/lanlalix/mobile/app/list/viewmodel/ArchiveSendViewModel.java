/*
 * Loads the archived send packages and maps them to send DTOs for the list that BaseListViewModel
 * manages. fetchPackages requests the archived send list from ApiManager. parsePackages reads the
 * response as PickupPackages, the same type the pickup lists use, removes repeated waybills and
 * maps what is left with PackageDtoMapper.toSendDto. The constructor starts a refresh and records
 * the current date under its own key.
 */
package pl.com.lanlalix.mobile.app.list.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

import app.data.PreferencesStorage;

import snackbar.ArchiveSnackBarHelper;

import pl.com.lanlalix.mobile.app.base.api.ApiManager;
import pl.com.lanlalix.mobile.app.base.api.models.requests.PackagesRequest;
import pl.com.lanlalix.mobile.app.base.api.models.responses.PickupPackageModel;
import pl.com.lanlalix.mobile.app.base.api.models.responses.PickupPackages;
import pl.com.lanlalix.mobile.app.list.data.MapperContext;
import pl.com.lanlalix.mobile.app.list.data.MapperContextImpl;
import pl.com.lanlalix.mobile.app.list.data.PackageDto;
import pl.com.lanlalix.mobile.app.list.data.PackageDtoMapper;

public final class ArchiveSendViewModel extends BaseListViewModel {
    public final MapperContext mapperContext;
    public final PreferencesStorage sharedPrefs;

    public ArchiveSendViewModel(ApiManager apiManager, MapperContextImpl mapperContextImpl, ArchiveSnackBarHelper archiveSnackBarHelper, PreferencesStorage sharedPrefsHelper) {
        super(apiManager, archiveSnackBarHelper);
        Intrinsics.checkNotNullParameter(archiveSnackBarHelper, "archiveSnackBarHelper");
        Intrinsics.checkNotNullParameter(sharedPrefsHelper, "sharedPrefsHelper");
        // Both fields are set before refreshPackagesList, since parsePackages uses mapperContext
        // for each package.
        this.mapperContext = mapperContextImpl;
        this.sharedPrefs = sharedPrefsHelper;
        refreshPackagesList();
        sharedPrefsHelper.saveDate("ARCHIVE_SEND_LIST", new Date());
    }

    @Override
    public final Object fetchPackages(Continuation continuation) {
        return this.apiManager.getArchivedSendPackages(new PackagesRequest(null, null), continuation);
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
        // A missing response or a missing list gives the empty list, and nothing below runs.
        if (packageModels == null) {
            return EmptyList.INSTANCE;
        }
        Iterable<PickupPackageModel> iterable = packageModels;
        // Keep only the first package for each waybill
        HashSet waybills = new HashSet();
        ArrayList uniquePackages = new ArrayList();
        for (Object item : iterable) {
            // Only the first package per waybill passes. For example, A, A, B becomes A, B,
            // keeping the first A in response order.
            if (waybills.add(((PickupPackageModel) item).getWaybill())) {
                uniquePackages.add(item);
            }
        }
        ArrayList result = new ArrayList();
        Iterator it = uniquePackages.iterator();
        while (it.hasNext()) {
            PackageDto.Send sendDto = PackageDtoMapper.toSendDto(this.mapperContext, (PickupPackageModel) it.next());
            // Send DTOs that come back null are skipped. A duplicate with the same waybill was
            // already dropped and is not used instead.
            if (sendDto != null) {
                result.add(sendDto);
            }
        }
        return result;
    }
}
