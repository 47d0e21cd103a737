/*
 * Ties the player screen view type to BasePresenter and adds no behaviour; all its work comes from
 * the base class.
 */
package com.ralrirex.vbox2019.ui.playerScreen.presenter;

import com.ralrirex.vbox2019.ui.base.BasePresenter;
import com.ralrirex.vbox2019.ui.playerScreen.PlayerScreenContractor;

public class PlayerScreenPresenter<T extends PlayerScreenContractor.PlayerScreenView>
        extends BasePresenter<T> implements PlayerScreenContractor.PlayerScreenPresenter<T> {

    public PlayerScreenPresenter() {
    }
}
