/*
 * Retrofit declaration of the app's backend calls. Each method only describes a request and
 * returns a Call, which the caller executes or enqueues once and must clone to retry. Most calls
 * send project_id and secret_key, as query values or path segments, plus a Telco value. Responses
 * go through the configured converter into model classes, or stay raw as ResponseBody where the
 * caller reads the body itself. Paths that start with a slash resolve against the base URL's host
 * root; the two telco paths resolve relative to the base URL's own path.
 */
package com.ralrirex.vbox2019.data.network;

import com.ralrirex.vbox2019.data.models.appstart.Appstart;
import com.ralrirex.vbox2019.data.models.browse.BrowseFragmentModel;
import com.ralrirex.vbox2019.data.models.continueWatching.ContinueWatchingServerModel;
import com.ralrirex.vbox2019.data.models.enums.Telco;
import com.ralrirex.vbox2019.data.models.newReleases.NewReleasesNameListModel;
import com.ralrirex.vbox2019.data.models.notifications.NotificationMainModel;
import com.ralrirex.vbox2019.data.models.search.SearchModel;
import com.ralrirex.vbox2019.data.models.search.SuggestionMainModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AppApiClient {


    /**
     * Returns Appstart, the same model that sendPin, confirmPin and updateProfile return, so
     * callers handle one response shape for start-up, pin and profile requests.
     */
    @GET("/api/user/app_start")
    Call<Appstart> appStart(@Query("and_user") int and_user, @Query("udid") String udid, @Query("telco") Telco telco, @Query("project_id") int projectID, @Query("secret_key") String secret_key);

    /**
     * Telco appears twice, once as a URL-encoded path segment and once as the telco query value;
     * both use Retrofit's string conversion of the enum, which by default is toString().
     */
    @GET("telco/{telcoPath}/send_pin")
    Call<Appstart> sendPin(@Path("telcoPath") Telco telcoPath, @Query("msisdn") String msisdn, @Query("udid") String udid, @Query("telco") Telco telco, @Query("project_id") int projectID, @Query("secret_key") String secret_key);

    /**
     * Takes the pin together with the same msisdn, udid and telco values that sendPin accepts.
     */
    @GET("telco/{telcoPath}/confirm_pin_n_subscribe")
    Call<Appstart> confirmPin(@Path("telcoPath") Telco telcoPath, @Query("pin") String pin, @Query("msisdn") String msisdn, @Query("udid") String udid, @Query("telco") Telco telco, @Query("project_id") int projectID, @Query("secret_key") String secret_key);

    @GET("/api/home/tags")
    Call<SuggestionMainModel> getTags(@Query("telco") Telco telco, @Query("project_id") int projectID, @Query("secret_key") String secret_key, @Query("and_user") int and_user);

    @GET("/api/continue_watching/list")
    Call<ContinueWatchingServerModel> getContinueWatchingFromServer(@Query("page") int page, @Query("per_page") int per_page, @Query("telco") Telco telco, @Query("udid") String udid, @Query("and_user") int andUser, @Query("project_id") int projectID, @Query("secret_key") String secret_key);

    /**
     * seek_time is written with Java float formatting, so 12.5f goes out as 12.5; unlike the list
     * call, no and_user value is sent.
     */
    @GET("/api/continue_watching/set")
    Call<ResponseBody> setContinueWatchingOnServer(@Query("seek_time") float seek_time, @Query("telco") Telco telco, @Query("udid") String udid, @Query("video_id") int video_id, @Query("project_id") int projectID, @Query("secret_key") String secret_key);

    /**
     * Shares its path with deleteAllContinueWatching; the two requests differ only in sending
     * video_id or remove_all.
     */
    @GET("/api/continue_watching/remove")
    Call<ResponseBody> deleteVideoFromContinueWatching(@Query("telco") Telco telco, @Query("udid") String udid, @Query("video_id") int video_id, @Query("project_id") int projectID, @Query("secret_key") String secret_key);

    /**
     * remove_all is a boxed Boolean, and Retrofit drops a null query value entirely, so the server
     * sees remove_all only when it is non-null.
     */
    @GET("/api/continue_watching/remove")
    Call<ResponseBody> deleteAllContinueWatching(@Query("telco") Telco telco, @Query("udid") String udid, @Query("remove_all") Boolean remove_all, @Query("project_id") int projectID, @Query("secret_key") String secret_key);

    /**
     * secretKey and projectID become path segments, which Retrofit percent-encodes; a null path
     * value throws IllegalArgumentException when the request is built.
     */
    @GET("/api/project/{secretKey}/{projectID}/list_views")
    Call<BrowseFragmentModel> getCategories(@Path("secretKey") String secretKey, @Path("projectID") int projectID, @Query("telco") Telco telco);

    // home page list view has the fixed id 5
    @GET("/api/project/{secretKey}/{projectID}/show_list_view/5")
    Call<ResponseBody> getHomeData(@Path("secretKey") String secretKey, @Path("projectID") int projectID, @Query("page") int page, @Query("per_page") int per_page, @Query("telco") Telco telco);

    @GET("/api/project/{secretKey}/{projectID}/get-list-view-items-names/{pathID}")
    Call<NewReleasesNameListModel> getNewReleaseNames(@Path("secretKey") String secretKey, @Path("projectID") int projectID, @Path("pathID") int pathID, @Query("telco") Telco telco);

    /**
     * Raw ResponseBody: the caller must read and close it, otherwise the underlying connection is
     * not released.
     */
    @GET("/api/project/{secretKey}/{projectID}/get-list-view-item-data/{pathID}")
    Call<ResponseBody> getNewReleaseContent(@Path("secretKey") String secretKey, @Path("projectID") int projectID, @Path("pathID") int pathID, @Query("page") int page, @Query("per_page") int per_page, @Query("telco") Telco telco);

    /**
     * Uses the same show_list_view path as getHomeData, but the caller supplies the list id and no
     * page or per_page values are sent.
     */
    @GET("/api/project/{secretKey}/{projectID}/show_list_view/{categoryID}")
    Call<ResponseBody> getCategoryData(@Path("secretKey") String secretKey, @Path("projectID") int projectID, @Path("categoryID") int categoryID, @Query("telco") Telco telco);

    /**
     * increase_views and descending_order are plain ints and go out as their decimal text, for
     * example 1 or 0.
     */
    @GET("/api/home/get_related_content")
    Call<ResponseBody> getRelatedVideos(@Query("udid") String udid, @Query("video_id") int video_id, @Query("content_type") String content_type, @Query("page") int page, @Query("per_page") int per_page, @Query("project_id") int project_id, @Query("increase_views") int increase_views, @Query("descending_order") int descending_order, @Query("secret_key") String secret_key, @Query("telco") Telco telco);

    /**
     * query is percent-encoded into the URL, so a search for "a b" is sent as a%20b.
     */
    @GET("/api/project/{secretKey}/{projectID}/search_content_by_query/videos")
    Call<SearchModel> searchContent(@Path("secretKey") String secretKey, @Path("projectID") int projectID, @Query("query") String query, @Query("page") int page, @Query("per_page") int per_page, @Query("telco") Telco telco);

    /**
     * Sends only project_id and secret_key: no telco, udid or paging values.
     */
    @GET("/api/notification/latest_notifications")
    Call<NotificationMainModel> getNotifications(@Query("project_id") int projectID, @Query("secret_key") String secret_key);

    /**
     * Multipart form. The photo part carries its own name and file headers, so its Part annotation
     * has no name, while each RequestBody part is named by its annotation.
     */
    @Multipart
    @POST("/api/user/{id}/update_profile")
    Call<Appstart> updateProfile(@Path("id") int id, @Part MultipartBody.Part photo, @Part("project_id") RequestBody project_id, @Part("secret_key") RequestBody secret_key, @Part("email") RequestBody email, @Part("name") RequestBody name);

}
