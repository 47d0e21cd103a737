/*
 * Binds one VideoModel to a continue-watching row: a thumbnail loaded through Glide, the title, a
 * localized category label, a watch-progress bar and, for dramas only, an episode label.
 * ButterKnife looks up the views in the constructor, which also sizes the thumbnail from the
 * screen width. Tapping the thumbnail posts the bound VideoModel on the default EventBus, so
 * BindData must have run before a click.
 */
package com.ralrirex.vbox2019.ui.homeFragments.continueWatching.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.utils.Consts;

import org.greenrobot.eventbus.EventBus;

public class ContinueWatchingViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image)
    ImageView imageView;
    @BindView(R.id.seekBar)
    SeekBar progressSeekBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.categoryType)
    TextView categoryType;
    @BindView(R.id.episodeNum)
    TextView episodeNum;
    private RequestManager requestManager;
    /**
     * Set by BindData and read by every helper below and by the click handler; a recycled holder
     * overwrites it on each bind.
     */
    VideoModel videoModel;
    Context context;

    public ContinueWatchingViewHolder(@NonNull View itemView, RequestManager requestManager) {
        super(itemView);
        // Must run before setViewHeight, which reads imageView from the bound layout.
        ButterKnife.bind(this,itemView);
        this.requestManager = requestManager;
        context = itemView.getContext();
        setViewHeight();

    }

    public void BindData(VideoModel videoModel){
        this.videoModel = videoModel;
        requestManager.load(videoModel.getThumbs().getOriginal()).into(imageView);
        title.setText(videoModel.getTitle());
        categoryType.setText(getSubContentType());
        setSeekBar();
        setEpisodeNum();
    }

    private void setEpisodeNum() {
        if(videoModel.getSubContentType().equalsIgnoreCase("drama")){
            episodeNum.setText(context.getString(R.string.episode)+ videoModel.getOrder());
            episodeNum.setVisibility(View.VISIBLE);
        }else {
            episodeNum.setVisibility(View.GONE);
        }

    }

    private void setSeekBar() {
        // Progress is a percentage out of 100, and values under 5 are raised to 5, so a seek time
        // at 2% of the video still shows as 5.
        progressSeekBar.setMax(100);
        int seekTime = getSeekTimePercentage();
        if(seekTime < 5){
            seekTime = 5;
        }

        progressSeekBar.setProgress(seekTime);
        progressSeekBar.setPadding(0,0,0,0);
    }


    private int getSeekTimePercentage(){
        // A null or empty duration counts as no progress, which setSeekBar then shows as 5.
        if(videoModel.getDuration()!=null && !videoModel.getDuration().isEmpty()){
            float videoDurationFloat;
            // A duration of "120" and a seek time of 30 give (30 / 120.0) * 100 = 25; the cast
            // truncates, so 33.9 becomes 33. Text that is not a number makes parseFloat throw
            // NumberFormatException.
            videoDurationFloat = Float.parseFloat(videoModel.getDuration());
            return (int) ((videoModel.getSeekTime() / videoDurationFloat) * 100);
        }else {
            return 0;
        }

    }


    @OnClick(R.id.image)
    void onImageCLick(){
        EventBus.getDefault().post(videoModel);
    }

    private void setViewHeight() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        // Height comes from Consts.screenWidth, not the measured view: a width of 1080 gives
        // (int)(1080 * 0.562) = 606.
        layoutParams.height = (int) (Consts.screenWidth * 0.562);
    }

    private String getSubContentType(){
        String subType = videoModel.getSubContentType();
        // Matching ignores case; any other sub-type is shown as the raw string from the model.
        if(subType.equalsIgnoreCase("drama")){
            subType = context.getString(R.string.tvDrama);
        }else  if(subType.equalsIgnoreCase("sitcom")){
            subType = context.getString(R.string.sitcom);
        }else if(subType.equalsIgnoreCase("video_song")){
            subType = context.getString(R.string.videoSong);
        }else if(subType.equalsIgnoreCase("movie")){
            subType = context.getString(R.string.movie);
        }else if(subType.equalsIgnoreCase("tele_film")){
            subType = context.getString(R.string.telefilm);
        }
        return subType;
    }
}
