/*
 * Shows one promotion banner image and posts its VideoModel on the default EventBus when tapped;
 * the model arrives through the fragment arguments set in newInstance.
 */
package com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.application.Vbox;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.ui.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;

public class PromotionImageFragment extends BaseFragment{

    private static final String PARAM = "param";

    @BindView(R.id.bannerImage)
    ImageView imageView;

    private VideoModel videoModel;
    /**
     * Not injected; initView takes it from the application each time the view is set up.
     */
    RequestManager requestManager;

    public static PromotionImageFragment newInstance(VideoModel param) {
        Bundle args = new Bundle();
        args.putSerializable(PARAM, param);
        PromotionImageFragment fragment = new PromotionImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        if (getArguments() != null) {
            videoModel = (VideoModel) getArguments().getSerializable(PARAM);
        }
        // The same placeholder drawable is passed for both arguments.
        requestManager = ((Vbox) getActivity().getApplication()).provideGlide(R.drawable.placeholder, R.drawable.placeholder);
        showBannerImage();
    }

    private void showBannerImage() {
        // Relies on initView having read the model from the arguments first.
        this.requestManager.load(this.videoModel.getThumbs().getOriginal()).into(this.imageView);
    }

    @OnClick(R.id.bannerImage)
    void onItemCLick(){
        // Any subscriber to VideoModel events receives the tapped banner's model.
        EventBus.getDefault().post(videoModel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_promotion_image;
    }
}
