/*
 * Holds one set of app-wide settings taken from a server response. Each field maps to one JSON
 * key, most through @SerializedName and the rest through the field name itself. The values are
 * URLs and text, integer switches and counters, and one string setting per ad placement, grouped
 * by screen and by suffix. An instance is either filled by Gson from an entry under InitData's
 * common_code_param key or built by hand through the long positional constructor. After that it is
 * read through getters and can be changed through setters, and nothing in the class validates,
 * defaults or links one field to another.
 */
package com.calrelia.rc_toys.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The class declares only the full constructor and no no-argument one, so Gson allocates parsed
 * instances without running any constructor. Any field whose key is missing from the JSON
 * therefore keeps its Java default: 0 for an int, null for a String.
 */
public class CommonCodeParam {
    private int id;
    private String pack;
    /**
     * The serialized name, not the Java name, is what must match the server. A field here can be
     * renamed freely as long as its annotation string stays the same.
     */
    @SerializedName("server_url")
    private String serverUrl;
    @SerializedName("app_version")
    private int appVersion;
    @SerializedName("admin_mail")
    private String adminMail;
    @SerializedName("url_privacy")
    private String urlPrivacy;
    @SerializedName("url_terms")
    private String urlTerms;
    /**
     * Both counters are stored exactly as received, with no range check, so zero and negative
     * values pass through to whatever reads them.
     */
    @SerializedName("nbr_open_display_rate")
    private int nbrOpenDisplayRate;
    @SerializedName("nbr_maj_app")
    private int nbrMajApp;
    /**
     * Like the other Enable, enabled and use fields, this switch is a plain int rather than a
     * boolean, so callers decide which numbers count as on. A JSON true or false under this key
     * will not parse into an int and makes the whole parse fail.
     */
    @SerializedName("go_to_store_from_notif_enable")
    private int goToStoreFromNotifEnable;
    @SerializedName("ad_display_offer_enable")
    private int adDisplayOfferEnable;
    /**
     * Gson's string reading also accepts a JSON number or boolean and stores its text, so the
     * String settings never fail on type. They are left null only when the key is absent or
     * explicitly null.
     */
    @SerializedName("ad_compare_activity")
    private String adCompareActivity;
    @SerializedName("ad_networks_banner")
    private String adNetworksBanner;
    @SerializedName("ad_native_banner_home")
    private String adNativeBannerHome;
    @SerializedName("ad_on_product_list")
    private String adOnProductList;
    /**
     * The key ends in "_v2" while the field, getter and setter do not. A payload that sends only
     * "support_us_enabled" leaves this at 0.
     */
    @SerializedName("support_us_enabled_v2")
    private int supportUsEnabled;
    // display rating pop up
    @SerializedName("in_app_review_enabled")
    private int inAppReviewEnabled;
    @SerializedName("use_navigator")
    private int useNavigator;
    /**
     * This annotation repeats the field name, which pins the key "driver" so that a later rename
     * of the field does not change what is read.
     */
    @SerializedName("driver")
    private String driver;
    @SerializedName("use_j_soup")
    private int useJSoup;
    @SerializedName("use_compare_feature")
    private int useCompareFeature;
    /**
     * The placement strings come in parallel sets, one per suffix, with home, product list,
     * display offer and compare page variants. Each is an independent field, so filling one set
     * says nothing about the others.
     */
    @SerializedName("banner_home_page_ad_mob")
    private String bannerHomePageAdMob;
    @SerializedName("banner_ad_on_product_list_ad_mob")
    private String bannerAdOnProductListAdMob;
    @SerializedName("banner_display_offer_ad_mob")
    private String bannerDisplayOfferAdMob;
    @SerializedName("banner_compare_page_ad_mob")
    private String bannerComparePageAdMob;
    @SerializedName("native_small_banner_home_face")
    private String nativeSmallBannerHomeFace;
    @SerializedName("native_small_banner_display_offer_face")
    private String nativeSmallBannerDisplayOfferFace;
    @SerializedName("banner_display_offer_facebook_v2")
    private String bannerDisplayOfferFacebookV2;
    @SerializedName("small_native_compare_activity_facebook")
    private String smallNativeCompareActivityFacebook;
    @SerializedName("banner_ad_on_product_list_facebook")
    private String bannerAdOnProductListFacebook;
    /**
     * The switch and the placement string for the interstitial are separate fields, and nothing
     * ties them together. The switch can be non-zero while displayOfferInterstitial is still null.
     */
    @SerializedName("display_offer_interstitial_enabled")
    private int displayOfferInterstitialEnabled;
    @SerializedName("display_offer_interstitial")
    private String displayOfferInterstitial;
    @SerializedName("ad_mob_native_banner_home")
    private String adMobNativeBannerHome;
    @SerializedName("ad_mob_native_banner_display_offer")
    private String adMobNativeBannerDisplayOffer;

