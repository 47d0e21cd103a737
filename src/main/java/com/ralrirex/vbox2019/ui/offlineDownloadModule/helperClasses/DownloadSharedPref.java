/*
 * Keeps the download list as one Gson JSON array of VideoModel in a private SharedPreferences
 * file, and offers static helpers over it. The helpers look up a video by id, list distinct sub
 * content types, filter by type, enforce a 20-item limit, and wipe everything together with the
 * downloaded files. Every read parses the whole stored string again, and every save replaces it.
 */
package com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class DownloadSharedPref {

    public static final String SP_DOWNLOAD_DATA = "sp_download_data";
    public static final String KEY_DOWNLOAD_LIST = "download_list_data";
    public static final String KEY_PAUSED_LIST = "paused_list_data";
    /**
     * Set by the constructor, but none of the static helpers use it.
     */
    Activity activity;

    public DownloadSharedPref(Activity activity) {
        this.activity = activity;
    }

    public static SharedPreferences getDownloadsPrefs(Context context) {
        return context.getSharedPreferences(SP_DOWNLOAD_DATA, Context.MODE_PRIVATE);
    }

    /**
     * Overwrites the whole stored list with the JSON of the given one. Only the download-list key
     * is written here.
     */
    public static void saveList(Context context, List<VideoModel> videoModels)
    {
        String value = new Gson().toJson(videoModels);
        set(context,KEY_DOWNLOAD_LIST,value);
    }
    public static void set(Context context, String key, String values)
    {
        SharedPreferences.Editor editor = getDownloadsPrefs(context).edit();
        // The remove and the put share one editor, so the new value replaces the old one when the
        // edit is applied.
        editor.remove(key);
        editor.putString(key, values).apply();
    }

    public static List<VideoModel> getSavedList(Context context)
    {
        Gson gson = new Gson();
        // A missing key yields a new empty list instead of null.
        String videoString = getDownloadsPrefs(context).getString(KEY_DOWNLOAD_LIST, null);
        if (videoString != null)
        {
            return gson.fromJson(videoString, new TypeToken<ArrayList<VideoModel>>() {}.getType());
        }
        else
            return new ArrayList<>();
    }

    /**
     * Does a linear search by id and returns null when no video matches. A toast appears only when
     * the saved list is empty or null, not when the id is simply absent.
     */
    public static VideoModel getVideoFromSharedPref(Context context,int downloadId) {
        List<VideoModel> mediaPlaylist = DownloadSharedPref.getSavedList(context);

        if (mediaPlaylist!=null && mediaPlaylist.size()>0)
        {
            for (int i = 0 ; i < mediaPlaylist.size();i++)
            {
                if (mediaPlaylist.get(i).getId()==downloadId)
                    return mediaPlaylist.get(i);
            }
        }
        else
        {
            if (mediaPlaylist==null)
                Toast.makeText(context, context.getString(R.string.null_mediaPlaylist), Toast.LENGTH_LONG).show();
            else
                Toast.makeText(context, context.getString(R.string.empty_mediaPlaylist), Toast.LENGTH_LONG).show();
        }
        return null;

    }

    public static void clearDownloadsSharedPref(Context context)
    {
        List<VideoModel> mediaPlaylist = DownloadSharedPref.getSavedList(context);
        if (mediaPlaylist!=null && mediaPlaylist.size()>0)
        {
            for (int i = 0 ; i < mediaPlaylist.size();i++)
            {
                String filePath;

                // A completed download is looked for at its saved path, and any other state at
                // that path plus ".temp".
                if (mediaPlaylist.get(i).getDownLoadState()  == DownloadStates.DOWNLOAD_COMPLETE)
                    filePath = mediaPlaylist.get(i).getDownloadPathUrl();
                else
                    filePath = mediaPlaylist.get(i).getDownloadPathUrl()+".temp";

                Boolean isDeleted = false;
                File f = new File(filePath);

                // Missing files are skipped, and each result is only logged; a failed delete does
                // not stop the loop.
                if(f.exists()){
                    isDeleted = f.delete();
                }
                Timber.e(mediaPlaylist.get(i).getTitle()+" :: Deleted = "+isDeleted);
            }

        }

        // Clears every key in the file, the paused-list key included, then writes an empty list so
        // the download key holds "[]".
        DownloadSharedPref.getDownloadsPrefs(context).edit().clear().apply();
        DownloadSharedPref.saveList(context,new ArrayList<>());
    }


    /**
     * Has room while fewer than 20 videos are saved: 19 gives true and 20 gives false.
     */
    public static Boolean isListHasSpace(Context context)
    {
        List<VideoModel> videoModels = getSavedList(context);
        if (videoModels != null)
            if (getSavedList(context).size()>= 20) {
                return false;
            }
        return true;
    }

    /**
     * Returns distinct sub content types in first-seen order. For example, types [A, B, A, C] give
     * [A, B, C]; the first one is added up front, and the loop then skips it through contains.
     */
    public static ArrayList<String> getLabels(Context context)
    {
        ArrayList<String> allLabels = new ArrayList<>();
        ArrayList<VideoModel> savedPlaylist = (ArrayList<VideoModel>)getSavedList(context);
        if (savedPlaylist == null)
            savedPlaylist = new ArrayList<>();
        if (savedPlaylist.size()>0)
        {
            allLabels.add(savedPlaylist.get(0).getSubContentType());
            for (int i = 0 ; i<savedPlaylist.size(); i++){
                if (!allLabels.contains(savedPlaylist.get(i).getSubContentType()))
                    allLabels.add(savedPlaylist.get(i).getSubContentType());
            }
        }
        return allLabels;
    }

    /**
     * Matches sub content types case-insensitively, so "Movies" and "movies" select the same
     * videos.
     */
    public static ArrayList<VideoModel> getVideosByContentType(String contentType,Context context)
    {
        ArrayList<VideoModel> videos = new ArrayList<>();
        ArrayList<VideoModel> savedPlaylist = (ArrayList<VideoModel>)getSavedList(context);

        for (int i = 0; i<savedPlaylist.size() ; i++)
        {
            if (savedPlaylist.get(i).getSubContentType().equalsIgnoreCase(contentType))
            {
                videos.add(savedPlaylist.get(i));
            }
        }
        return videos;

    }
}
