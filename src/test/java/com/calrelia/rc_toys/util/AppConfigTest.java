/*
 * Checks that AppConfig.loadStores falls back to four built-in stores when nothing is saved, and
 * that a list saved with saveStores then replaces them entirely.
 */
package com.calrelia.rc_toys.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.calrelia.rc_toys.data.model.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    @Test
    public void storesSavedAreReadBackInPlaceOfTheBuiltInOnes() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("stores", Context.MODE_PRIVATE);
        assertEquals(4, AppConfig.loadStores(preferences).size());

        Store store = AppConfig.loadStores(preferences).get(1);
        // The built-in store at index 1 is Ebay with id 7; saving it alone leaves a one-store list
        // that keeps both the name and the id.
        AppConfig.saveStores(Collections.singletonList(store), preferences);

        List<Store> stores = AppConfig.loadStores(preferences);
        assertEquals(1, stores.size());
        assertEquals("Ebay", stores.get(0).getName());
        assertEquals(7, stores.get(0).getId());
    }
}
