package com.ralrirex.vbox2019.data.models;

import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Local favourites list, newest first; grouped into tabs by sub content type
 * (drama, video_song, movie, tele_film, ...).
 */
public class FavouritesModel implements Serializable {

    private ArrayList<VideoModel> arrayList = new ArrayList<>();

    public ArrayList<VideoModel> getArrayList() {
        return arrayList;
    }

    public Boolean isVideoPresentInFavourite(VideoModel videoModel) {
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getId() == videoModel.getId()) {
                return true;
            }
        }
        return false;
    }

    public void appendNewItem(VideoModel videoModel) {
        if (!isVideoPresentInFavourite(videoModel)) {
            this.arrayList.add(0, videoModel);
        }
    }

    public void removeItem(VideoModel videoModel) {
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getId() == videoModel.getId()) {
                arrayList.remove(i);
                break;
            }
        }
    }

    /**
     * Sub content types in first-seen order, without duplicates.
     */
    public ArrayList<String> getLabels() {
        ArrayList<String> allLabels = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            String label = arrayList.get(i).getSubContentType();
            if (label != null && !allLabels.contains(label)) {
                allLabels.add(label);
            }
        }
        return allLabels;
    }

    public ArrayList<VideoModel> getVideosByContentType(String contentType) {
        ArrayList<VideoModel> videos = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            if (contentType.equalsIgnoreCase(arrayList.get(i).getSubContentType())) {
                videos.add(arrayList.get(i));
            }
        }
        return videos;
    }
}
