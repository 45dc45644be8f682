/*
 * Holds app-wide fixed strings and mutable static state: API query fragments, preference key
 * names, update-check settings and shared content lists that screens read and replace directly.
 * The lists and flags act as a process-wide cache that any caller can reassign, and
 * clearConstantData resets only part of it, so later readers must refill the lists before relying
 * on them.
 */
package com.cz.legazy.Utlis;

import com.cz.legazy.Model.M3U.CombineModel_Live;
import com.cz.legazy.Model.M3U.CombineModel_Movies;
import com.cz.legazy.Model.M3U.CombineModel_Series;
import com.cz.legazy.Model.MDFilmCategory;
import com.cz.legazy.Model.MDLIveTv;
import com.cz.legazy.Model.MDLiveCategory;
import com.cz.legazy.Model.MDMovies;
import com.cz.legazy.Model.MDPlaylistInfo;
import com.cz.legazy.Model.MDSeries;

import java.util.ArrayList;
import java.util.List;

public class Constant {

    public static final String STR_DEVICE_NAME = "android";
    public static final String CURRENT_THEME = "CURRENT_THEME";
    public static final String BASE_URL = "https://aplus.streamhost.example/v2/";
    /**
     * Content caches that start empty; they are replaced with new lists rather than cleared, so a
     * reference taken before a reset still sees the old entries.
     */
    public static ArrayList<MDMovies> moviesArrayList = new ArrayList<>();
    public static ArrayList<MDFilmCategory> filmCategoryArrayList = new ArrayList<>();
    public static ArrayList<MDFilmCategory> seriesCategoryArrayList = new ArrayList<>();
    public static ArrayList<MDSeries> seriesArrayList = new ArrayList<>();
    public static ArrayList<MDLiveCategory> liveCategoryArrayList = new ArrayList<>();
    public static ArrayList<MDLIveTv> liveArrayList = new ArrayList<>();
    public static MDPlaylistInfo mdPlaylistInfo = new MDPlaylistInfo();
    /**
     * These stay null until assigned elsewhere, and clearConstantData resets neither them nor
     * mdPlaylistInfo.
     */
    public static List<CombineModel_Live> live_listCatChannel;
    public static List<CombineModel_Movies> movies_listCatChannel;
    public static List<CombineModel_Series> series_listCatChannel;

    /**
     * Each fragment begins with '&', so it is appended after a query string that already holds
     * other parameters, such as one built on SELLER_API_END_POINT, which ends in '?'.
     */
    public static String liveStreams = "&action=get_live_streams";
    public static String liveStreamsCategories = "&action=get_live_categories";
    /**
     * Fragments ending in '=' expect the id appended directly: liveStreamsCategoryId + "5" gives
     * "&category_id=5".
     */
    public static String liveStreamsCategoryId = "&category_id=";
    public static String filmCategories = "&action=get_vod_categories";
    public static String filmStreams = "&action=get_vod_streams";
    public static String filmInfo = "&action=get_vod_info";
    public static String filmId = "&vod_id=";
    public static String seriesCategories = "&action=get_series_categories";
    public static String seriesStream = "&action=get_series";
    public static String seriesInfo = "&action=get_series_info";
    public static String seriesId = "&series_id=";
    public static String get_short_epg = "&action=get_short_epg";
    public static String stream_id = "&stream_id=";

    public static boolean isDateShowing = false;

    public static boolean isExpired = false;

    /**
     * Unlike isExpired, this flag is not reset by clearConstantData.
     */
    public static boolean isAccountExpired = false;

    public static final String ANDROID_UPDATE_MANIFEST_URL = "https://admin.streamhost.example/api/android-mobile/updates/check";
    public static final String ANDROID_UPDATE_TEMPLATE_KEY = "zebra_mobile";
    /**
     * Computes 6 × 60 × 60 × 1000 = 21,600,000 ms, six hours; the long literals keep the product
     * in long arithmetic.
     */
    public static final long ANDROID_UPDATE_CHECK_THROTTLE_MS = 6L * 60L * 60L * 1000L;
    public static final String ANDROID_UPDATE_LAST_CHECK_AT = "ANDROID_UPDATE_LAST_CHECK_AT";
    /**
     * Assigns fresh empty lists to the six content caches and clears two of the three flags.
     */
    public static void clearConstantData() {
        moviesArrayList = new ArrayList<>();
        filmCategoryArrayList = new ArrayList<>();
        seriesCategoryArrayList = new ArrayList<>();
        seriesArrayList = new ArrayList<>();
        liveCategoryArrayList = new ArrayList<>();
        liveArrayList = new ArrayList<>();
        isDateShowing = false;
        isExpired = false;
    }


    /**
     * These hold key names under which values are stored, not the values themselves.
     */
    public static String STR_DynamicBaseUrl = "dynamicBaseUrl";
    public static String STR_DynamicBaseUrl_Website = "DynamicBaseUrl_Website";
    public static String STR_DynamicBaseUrl_Phone = "DynamicBaseUrl_Phone";
    public static String STR_DynamicBaseUrl_RESPONSE = "response";
    public static String STR_DynamicBaseUrl_USER_ID = "User_ID";
    public static String STR_DynamicBaseUrl_PASSOWRD="User_ID_Pasword";
    public static String STR_DynamicBaseUrl_SELLER_ID = "SELLER_ID";
    public static String STR_DynamicBaseUrl_SELLER_ID_LOGIN = "SELLER_LOGIN";
    public static String STR_DynamicBaseUrl_SELLER_ID_EXPIRE = "EXPIRE";
    public static String STR_DynamicBaseUrl_SELLER_ID_STATUS = "STATUS";

    public static String USER_LOGIN_STATUS = "USER_LOGIN_STATUS";
    public static String STR_LAST_SELECTED_PLAYLIST_ID = "playlist_id";




    public static final String STR_CHANNEL_ID="SampleTvAndroidPhone";

    public static final String STR_MODULE_NAME="SampleTvAndroidPhone";

    public static final String STR_DOMAIN_ID="SampleTvAndroidPhone001";

    /**
     * Ends with '?' so the '&'-prefixed fragments above can follow it.
     */
    public static final String SELLER_API_END_POINT= "/player_api.php?";
}
