/*
 * Builds a set of view-model class names, each mapped to true, and returns it together with a
 * view-model factory in one TaggedHolder. The constructor copies the singleton and
 * activity-retained components out of an AppComponent, and getViewModelFactory hands both to
 * ViewModelFactoryImpl, so the key table and the factory come from the same two components. Each
 * call to getViewModelFactory builds a new map and a new factory and keeps nothing between calls.
 * The table's order carries no meaning; only which names are present does.
 */
package pl.com.lanlalix.mobile.app;

import com.google.android.gms.internal.mlkit_vision_barcode.o8_2;

import java.util.Map;

import viewmodels.ViewModelFactoryImpl;

import app.scanner2.TaggedHolder;
import app.di.ViewModelFactoryMap;

import dagger.internal.MapBuilder;

/**
 * The activity component's view-model key table as the shrunk build had it, moved out of
 * AppComponent: its keys are the shrunk class names, which match none of the classes here, so
 * AppComponent.getHiltInternalFactoryFactory uses ViewModelKeys instead. Nothing calls it.
 */
public final class AppComponentShrunkKeys {
    /**
     * Set once in the constructor and read on every getViewModelFactory call, where it becomes the
     * first argument of ViewModelFactoryImpl.
     */
    public final AppComponent2 singletonComponent;
    /**
     * Like singletonComponent, fixed at construction and passed as the second argument of
     * ViewModelFactoryImpl.
     */
    public final ActivityRetainedComponent activityRetainedComponent;

    /**
     * Stores the references appComponent holds at this moment, so a factory built later uses those
     * same component instances.
     */
    public AppComponentShrunkKeys(AppComponent appComponent) {
        this.singletonComponent = appComponent.singletonComponent;
        this.activityRetainedComponent = appComponent.activityRetainedComponent;
    }

    /**
     * The result pairs the key table, wrapped in ViewModelFactoryMap, with a factory built from
     * the stored components; the tag 25 passes through unchanged.
     */
    public final TaggedHolder getViewModelFactory() {
        // The 0 is only a starting size for Dagger's MapBuilder; the builder still grows, so every
        // put below ends up in the map.
        MapBuilder mapBuilder = MapBuilder.newMapBuilder(0);
        int ignored = o8_2.a;
        // One Boolean instance serves as the value of every entry, since the values are never told
        // apart.
        Boolean enabled = Boolean.TRUE;
        // Class names of the view models the factory can create.
        // Every value is Boolean.TRUE, so only the key set carries meaning. Putting the same name
        // twice just overwrites the entry, so a duplicate changes nothing. A view model whose
        // class name is missing here is not in the key set.
        mapBuilder.put("se.a", enabled);
        mapBuilder.put("te.a", enabled);
        // Several keys share a package prefix and differ only in the last segment; each full
        // string is its own key, so the registration entries here are separate members of the set.
        mapBuilder.put("pl.com.lanlalix.mobile.app.registration.viewmodel.a", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.registration.viewmodel.b", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.registration.viewmodel.c", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.registration.viewmodel.d", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.alias.viewmodel.a", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.list.viewmodel.a", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.list.viewmodel.b", enabled);
        mapBuilder.put("ue.a", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.send.viewmodel.a", enabled);
        mapBuilder.put("ve.a", enabled);
        mapBuilder.put("gf.a", enabled);
        // Keys are compared as whole strings, so a name that is almost right, such as one with a
        // different package, does not match this entry.
        mapBuilder.put("pl.com.lanlalix.mobile.app.payment.blikinput.viewmodel.b", enabled);
        mapBuilder.put("uf.a", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.bluetooth.viewmodel.a", enabled);
        mapBuilder.put("hf.a", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.rating.viewmodel.a", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.consents.viewmodel.a", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.registration.viewmodel.e", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.remindpassword.viewmodel.a", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.registration.viewmodel.f", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.send.viewmodel.b", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.home.viewmodel.a", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.home.viewmodel.b", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.registration.viewmodel.g", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.newpackage.invoicedata.viewmodel.a", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.send.viewmodel.c", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.send.viewmodel.d", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.login.viewmodel.a", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.login.viewmodel.b", enabled);
        mapBuilder.put("qf.a", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.newpackage.viewmodel.b", enabled);
        mapBuilder.put("rf.a", enabled);
        mapBuilder.put("uf.b", enabled);
        mapBuilder.put("uf.c", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.newpackage.viewmodel.d", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.remindpassword.viewmodel.b", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.notification.viewmodel.b", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.packagedetails.viewmodel.c", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.sharepackage.viewmodel.a", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.packagesummary.viewmodel.b", enabled);
        // Entries need not sit in a viewmodel package; any exact class-name string put here counts
        // as a key.
        mapBuilder.put("pl.com.lanlalix.mobile.app.common.parceltoolarge.d", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.remindpassword.viewmodel.c", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.registration.viewmodel.h", enabled);
        mapBuilder.put("ig.a", enabled);
        mapBuilder.put("uf.d", enabled);
        mapBuilder.put("kg.a", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.registration.viewmodel.i", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.pickup.viewmodel.a", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.list.viewmodel.d", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.pickup.viewmodel.b", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.pickup.viewmodel.c", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.pickup.viewmodel.e", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.profile.viewmodel.a", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.rating.viewmodel.b", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.rating.viewmodel.c", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.newpackage.receiverdata.viewmodel.b", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.registration.viewmodel.j", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.registration.viewmodel.k", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.newpackage.regulations.viewmodel.a", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.remindpassword.viewmodel.d", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.remindpassword.viewmodel.e", enabled);
        mapBuilder.put("og.a", enabled);
        mapBuilder.put("pg.a", enabled);
        mapBuilder.put("xf.a", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.newpackage.selectpoint.viewmodel.c", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.list.viewmodel.e", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.send.viewmodel.e", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.send.viewmodel.f", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.send.viewmodel.g", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.send.viewmodel.h", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.send.viewmodel.i", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.newpackage.sender.viewmodel.a", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.sharepackage.viewmodel.b", enabled);
        // Likewise a name outside the viewmodel subpackage; it joins the key set on the same terms
        // as the entries around it.
        mapBuilder.put("pl.com.lanlalix.mobile.app.sharepackage.a", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.sharepackage.viewmodel.c", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.sharepackage.viewmodel.d", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.registration.viewmodel.l", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.launchscreens.viewmodel.a", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.terms.viewmodel.a", enabled);
        mapBuilder.put("pl.com.lanlalix.mobile.app.rating.viewmodel.d", enabled);
        mapBuilder.put("sg.a", enabled);
        // Last entry; adding a name anywhere in this list has the same effect, because insertion
        // order does not change membership.
        mapBuilder.put("tg.a", enabled);
        // build() would only give an empty map if nothing were put, which cannot happen after the
        // puts above. Either way the caller gets a map it cannot modify.
        Map viewModelKeys = mapBuilder.build();
        // ViewModelFactoryMap receives the built map and ViewModelFactoryImpl the two stored
        // components; both go into a single holder, so a caller always gets the keys and the
        // factory together from one call.
        return new TaggedHolder(25, new ViewModelFactoryMap(viewModelKeys), new ViewModelFactoryImpl(singletonComponent, activityRetainedComponent));
    }
}
