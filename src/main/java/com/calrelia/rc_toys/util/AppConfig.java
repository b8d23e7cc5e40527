/*
 * Holds app-wide static state (a LiveData, flags, the loaded init data, the filter and a store
 * list) and reads and writes the saved store list. getCommonCodeParam returns the first
 * common-code parameter from initData, or builds a fresh default object when initData or its list
 * is null. saveStores turns a store list into JSON with Gson under the "stores" preferences key.
 * loadStores reads that key back and returns a built-in list of four stores when the stored value
 * is empty.
 */
package com.calrelia.rc_toys.util;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.calrelia.rc_toys.data.model.CommonCodeParam;
import com.calrelia.rc_toys.data.model.FilterObject;
import com.calrelia.rc_toys.data.model.InitData;
import com.calrelia.rc_toys.data.model.Store;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class AppConfig {

    public static final MutableLiveData liveState = new MutableLiveData();
    public static final boolean productionMode = true;

    public static boolean loadingFlag;
    public static boolean debugFlag = false;

    // ************************ Data  *********************************************
    public static InitData initData;
    public static FilterObject filter;
    public static ArrayList storeList;
    // ************************ Parameters  *********************************************
    // Falls back to built-in defaults when no init data has been loaded yet.
    public static CommonCodeParam getCommonCodeParam() {

        InitData data = initData;
        // Only null is checked, so an empty parameter list still reaches get(0) and throws
        // IndexOutOfBoundsException; a new default object is built on every call without init
        // data.
        return data != null && data.getCommonCodeParamList() != null
                ? initData.getCommonCodeParamList().get(0)
                : new CommonCodeParam(1, "com.calrelia.rc_toys", "https://app.example", 32, "contact@app.example",
                "https://app.example/privacy-policy",
                "https://app.example/terms-conditions", 5, 10, 1, 1, "facebook", "facebook",
                "facebook", "facebook;admob", 0, 0, 1,
                "Mozilla/5.0 (Macintosh; Intel Mac OS X 11.6; rv:92.0) Gecko/20100101 Firefox/92.0", 1, 0,
                "YOUR_ADMOB_UNIT_ID_1", "YOUR_ADMOB_UNIT_ID_2",
                "YOUR_ADMOB_UNIT_ID_3", "YOUR_ADMOB_UNIT_ID_4",
                "YOUR_FACEBOOK_PLACEMENT_ID_1", "YOUR_FACEBOOK_PLACEMENT_ID_2",
                "YOUR_FACEBOOK_PLACEMENT_ID_3", "YOUR_FACEBOOK_PLACEMENT_ID_4",
                "YOUR_FACEBOOK_PLACEMENT_ID_5", 1, "YOUR_ADMOB_UNIT_ID_5",
                "YOUR_ADMOB_UNIT_ID_6", "YOUR_ADMOB_UNIT_ID_7");
    }


    public static void saveStores(List<Store> storeList, SharedPreferences preferences) {

        SharedPreferences.Editor editor = preferences.edit();

        if (storeList != null) {
            Gson gson = new Gson();
            // The anonymous TypeToken gives Gson the full generic type List<Store>, so each
            // element keeps its Store fields; loadStores reads the string back with the same type.
            String json = gson.toJson(storeList, new TypeToken<List<Store>>() {
            }.getType());
            editor.putString("stores", json);
        } else {
            // A null list is stored as an empty string, which loadStores treats as nothing saved
            // and answers with its defaults.
            editor.putString("stores", "");
        }

        // apply() writes to disk asynchronously, but a later getString on the same preferences
        // already sees the new value.
        editor.apply();
    }

    public static List<Store> loadStores(SharedPreferences preferences) {
        // These defaults are returned when nothing is saved; Arrays.asList gives a fixed-size
        // list, so add or remove on it throws UnsupportedOperationException.
        List<Store> list = Arrays.asList(
                new Store(2, "AliExpress", "https://www.aliexpress.com", "ic_ali_express_source", 20, "ALL", "https://ali.ski/YOUR_AFFILIATE_LINK", "https://1.bp.blogspot.com/-CmC4z28X_qg/XwyRHXnO3_I/AAAAAAAAAeY/5Ql5dOLpg544inwVYflafs7Z76QYsq_wwCLcBGAsYHQ/s130/ic_ali_express_source.png", "in", 1),
                new Store(7, "Ebay", "https://www.ebay.com", "ic_ebay_source", 20, "ALL", "https://www.ebay.com/sch/i.html?_from=R40&_trksid=p2499334.m570.l1313&_nkw=smartphone&_sacat=15032&mkcid=1&mkrid=711-53200-19255-0&siteid=0&campid=YOUR_CAMPAIGN_ID&customid=cellphone_stores&toolid=10001&mkevt=1", "https://1.bp.blogspot.com/-_fc_L9m5Pv0/XwyRXBSkkgI/AAAAAAAAAes/ri8Tm8DBqQsiqHe65wgAJA6bEPXfpJcSgCLcBGAsYHQ/s130/ic_ebay_source.png", "", 1),
                new Store(25, "FlipKart", "https://www.flipkart.com", "ic_flip_kart_source", 20, "IN", "https://www.flipkart.com/search?q=iphone", "https://blogger.googleusercontent.com/img/b/R29vZ2xl/AVvXsEgBy46J15p3Go-4MFnUZ3Pdra5dvgoydMg-oYxkm3yOKNFg4kITCX5RYJ00CEbsaW1wxMPPddKeSC_1RijyIlVYjSJ8g3C9lfmSzctlVNBS44-0Xk2XA_Io-SfnkOVlcpItY3fkomXTLqrH1PlmUlaGf43EOCSq7JrcHnbwOhMkG0ToP4xxvptijqXs0Q/s1600/flipKart_1.png", "", 1),
                new Store(31, "Amz_new", "https://www.amazon.com", "ic_amazon_source", 20, "ALL", "https://www.amazon.com/s?k=smartphones", "https://1.bp.blogspot.com/-UGSOm2FGS9o/X0D8z5NSkDI/AAAAAAAAAhc/X3ZMm6qYMKAEDR_Cm20YzR3MSjoLkXkQQCLcBGAsYHQ/s0/amazon_logo.png", "", 1)
        );

        String json = preferences.getString("stores", "");
        if (!json.equals("")) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<Store>>() {
            }.getType();
            // Saved JSON replaces the defaults entirely rather than merging with them.
            list = gson.fromJson(json, type);
        }
        return list;
    }

}
