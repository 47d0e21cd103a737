/*
 * Turns a list of VideoModel items into continue-watching rows: each row view is inflated from
 * continue_watching_item and handed to a ContinueWatchingViewHolder, which does all per-item
 * binding.
 */
package com.ralrirex.vbox2019.ui.homeFragments.continueWatching.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;

import java.util.ArrayList;

public class ContinueWatchingAdapter extends RecyclerView.Adapter<ContinueWatchingViewHolder> {

    private ArrayList<VideoModel> arrayList;
    private RequestManager requestManager;

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list appear
     * after a notify call; the single RequestManager is shared by every holder.
     */
    public ContinueWatchingAdapter(ArrayList<VideoModel> arrayList, RequestManager requestManager) {

        this.arrayList = arrayList;
        this.requestManager = requestManager;
    }

    @NonNull
    @Override
    public ContinueWatchingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.continue_watching_item,parent,false);
        return new ContinueWatchingViewHolder(view,requestManager);
    }

    @Override
    public void onBindViewHolder(@NonNull ContinueWatchingViewHolder holder, int position) {
        holder.BindData(arrayList.get(position));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

}
