/*
 * Shows one video's title, description and a composed subtitle line, lets the user expand or
 * collapse the description, and mirrors the app-wide autoplay flag in a switch. newInstance stores
 * the model as a serializable argument, and initView reads it back, fills the views and then
 * attaches the switch listener. setPlayerDetail writes straight into the bound views, so it can be
 * called again later to show another video once those views exist.
 */
package com.ralrirex.vbox2019.ui.playerScreen.innerFragments.PlayerDetailFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import at.blogc.android.views.ExpandableTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.ui.base.BaseFragment;
import com.ralrirex.vbox2019.ui.chromeCast.ChromeCastInterface;
import com.ralrirex.vbox2019.utils.CommonUtils;
import com.ralrirex.vbox2019.utils.Consts;

public class PlayerDetailFragment extends BaseFragment {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subTitle)
    TextView subTitle;

    @BindView(R.id.description)
    ExpandableTextView description;
    @BindView(R.id.showDetail)
    ImageView showDetail;
    @BindView(R.id.autoplaySwitch)
    SwitchCompat autoplay;

    private ChromeCastInterface chromeCastInterface;

    /**
     * Bundle key shared by newInstance, which writes the model, and initView, which reads it back.
     */
    private static final String PARAM = "param";

    private Boolean isCastButtonPressed = false;

    private VideoModel videoModel;

    public static PlayerDetailFragment newInstance(VideoModel param) {
        PlayerDetailFragment fragment = new PlayerDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAM, param);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);

        // Without arguments the field keeps whatever value it already had before being displayed.
        if (getArguments() != null) {
            videoModel = (VideoModel) getArguments().getSerializable(PARAM);
        }
        setPlayerDetail(videoModel);
        setListner();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_detail;
    }


    public void setPlayerDetail(VideoModel videoModel) {
        this.videoModel = videoModel;
        title.setText(videoModel.getTitle());
        description.setText(videoModel.getDescription());

        String sub = "";

        // The episode prefix is used only for the drama sub-type; order "0" shows the OST label,
        // and order "3" gives the episode label followed by 3, then " | ".
        if (videoModel.getSubContentType() != null && videoModel.getSubContentType().equalsIgnoreCase("drama")) {
            sub = !videoModel.getOrder().equalsIgnoreCase("0") ? (getString(R.string.episode) + videoModel.getOrder()) : getString(R.string.ost);
            sub += " | ";
        }

        // For a drama with order 3, a duration and a release date, the text becomes the episode
        // label plus 3, " | ", the converted duration, " | ", then the converted date.
        if (videoModel.getDuration() != null && !videoModel.getDuration().isEmpty()) {
            sub = sub + CommonUtils.convertDurationToMinutes(videoModel.getDuration()) + " | ";
        }

        if (videoModel.getReleaseDate() != null) {
            sub = sub + CommonUtils.convertDate(videoModel.getReleaseDate());
        }

        subTitle.setText(sub);
    }

    private void setListner() {
        // The initial state is set before the listener is attached, so restoring the switch does
        // not write the flag back or save it.
        autoplay.setChecked(Consts.isAutoPlayOn);
        autoplay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Updates the shared static flag first so other readers see the change immediately,
            // then persists it.
            Consts.isAutoPlayOn = isChecked;
            saveAutoPlayState(isChecked);
        });
    }

    @OnClick(R.id.showDetail)
    void expandCollapseDescription() {
        Boolean isExpanded = description.isExpanded() ? description.collapse() : description.expand();
        // The icon is chosen from the state read after the toggle: detail_ic while expanded,
        // detail_up while collapsed.
        showDetail.setImageResource(description.isExpanded() ? R.drawable.detail_ic : R.drawable.detail_up);

    }

    /**
     * Lets callers outside the click handler force the collapsed state and keep the icon
     * consistent with it.
     */
    public void collapseDescription() {
        description.collapse();
        showDetail.setImageResource(R.drawable.detail_ic);
    }
}
