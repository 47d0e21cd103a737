/*
 * Fills one notification row from the NotificationModel's VideoModel: title, a localized type
 * label, description, a relative date, a thumbnail loaded through Glide, and an image width scaled
 * to the screen. The sub content type drives three choices: the label, the width and the image
 * source. Tapping the row posts the bound VideoModel on the default EventBus for a subscriber
 * elsewhere to handle. bindData needs a non-null sub content type, since each choice calls
 * equalsIgnoreCase on it.
 */
package com.ralrirex.vbox2019.ui.sideMenu.notifications.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.notifications.NotificationModel;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.utils.CommonUtils;
import com.ralrirex.vbox2019.utils.Consts;

import org.greenrobot.eventbus.EventBus;

public class NotificationViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subTitle)
    TextView subTitle;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.daysAgo)
    TextView daysAgo;
    @BindView(R.id.image)
    ImageView imageView;

    /**
     * Set by bindData and read by getImageUrl and the click listener, so it must be assigned
     * before either runs.
     */
    VideoModel videoModel;

    RequestManager requestManager;
    Context context;

    public NotificationViewHolder(@NonNull View itemView , RequestManager requestManager) {
        super(itemView);
        ButterKnife.bind(this , itemView);
        this.requestManager = requestManager;
        context = itemView.getContext();
    }

    public void bindData(NotificationModel notificationModel){
        // Holders are recycled, so a row whose model lacks a video keeps whatever text, image and
        // click listener an earlier bind left.
        if(notificationModel.getVideoModel() == null){
            return;
        }
        videoModel = notificationModel.getVideoModel();
        title.setText(videoModel.getTitle());
        subTitle.setText(getSubContentType(videoModel.getSubContentType()));
        description.setText(videoModel.getDescription());
        daysAgo.setText(CommonUtils.convertDateToDaysAgo(notificationModel.getCreatedAt() , context));
        // Glide replaces any earlier request on this imageView, so a recycled row does not end up
        // showing the old thumbnail once the new one loads.
        requestManager.load(getImageUrl(videoModel.getSubContentType())).into(imageView);
        setViewWidth(videoModel);
        // The listener reads the field when tapped, so it posts the video most recently bound to
        // this holder.
        itemView.setOnClickListener(v -> EventBus.getDefault().post(videoModel));
    }

    // Image width is a fraction of the screen width, chosen by sub content type
    private void setViewWidth(VideoModel videoModel) {

        float widthFraction;
        TypedValue value = new TypedValue();
        Resources res = context.getResources();
        if (videoModel.getSubContentType().equalsIgnoreCase("drama")) {
            // resolveRefs true follows a dimen that points to another resource until a plain value
            // is reached.
            res.getValue(R.dimen.NOTIFICATION_DRAMA_WIDTH, value,true);
        } else if (videoModel.getSubContentType().equalsIgnoreCase("video_song")) {
            res.getValue(R.dimen.NOTIFICATION_SONG_WIDTH, value,true);
        } else if (videoModel.getSubContentType().equalsIgnoreCase("movie")) {
            res.getValue(R.dimen.NOTIFICATION_MOVIE_WIDTH, value,true);
        } else if (videoModel.getSubContentType().equalsIgnoreCase("tele_film")) {
            res.getValue(R.dimen.NOTIFICATION_TELEFILM_WIDTH, value,true);
        } else {
            // Any other type gets the drama width rather than none.
            res.getValue(R.dimen.NOTIFICATION_DRAMA_WIDTH, value,true);
        }
        // Example: a screenWidth of 1080 with a fraction of 0.5 gives a width of 540; the int cast
        // drops any fractional part.
        widthFraction = value.getFloat();
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
            lp.width = (int) (Consts.screenWidth  * widthFraction);

    }

    private String getSubContentType(String subContentType){
        // Known types map to localized string resources; anything else is shown as the raw type
        // text.
        if(subContentType.equalsIgnoreCase("drama"))
            return context.getString(R.string.dramas);
        else if(subContentType.equalsIgnoreCase("video_song"))
            return context.getString(R.string.videoSong);
        else if(subContentType.equalsIgnoreCase("movie"))
            return context.getString(R.string.movie);
        else if(subContentType.equalsIgnoreCase("tele_film"))
            return context.getString(R.string.telefilm);
        else
            return subContentType;
    }

    private String getImageUrl(String subContentType){
        // Songs and movies use the original custom thumbnail when one exists. Every other type,
        // and songs or movies without that thumbnail, fall back to CommonUtils.getImageUrl.
        if((subContentType.equalsIgnoreCase("video_song")
                || subContentType.equalsIgnoreCase("movie")) && videoModel.getCustomThumbnails() != null && videoModel.getCustomThumbnails().getOriginal()!=null) {
            return videoModel.getCustomThumbnails().getOriginal();
        }else{
            return CommonUtils.getImageUrl(videoModel);
        }
    }
}
