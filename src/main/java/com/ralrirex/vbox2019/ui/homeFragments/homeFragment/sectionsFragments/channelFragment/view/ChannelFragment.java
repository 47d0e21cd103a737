/*
 * Shows the live channels section as a titled horizontal list. On view setup it wires the injected
 * presenter with itself, its context and the API client, then asks for channels. The presenter
 * later calls back in one of two ways. setAdapter shows the title and list only when there are
 * items. onSomethingWentWrong hides both.
 */
package com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.enums.Telco;
import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BaseFragment;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.ChannelFragmentContractor;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.adapter.ChannelFragmentAdapter;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.presenter.ChannelFragmentPresenter;

import javax.inject.Inject;

public class ChannelFragment extends BaseFragment implements ChannelFragmentContractor.ChannelView {

  /**
   * Injected fields stay non-private because the injector in this package assigns them directly.
   */
  @Inject
  AppApiClient appApiClient;

  @BindView(R.id.title)
  TextView title;

  @BindView(R.id.channelRecycler)
  RecyclerView recyclerView;

  @Inject
  RequestManager requestManager;

  @Inject
  ChannelFragmentPresenter<ChannelFragmentContractor.ChannelView> presenter;

  public static ChannelFragment newInstance() {
    return new ChannelFragment();
  }

  @Override
  public void initView(View view) {
    super.initView(view);
    initPresenter();
  }


  /**
   * attachView and provideContext must come before getChannels, because its callback reads the
   * view, and reads the context both to cast it to an activity and to build the layout manager.
   */
  private void initPresenter() {
    presenter.attachView(this);
    presenter.provideContext(getContext());
    presenter.provideApiClient(appApiClient);
    presenter.getChannels(requestManager);
  }

  @Override
  public void onError() {
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_channel;
  }

  @Override
  public void onSomethingWentWrong() {
    title.setVisibility(View.GONE);
    recyclerView.setVisibility(View.GONE);
  }

  @Override
  public Telco getTelco() {
    return getUserTelco();
  }

  @Override
  public void setAdapter(ChannelFragmentAdapter channelFragmentAdapter, LinearLayoutManager linearLayoutManager) {
    // An adapter with zero items, for example when no channel is marked to show, hides the whole
    // section just as a failure does.
    title.setVisibility(channelFragmentAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
    recyclerView.setVisibility(channelFragmentAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
    setTitle();
    recyclerView.setAdapter(channelFragmentAdapter);
    recyclerView.setLayoutManager(linearLayoutManager);
  }

  private void setTitle() {
    title.setText(getString(R.string.section_title_live_channels));
  }
}
