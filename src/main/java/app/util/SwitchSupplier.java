/*
 * Supplies a value chosen by kind each time invoke is called. Kind 0 gives Unit, 1 a new
 * DeviceProvider, 2 AppOpenManager.lazyAdModel(), 3 to 6 the AppOpenState settings, and any other
 * kind an item array.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;

import app.session.DeviceSource;

import app.ads2.AppOpenState;

import plugin.adsdk.service.AppOpenManager;

import provider.ConfigHolder;
import provider.DeviceProvider;
import provider.EmptyArrayHolder;
import provider.PlatformSource;

import tracking.TrackingItem;

import kotlin.jvm.functions.Function0;

public final class SwitchSupplier implements Function0 {
    public final int kind;

    /**
     * The ConfigHolder is neither stored nor read. This constructor only fixes kind at 7, which
     * takes the default branch.
     */
    public SwitchSupplier(ConfigHolder configHolder) {
        this.kind = 7;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                PlatformSource platformSource = PlatformSource.INSTANCE;
                DeviceSource deviceSource = DeviceSource.INSTANCE;
                // A new provider is built on every call, so callers do not share one instance.
                return new DeviceProvider(deviceSource);
            }
            case 2: {
                return AppOpenManager.lazyAdModel();
            }
            case 3: {
                AppOpenState appOpenState = AppOpenState.INSTANCE;
                return AppOpenState.getSettings();
            }

            case 4: {
                AppOpenState appOpenState = AppOpenState.INSTANCE;
                return AppOpenState.getSettings();
            }

            case 5: {
                AppOpenState appOpenState = AppOpenState.INSTANCE;
                return AppOpenState.getSettings();
            }

            case 6: {
                AppOpenState appOpenState = AppOpenState.INSTANCE;
                return AppOpenState.getSettings();
            }

            default: {
                TrackingItem[] trackingItemArray;
                // The list is created empty, so collection is always null and this branch always
                // returns the shared EmptyArrayHolder.EMPTY_ITEMS rather than a new array.
                Collection arrayList = new ArrayList(0);
                Collection collection = arrayList.isEmpty() ? null : arrayList;
                if (collection == null || (trackingItemArray = (TrackingItem[]) collection.toArray(new TrackingItem[0])) == null) {
                    trackingItemArray = EmptyArrayHolder.EMPTY_ITEMS;
                }
                return trackingItemArray;
            }
        }
    }

    public SwitchSupplier(int kind) {
        this.kind = kind;
    }
}
