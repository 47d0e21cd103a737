/*
 * Feeds a list of videos to a RecyclerView in the reverse of the order it was given. Each row is
 * drawn by OfflineDownloadViewholder using the shared Glide request manager. changeState refreshes
 * a single row, and setNewData swaps in a whole new list.
 */
package com.ralrirex.vbox2019.ui.offlineDownloadModule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.enums.DownloadEnums;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;

import java.util.ArrayList;
import java.util.Collections;

public class OfflineDownloadAdapter extends RecyclerView.Adapter<OfflineDownloadViewholder> {
    private RequestManager requestManager;
    private ArrayList<VideoModel> arrayList;
    /**
     * Reverses the caller's list in place rather than a copy, so the caller sees the new order
     * too; for [A, B, C] both end up holding [C, B, A].
     */
    public OfflineDownloadAdapter(ArrayList<VideoModel> arrayList,RequestManager requestManager) {
        Collections.reverse(arrayList);
        this.arrayList = arrayList;
        this.requestManager=requestManager;
    }

    @NonNull
    @Override
    public OfflineDownloadViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.offline_download_item, parent, false);
        return new OfflineDownloadViewholder(view,requestManager);
    }

    @Override
    public void onBindViewHolder(@NonNull OfflineDownloadViewholder holder, int position) {
        holder.bindData(arrayList.get(position));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Finds the first row whose id equals the given video's id. It stamps the new state on the
     * given object and puts that object in the row's place, so later binds read the caller's
     * instance. No match means nothing changes and no row is redrawn.
     */
    public void changeState(VideoModel videoModel, DownloadEnums downloadEnums) {
        for (int i = 0; i < arrayList.size(); i++) {
            if (videoModel.getId() == arrayList.get(i).getId()) {
                videoModel.setDownloadEnums(downloadEnums);
                arrayList.set(i,videoModel);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * The old list is emptied before it is dropped. The passed list is then adopted and reversed
     * in place, and every row is redrawn.
     */
    public void setNewData(ArrayList<VideoModel> arrayList) {
        this.arrayList.clear();
        this.arrayList = arrayList;
        Collections.reverse(this.arrayList);
        notifyDataSetChanged();
    }
}
