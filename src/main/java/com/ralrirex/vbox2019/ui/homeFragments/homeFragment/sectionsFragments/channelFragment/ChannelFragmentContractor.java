/*
 * Defines both sides of the live channel section: the presenter loads channels and hands the view
 * a ready adapter and layout manager, and the view can also report the user's telco.
 */
package com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.channelFragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.data.models.enums.Telco;
import com.ralrirex.vbox2019.ui.base.BaseMvpPresenter;
import com.ralrirex.vbox2019.ui.base.BaseMvpView;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.adapter.ChannelFragmentAdapter;

public interface ChannelFragmentContractor {
    interface ChannelView extends BaseMvpView {
        Telco getTelco();

        /**
         * Both objects arrive together so the view can attach them to its list in one step, after
         * the presenter has built them.
         */
        void setAdapter(ChannelFragmentAdapter channelFragmentAdapter, LinearLayoutManager linearLayoutManager);
    }

    interface ChannelPresenter<T extends BaseMvpView> extends BaseMvpPresenter<T> {
        void getChannels(RequestManager requestManager);
    }
}
