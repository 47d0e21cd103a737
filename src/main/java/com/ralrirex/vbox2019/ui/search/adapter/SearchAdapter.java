/*
 * Shows a list of VideoModel search results in a RecyclerView, inflating search_item rows whose
 * holders load images through the shared Glide RequestManager. Tapping a row posts the tapped
 * model and then SearchEnum.hideKeyboard to the default EventBus, so subscribers elsewhere react
 * to the selection. The list can be replaced or extended, and each change redraws every row.
 */
package com.ralrirex.vbox2019.ui.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.enums.SearchEnum;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SearchAdapter extends RecyclerView.Adapter<SearchItemView> {
    private RequestManager requestManager;
    private ArrayList<VideoModel> arrayList;

    public SearchAdapter(ArrayList<VideoModel> list, RequestManager requestManager) {
        this.arrayList = list;
        this.requestManager = requestManager;
    }

    @NonNull
    @Override
    public SearchItemView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_item, parent, false);
        return new SearchItemView(v, requestManager);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchItemView holder, int position) {
        holder.bindData(arrayList.get(position));
        // The click handler reads the list at the position captured when the row was bound.
        holder.itemView.setOnClickListener(v -> {
            EventBus.getDefault().post(arrayList.get(position));
            EventBus.getDefault().post(SearchEnum.hideKeyboard);
        });
    }

    /**
     * Stores the given list reference rather than a copy, so later changes the caller makes to
     * videoModels show up in this adapter.
     */
    public void changeData(ArrayList<VideoModel> videoModels) {
        this.arrayList = videoModels;
        notifyDataSetChanged();
    }


    public ArrayList<VideoModel> getArrayList() {
        return arrayList;
    }

    /**
     * Adds to whichever list is currently held, which may be the caller's own list from the
     * constructor or changeData. That list must therefore support addAll.
     */
    public void appendMoreData(ArrayList<VideoModel> videoModels){
        arrayList.addAll(videoModels);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

}