    /**
     * The parameters follow the field declaration order one to one, and each is stored unchanged.
     * Many adjacent parameters share the type String or int, so two swapped arguments still
     * compile and silently land in the wrong fields. Instances that Gson builds never pass through
     * this constructor.
     */
    public CommonCodeParam(int id, String pack, String serverUrl, int appVersion, String adminMail,
                           String urlPrivacy, String urlTerms, int nbrOpenDisplayRate,
                           int nbrMajApp, int goToStoreFromNotifEnable, int adDisplayOfferEnable,
                           String adCompareActivity, String adNetworksBanner,
                           String adNativeBannerHome, String adOnProductList,
                           int supportUsEnabled, int inAppReviewEnabled, int useNavigator,
                           String driver, int useJSoup, int useCompareFeature,
                           String bannerHomePageAdMob, String bannerAdOnProductListAdMob,
                           String bannerDisplayOfferAdMob, String bannerComparePageAdMob,
                           String nativeSmallBannerHomeFace, String nativeSmallBannerDisplayOfferFace,
                           String bannerDisplayOfferFacebookV2, String smallNativeCompareActivityFacebook,
                           String bannerAdOnProductListFacebook, int displayOfferInterstitialEnabled,
                           String displayOfferInterstitial, String adMobNativeBannerHome,
                           String adMobNativeBannerDisplayOffer) {
        this.id = id;
        this.pack = pack;
        this.serverUrl = serverUrl;
        this.appVersion = appVersion;
        this.adminMail = adminMail;
        this.urlPrivacy = urlPrivacy;
        this.urlTerms = urlTerms;
        this.nbrOpenDisplayRate = nbrOpenDisplayRate;
        this.nbrMajApp = nbrMajApp;
        this.goToStoreFromNotifEnable = goToStoreFromNotifEnable;
        this.adDisplayOfferEnable = adDisplayOfferEnable;
        this.adCompareActivity = adCompareActivity;
        this.adNetworksBanner = adNetworksBanner;
        this.adNativeBannerHome = adNativeBannerHome;
        this.adOnProductList = adOnProductList;
        this.supportUsEnabled = supportUsEnabled;
        this.inAppReviewEnabled = inAppReviewEnabled;
        this.useNavigator = useNavigator;
        this.driver = driver;
        this.useJSoup = useJSoup;
        this.useCompareFeature = useCompareFeature;
        this.bannerHomePageAdMob = bannerHomePageAdMob;
        this.bannerAdOnProductListAdMob = bannerAdOnProductListAdMob;
        this.bannerDisplayOfferAdMob = bannerDisplayOfferAdMob;
        this.bannerComparePageAdMob = bannerComparePageAdMob;
        this.nativeSmallBannerHomeFace = nativeSmallBannerHomeFace;
        this.nativeSmallBannerDisplayOfferFace = nativeSmallBannerDisplayOfferFace;
        this.bannerDisplayOfferFacebookV2 = bannerDisplayOfferFacebookV2;
        this.smallNativeCompareActivityFacebook = smallNativeCompareActivityFacebook;
        this.bannerAdOnProductListFacebook = bannerAdOnProductListFacebook;
        this.displayOfferInterstitialEnabled = displayOfferInterstitialEnabled;
        this.displayOfferInterstitial = displayOfferInterstitial;
        this.adMobNativeBannerHome = adMobNativeBannerHome;
        this.adMobNativeBannerDisplayOffer = adMobNativeBannerDisplayOffer;
    }

