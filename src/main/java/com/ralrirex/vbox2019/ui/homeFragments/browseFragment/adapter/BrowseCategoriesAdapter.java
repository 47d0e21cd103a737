/*
 * Feeds a list of browse categories into a RecyclerView. It inflates one category row per item and
 * hands every row the shared Glide RequestManager, so all images load through it.
 */
package com.ralrirex.vbox2019.ui.homeFragments.browseFragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.browse.BrowseCategoryModel;

import java.util.ArrayList;

public class BrowseCategoriesAdapter extends RecyclerView.Adapter<BrowseCategoryViewHolder> {
    /**
     * Stored as given, with no copy made; the item count and the binding both read this list
     * directly.
     */
    private ArrayList<BrowseCategoryModel> categoryModels;
    private RequestManager requestManager;

    public BrowseCategoriesAdapter(ArrayList<BrowseCategoryModel> categoryModels, RequestManager requestManager) {
        this.categoryModels = categoryModels;
        this.requestManager = requestManager;
    }

    @NonNull
    @Override
    public BrowseCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are applied.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_list_single_item, parent, false);
        return new BrowseCategoryViewHolder(v, requestManager);
    }

    @Override
    public void onBindViewHolder(@NonNull BrowseCategoryViewHolder holder, int position) {
        // There is only one view type, so the position indexes categoryModels directly.
        holder.bindData(categoryModels.get(position));
    }

    @Override
    public int getItemCount() {
        return categoryModels.size();
    }
}
