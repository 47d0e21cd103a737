/*
 * Keeps offline download state in one process-wide instance holding three lists. The first is a
 * queue whose head is the current item, the second holds paused items, and the third lists every
 * known video and is saved to DownloadSharedPref by the update, pause-all and add methods. Items
 * are matched by id, not by object. Queuing an item merges it into the full list and drops it from
 * the paused list, while pausing moves it the other way; getNextItemToDownload pops the head and
 * returns the next item.
 */
package com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses;

import android.content.Context;

import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;

import java.util.ArrayList;
import java.util.List;

public class DownloadQueue {
    /**
     * Created lazily by getInstance. It is public and not final, so other code can also read or
     * replace it directly.
     */
    public static DownloadQueue downloadQueue;
    private List<VideoModel> downloadList = new ArrayList<>();
    private List<VideoModel> pausedList = new ArrayList<>();
    private List<VideoModel> allVideosList = new ArrayList<>();

    public static DownloadQueue getInstance() {
        if (downloadQueue == null) {
            downloadQueue = new DownloadQueue();
        }
        return downloadQueue;
    }

    /**
     * True when at least one item waits in the queue, the head included.
     */
    public Boolean hasNextDownloadItem() {
        if (downloadList != null && downloadList.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The queue is emptied, every entry in the full list that is not complete is marked paused,
     * and the full list is saved. The paused list is left unchanged.
     */
    public void pauseWholeDownloadList(Context context) {
        if (downloadList != null) {
            downloadList.clear();
        }
        if (allVideosList != null) {
            for (int i = 0; i < allVideosList.size(); i++) {
                    if(allVideosList.get(i).getDownLoadState()!=DownloadStates.DOWNLOAD_COMPLETE) {
                        allVideosList.get(i).setDownLoadState(DownloadStates.DOWNLOAD_PAUSED);
                    }
            }
            DownloadSharedPref.saveList(context,allVideosList);
        }
    }


    public List<VideoModel> getDownloadList() {
        return downloadList;
    }

    public List<VideoModel> getPausedList() {
        return pausedList;
    }

    public List<VideoModel> getAllVideosList() {
        return allVideosList;
    }

    /**
     * Returns the queue head, or null when the queue is empty.
     */
    public VideoModel getCurrentItem() {
        if (downloadList != null && downloadList.size() > 0) {
            return downloadList.get(0);
        } else {
            //this may never occur when we use hasNextDownloadItem() method !!!
            return null;
        }
    }

    /**
     * Rebuilds the full list and then the queue, putting the given object in place of every entry
     * with the same id and keeping the order. temp is cleared between passes because it is reused.
     * The paused list keeps its old objects, and only the full list is saved.
     */
    public void updateItem(Context context, VideoModel videoModel) {
        List<VideoModel> temp = new ArrayList<>();
        for (int i = 0; i < getAllVideosList().size(); i++) {
            if (getAllVideosList().get(i).getId() == (videoModel.getId())) {
                temp.add(videoModel);
                continue;
            }
            temp.add(getAllVideosList().get(i));
        }
        getAllVideosList().clear();
        getAllVideosList().addAll(temp);
        temp.clear();
        for (int i = 0; i < getDownloadList().size(); i++) {
            if (getDownloadList().get(i).getId() == (videoModel.getId())) {
                temp.add(videoModel);
                continue;
            }
            temp.add(getDownloadList().get(i));
        }
        getDownloadList().clear();
        getDownloadList().addAll(temp);
        temp.clear();
        DownloadSharedPref.saveList(context,getAllVideosList());
    }

    /**
     * Changes the state of the first full-list entry with a matching id and then saves the full
     * list. The queue is not searched.
     */
    public void updateCurrentItemDownLoadState(int DownLoadState, VideoModel item, Context context) {
        if (getAllVideosList() != null) {
            //update all video list
            for (int i = 0; i < getAllVideosList().size(); i++) {
                if (getAllVideosList().get(i).getId() == (item.getId())) {
                    getAllVideosList().get(i).setDownLoadState(DownLoadState);
                    break;
                }
            }
            DownloadSharedPref.saveList(context, getAllVideosList());
        }
    }

    /**
     * Sets the path on the first id match in the full list and on the first in the queue, then
     * saves the full list.
     */
    public void updateDownloadPath(String DownloadPath, VideoModel item,Context context) {
        for (int i = 0; i < getAllVideosList().size(); i++) {
            if (getAllVideosList().get(i).getId() == (item.getId())) {
                getAllVideosList().get(i).setDownloadPathUrl(DownloadPath);
                break;
            }
        }
        for (int i = 0; i < getDownloadList().size(); i++) {
            if (getDownloadList().get(i).getId() == (item.getId())) {
                getDownloadList().get(i).setDownloadPathUrl(DownloadPath);
                break;
            }
        }
        DownloadSharedPref.saveList(context,getAllVideosList());
    }

    /**
     * For a queue [A, B, C] this leaves [B, C] and returns B; for [A] it leaves an empty queue and
     * returns null.
     */
    public VideoModel getNextItemToDownload() {
        removeCurrentDownloadedItem();
        return getCurrentItem();
    }

    /**
     * Copies the items from index 1 on, so an empty queue stays empty and still returns true.
     */
    public Boolean removeCurrentDownloadedItem() {
        List<VideoModel> newList = new ArrayList<VideoModel>();
        for (int i = 1; i < downloadList.size(); i++) {
            newList.add(downloadList.get(i));
        }
        if (downloadList != null) {
            downloadList.clear();
            downloadList.addAll(newList);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Refuses an id that is already queued. Otherwise it queues the item, merges it into the saved
     * full list and removes it from the paused list.
     */
    public Boolean addToDownloadList(Context context, VideoModel item) {
        if (downloadList != null && !isAlreadyAddedToDownload(item)) {
            downloadList.add(item);
            addAllVideosList(context,item);
            removeFromPausedList(item);
            return true;
        } else {
            return false;
        }
    }
    /**
     * When storage returns a list, the in-memory full list is first replaced by that stored copy.
     * A known id only gets the given item's download state copied onto the stored entry, and a new
     * id is appended. The list is saved either way.
     */
    public Boolean addAllVideosList(Context context, VideoModel item){
        //Retrieve saved allvideoList
        if (DownloadSharedPref.getSavedList(context)!=null){
            allVideosList.clear();
            allVideosList.addAll(DownloadSharedPref.getSavedList(context));
        }
        if (allVideosList != null) {
            if (isAlreadyAddedToAllList(item)) {
                for (int i = 0; i < allVideosList.size(); i++) {
                    if (allVideosList.get(i).getId() == item.getId()) {
                        //copy the download state of the given item
                        allVideosList.get(i).setDownLoadState(item.getDownLoadState());
                        break;
                    }
                }
            } else {
                allVideosList.add(item);
            }
            DownloadSharedPref.saveList(context, allVideosList);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Adds the item unless its id is already paused, then removes it from the queue. Nothing is
     * saved here.
     */
    public Boolean addToPausedList(VideoModel item) {
        if (pausedList != null && !isAlreadyAddedToPausedList(item)) {
            pausedList.add(item);
            removeFromDownloadList(item);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Keeps every entry whose id differs, so each entry with the given id is removed, duplicates
     * included.
     */
    public void removeFromPausedList(VideoModel item) {
        List<VideoModel> newPausedlist = new ArrayList<VideoModel>();
        for (int i = 0; i < pausedList.size(); i++) {
            if (pausedList.get(i).getId() != item.getId()) {
                newPausedlist.add(pausedList.get(i));
            }
        }
        if (pausedList != null) {
            pausedList.clear();
            pausedList.addAll(newPausedlist);
        }
    }

    public void removeFromDownloadList(VideoModel item) {
        List<VideoModel> newDownloadList = new ArrayList<VideoModel>();
        for (int i = 0; i < downloadList.size(); i++) {
            if (downloadList.get(i).getId() != item.getId()) {
                newDownloadList.add(downloadList.get(i));
            }
        }
        if (downloadList != null) {
            downloadList.clear();
            downloadList.addAll(newDownloadList);
        }
    }

    /**
     * Linear search by id; an empty queue gives false.
     */
    public Boolean isAlreadyAddedToDownload(VideoModel item) {
        Boolean isAlreadyIntheDownloadList = false;
        if (downloadList != null && downloadList.size() > 0) {
            for (int i = 0; i < downloadList.size(); i++) {
                if (downloadList.get(i).getId() == item.getId()) {
                    isAlreadyIntheDownloadList = true;
                    break;
                }
            }
        }
        return isAlreadyIntheDownloadList;
    }

    public Boolean isAlreadyAddedToPausedList(VideoModel item) {
        Boolean isAlreadyInPausedList = false;
        if (pausedList != null && pausedList.size() > 0) {
            for (int i = 0; i < pausedList.size(); i++) {
                if (pausedList.get(i).getId() == item.getId()) {
                    isAlreadyInPausedList = true;
                    break;
                }
            }
        }
        return isAlreadyInPausedList;
    }

    public Boolean isAlreadyAddedToAllList(VideoModel item) {
        Boolean isAlreadyInalllist = false;
        if (allVideosList != null && allVideosList.size() > 0) {
            for (int i = 0; i < allVideosList.size(); i++) {
                if (allVideosList.get(i).getId() == item.getId()) {
                    isAlreadyInalllist = true;
                    break;
                }
            }
        }
        return isAlreadyInalllist;
    }

    /**
     * Filters the full list by id the same way the other remove methods do, but it does not save
     * the result.
     */
    public void removeFromAllList(VideoModel item) {
        List<VideoModel> newAllList = new ArrayList<VideoModel>();
        for (int i = 0; i < allVideosList.size(); i++) {
            if (allVideosList.get(i).getId() != item.getId()) {
                newAllList.add(allVideosList.get(i));
            }
        }
        if (allVideosList != null) {
            allVideosList.clear();
            allVideosList.addAll(newAllList);
        }
    }
}
