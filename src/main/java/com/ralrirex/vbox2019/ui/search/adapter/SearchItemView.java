/*
 * Holds one search result row and fills its image, title, subtitle and content-type label from a
 * VideoModel. ButterKnife binds the four views in the constructor, and the row's Context is kept
 * to resolve localized strings. Known subContentType codes map to string resources. Dramas show an
 * OST label or an episode number, and other items show the converted release date.
 */
package com.ralrirex.vbox2019.ui.search.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.utils.CommonUtils;

public class SearchItemView  extends RecyclerView.ViewHolder {
    RequestManager requestManager;
    @BindView(R.id.image)
    ImageView imageView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subTitle)
    TextView subTitle;
    @BindView(R.id.subContentType)
    TextView subContentType;


    public SearchItemView(@NonNull View itemView, RequestManager requestManager) {
        super(itemView);
        this.requestManager = requestManager;
        // Context must be set before bindData runs, because both helper methods read it.
        context = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    Context context;

    public void bindData(VideoModel videoModel) {
        requestManager.load(CommonUtils.getImageUrl(videoModel)).into(imageView);
        title.setText(videoModel.getTitle());
        subTitle.setText(getSubTitle(videoModel));
        subContentType.setText(getSubContentType(videoModel.getSubContentType()));
    }

    /**
     * Matches case-insensitively and returns null unchanged. Unknown codes fall through as given:
     * for example, "Drama" gives R.string.tvDrama, while "short" stays "short".
     */
    private String getSubContentType(String s) {
        if (s == null)
            return s;
        if (s.equalsIgnoreCase("drama"))
            return context.getString(R.string.tvDrama);
        else if (s.equalsIgnoreCase("video_song"))
            return context.getString(R.string.videoSong);
        else if (s.equalsIgnoreCase("movie"))
            return context.getString(R.string.movie);
        else if (s.equalsIgnoreCase("tele_film"))
            return context.getString(R.string.telefilm);


        return s;
    }

    private String getSubTitle(VideoModel videoModel) {

        if (videoModel.getSubContentType() != null && videoModel.getSubContentType().equalsIgnoreCase("drama")) {
            // For dramas, an order of "0" marks the OST. Any other order is appended to the
            // episode label, so order "3" gives the episode string followed by 3.
            if (videoModel.getOrder().equalsIgnoreCase("0"))
                return context.getString(R.string.ost);
            else
                return context.getString(R.string.episode) + videoModel.getOrder();
        } else if (videoModel.getReleaseDate() != null)
            return CommonUtils.convertDate(videoModel.getReleaseDate());
        else
            return "";

    }
}
