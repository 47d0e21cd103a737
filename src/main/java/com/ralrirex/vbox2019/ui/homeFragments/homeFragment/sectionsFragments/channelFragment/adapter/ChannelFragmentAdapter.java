/*
 * Binds a list of channel models to rows of a horizontal list. Each row is inflated from the
 * channel item layout and given the one shared Glide request manager. Each bind passes the model
 * and its position to the view holder, which loads the thumbnail and sets the row's decoration.
 */
package com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.channel.ChannelModel;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.view.ChannelFragmentViewHolder;

import java.util.ArrayList;

public class ChannelFragmentAdapter extends RecyclerView.Adapter<ChannelFragmentViewHolder> {

    private RequestManager requestManager;
    private ArrayList<ChannelModel> arrayList;

    public ChannelFragmentAdapter(ArrayList<ChannelModel> arrayList, RequestManager requestManager) {
        this.arrayList = arrayList;
        this.requestManager = requestManager;
    }

    @NonNull
    @Override
    public ChannelFragmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.channel_item, parent, false);
        return new ChannelFragmentViewHolder(view, requestManager);
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelFragmentViewHolder holder, int position) {
        // The position is passed along because the holder derives the circle's rotation from it.
        holder.bindData(arrayList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // The count is read from the stored list, so an empty list yields no rows.
        return arrayList.size();
    }
}
