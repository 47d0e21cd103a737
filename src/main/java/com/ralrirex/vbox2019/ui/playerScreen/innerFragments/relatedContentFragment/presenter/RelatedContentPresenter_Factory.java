/*
 * Supplies RelatedContentPresenter instances for Dagger. create hands back one shared factory
 * whatever the type argument, and get and newRelatedContentPresenter each build a new presenter
 * through its no-argument constructor.
 */
package com.ralrirex.vbox2019.ui.playerScreen.innerFragments.relatedContentFragment.presenter;

import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.relatedContentFragment.RelatedContentContractor.RelatedView;

import dagger.internal.Factory;

public final class RelatedContentPresenter_Factory<T extends RelatedView> implements Factory<RelatedContentPresenter<T>> {
  /**
   * Raw-typed so that this single instance can serve every T.
   */
  private static final RelatedContentPresenter_Factory INSTANCE = new RelatedContentPresenter_Factory();

  @Override
  public RelatedContentPresenter<T> get() {
    return new RelatedContentPresenter<T>();
  }

  public static <T extends RelatedView> RelatedContentPresenter_Factory<T> create() {
    return INSTANCE;
  }

  public static <T extends RelatedView> RelatedContentPresenter<T> newRelatedContentPresenter() {
    return new RelatedContentPresenter<T>();
  }
}
