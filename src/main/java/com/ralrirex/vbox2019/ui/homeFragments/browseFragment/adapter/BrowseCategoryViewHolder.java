/*
 * Shows one browse category. It loads the category's image URL into the background and its name
 * into the title. Tapping the row posts the model on the default EventBus.
 */
package com.ralrirex.vbox2019.ui.homeFragments.browseFragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.browse.BrowseCategoryModel;

import org.greenrobot.eventbus.EventBus;

public class BrowseCategoryViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.backgroundImage)
    ImageView backgroundImage;
    @BindView(R.id.categoryTitle)
    TextView categoryTitle;
    private RequestManager requestManager;

    public BrowseCategoryViewHolder(@NonNull View itemView, RequestManager requestManager) {
        super(itemView);
        // Binding in the constructor makes the fields ready before any bindData call.
        ButterKnife.bind(this, itemView);
        this.requestManager = requestManager;
    }

    public void bindData(BrowseCategoryModel model){
        // Loading into a recycled ImageView makes Glide cancel any earlier request for that same
        // view.
        requestManager.load(model.getImgUrl()).into(backgroundImage);
        categoryTitle.setText(model.getName());
        // The listener is replaced on every bind, so a recycled row posts the model that is
        // currently bound to it, not an old one.
        itemView.setOnClickListener(view -> {
            EventBus.getDefault().post(model);
        });
    }

}
