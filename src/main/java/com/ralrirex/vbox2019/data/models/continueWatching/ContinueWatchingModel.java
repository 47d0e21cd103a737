/*
 * Keeps a most-recent-first list of watched videos: appendNewItem inserts at the front or moves an
 * existing entry there, setArrayList replaces the contents, and removeVideo drops an entry by id.
 */
package com.ralrirex.vbox2019.data.models.continueWatching;

import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;

import java.io.Serializable;
import java.util.ArrayList;

public class ContinueWatchingModel implements Serializable {

    private ArrayList<VideoModel> arrayList = new ArrayList<>();

    public ArrayList<VideoModel> getArrayList() {
        return arrayList;
    }

    /**
     * Clears and refills the existing list instead of swapping in a new one, so a reference taken
     * earlier from getArrayList stays current.
     */
    public void setArrayList(ArrayList<VideoModel> arrayList) {
        this.arrayList.clear();
        this.arrayList.addAll(arrayList);
    }

    /**
     * Example: with [A, B, C], appending B gives [B, A, C], and then appending a new D gives [D,
     * B, A, C].
     */
    public void appendNewItem(VideoModel videoModel){
        if (!isAlreadyPresent(videoModel)){
            this.arrayList.add(0,videoModel);
        }else {
            setAlreadyVideo(videoModel);
        }
    }

    /**
     * contains relies on VideoModel.equals, while the move and remove steps match entries on
     * getId.
     */
    private Boolean isAlreadyPresent(VideoModel videoModel){
        return this.arrayList.contains(videoModel);
    }

    private void setAlreadyVideo(VideoModel videoModel){
        int index = 0;
        for (int i=0;i<arrayList.size();i++){
            if (arrayList.get(i).getId() == videoModel.getId()){
                index = i;
                break;
            }
        }
        this.arrayList.remove(index);
        this.arrayList.add(0, videoModel);
    }

    public ArrayList<VideoModel> removeVideo(VideoModel videoModel){
        // If no id matches (or the list is empty), nothing is removed.
        int index = -1;
        for (int i=0;i<arrayList.size();i++){
            if (arrayList.get(i).getId() == videoModel.getId()){
                index = i;
                break;
            }
        }
        if (index != -1)
            this.arrayList.remove(index);

        return this.arrayList;
    }
}