    /**
     * The getters and setters below are listed alphabetically, not in field order. Each one reads
     * or writes a single field directly with no conversion, so a getter returns null or 0 exactly
     * when that field was never filled.
     */
    public String getAdCompareActivity() {
        return adCompareActivity;
    }

    public int getAdDisplayOfferEnable() {
        return adDisplayOfferEnable;
    }

    public String getAdMobNativeBannerDisplayOffer() {
        return adMobNativeBannerDisplayOffer;
    }

    public String getAdMobNativeBannerHome() {
        return adMobNativeBannerHome;
    }

    public String getAdNativeBannerHome() {
        return adNativeBannerHome;
    }

    public String getAdNetworksBanner() {
        return adNetworksBanner;
    }

    public String getAdOnProductList() {
        return adOnProductList;
    }

    public String getAdminMail() {
        return adminMail;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public String getBannerAdOnProductListAdMob() {
        return bannerAdOnProductListAdMob;
    }

    public String getBannerAdOnProductListFacebook() {
        return bannerAdOnProductListFacebook;
    }

    public String getBannerComparePageAdMob() {
        return bannerComparePageAdMob;
    }

    public String getBannerDisplayOfferAdMob() {
        return bannerDisplayOfferAdMob;
    }

    public String getBannerDisplayOfferFacebookV2() {
        return bannerDisplayOfferFacebookV2;
    }

    public String getBannerHomePageAdMob() {
        return bannerHomePageAdMob;
    }

    public String getDisplayOfferInterstitial() {
        return displayOfferInterstitial;
    }

    /**
     * Read this together with getDisplayOfferInterstitial, because either value can be set without
     * the other.
     */
    public int getDisplayOfferInterstitialEnabled() {
        return displayOfferInterstitialEnabled;
    }

    public String getDriver() {
        return driver;
    }

    public int getGoToStoreFromNotifEnable() {
        return goToStoreFromNotifEnable;
    }

    public int getId() {
        return id;
    }

    public int getInAppReviewEnabled() {
        return inAppReviewEnabled;
    }

    public String getNativeSmallBannerDisplayOfferFace() {
        return nativeSmallBannerDisplayOfferFace;
    }

    public String getNativeSmallBannerHomeFace() {
        return nativeSmallBannerHomeFace;
    }

    public int getNbrMajApp() {
        return nbrMajApp;
    }

    public int getNbrOpenDisplayRate() {
        return nbrOpenDisplayRate;
    }

    public String getPack() {
        return pack;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getSmallNativeCompareActivityFacebook() {
        return smallNativeCompareActivityFacebook;
    }

    /**
     * Returns the value parsed from "support_us_enabled_v2".
     */
    public int getSupportUsEnabled() {
        return supportUsEnabled;
    }

    public String getUrlPrivacy() {
        return urlPrivacy;
    }

    public String getUrlTerms() {
        return urlTerms;
    }

    public int getUseCompareFeature() {
        return useCompareFeature;
    }

    public int getUseJSoup() {
        return useJSoup;
    }

    public int getUseNavigator() {
        return useNavigator;
    }

    /**
     * Setters change only this instance. Nothing here sends changes back to the server or notifies
     * other holders of the same object.
     */
    public void setAdCompareActivity(String adCompareActivity) {
        this.adCompareActivity = adCompareActivity;
    }

    public void setAdDisplayOfferEnable(int adDisplayOfferEnable) {
        this.adDisplayOfferEnable = adDisplayOfferEnable;
    }

    public void setAdMobNativeBannerDisplayOffer(String adMobNativeBannerDisplayOffer) {
        this.adMobNativeBannerDisplayOffer = adMobNativeBannerDisplayOffer;
    }

    public void setAdMobNativeBannerHome(String adMobNativeBannerHome) {
        this.adMobNativeBannerHome = adMobNativeBannerHome;
    }

    public void setAdNativeBannerHome(String adNativeBannerHome) {
        this.adNativeBannerHome = adNativeBannerHome;
    }

    public void setAdNetworksBanner(String adNetworksBanner) {
        this.adNetworksBanner = adNetworksBanner;
    }

    public void setAdOnProductList(String adOnProductList) {
        this.adOnProductList = adOnProductList;
    }

    public void setAdminMail(String adminMail) {
        this.adminMail = adminMail;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public void setBannerAdOnProductListAdMob(String bannerAdOnProductListAdMob) {
        this.bannerAdOnProductListAdMob = bannerAdOnProductListAdMob;
    }

    public void setBannerAdOnProductListFacebook(String bannerAdOnProductListFacebook) {
        this.bannerAdOnProductListFacebook = bannerAdOnProductListFacebook;
    }

    public void setBannerComparePageAdMob(String bannerComparePageAdMob) {
        this.bannerComparePageAdMob = bannerComparePageAdMob;
    }

    public void setBannerDisplayOfferAdMob(String bannerDisplayOfferAdMob) {
        this.bannerDisplayOfferAdMob = bannerDisplayOfferAdMob;
    }

    public void setBannerDisplayOfferFacebookV2(String bannerDisplayOfferFacebookV2) {
        this.bannerDisplayOfferFacebookV2 = bannerDisplayOfferFacebookV2;
    }

    public void setBannerHomePageAdMob(String bannerHomePageAdMob) {
        this.bannerHomePageAdMob = bannerHomePageAdMob;
    }

    public void setDisplayOfferInterstitial(String displayOfferInterstitial) {
        this.displayOfferInterstitial = displayOfferInterstitial;
    }

    public void setDisplayOfferInterstitialEnabled(int displayOfferInterstitialEnabled) {
        this.displayOfferInterstitialEnabled = displayOfferInterstitialEnabled;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public void setGoToStoreFromNotifEnable(int goToStoreFromNotifEnable) {
        this.goToStoreFromNotifEnable = goToStoreFromNotifEnable;
    }

    /**
     * The class does not override equals or hashCode, so changing id has no effect on how the
     * object sits in a collection.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setInAppReviewEnabled(int inAppReviewEnabled) {
        this.inAppReviewEnabled = inAppReviewEnabled;
    }

    public void setNativeSmallBannerDisplayOfferFace(String nativeSmallBannerDisplayOfferFace) {
        this.nativeSmallBannerDisplayOfferFace = nativeSmallBannerDisplayOfferFace;
    }

    public void setNativeSmallBannerHomeFace(String nativeSmallBannerHomeFace) {
        this.nativeSmallBannerHomeFace = nativeSmallBannerHomeFace;
    }

    /**
     * Any int is accepted, including zero or a negative value, because no bounds are enforced.
     */
    public void setNbrMajApp(int nbrMajApp) {
        this.nbrMajApp = nbrMajApp;
    }

    public void setNbrOpenDisplayRate(int nbrOpenDisplayRate) {
        this.nbrOpenDisplayRate = nbrOpenDisplayRate;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setSmallNativeCompareActivityFacebook(String smallNativeCompareActivityFacebook) {
        this.smallNativeCompareActivityFacebook = smallNativeCompareActivityFacebook;
    }

    public void setSupportUsEnabled(int supportUsEnabled) {
        this.supportUsEnabled = supportUsEnabled;
    }

    public void setUrlPrivacy(String urlPrivacy) {
        this.urlPrivacy = urlPrivacy;
    }

    public void setUrlTerms(String urlTerms) {
        this.urlTerms = urlTerms;
    }

    public void setUseCompareFeature(int useCompareFeature) {
        this.useCompareFeature = useCompareFeature;
    }

    /**
     * Like every switch setter here, this takes any int with no clamping to a flag range.
     */
    public void setUseJSoup(int useJSoup) {
        this.useJSoup = useJSoup;
    }

    /**
     * The last switch setter follows the same rule: the stored int is returned as-is by
     * getUseNavigator.
     */
    public void setUseNavigator(int useNavigator) {
        this.useNavigator = useNavigator;
    }
}
