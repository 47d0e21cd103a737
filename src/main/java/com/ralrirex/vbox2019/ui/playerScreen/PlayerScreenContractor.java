/*
 * Groups the player screen's presenter and view contracts as nested interfaces; neither adds
 * methods beyond the base MVP types.
 */
package com.ralrirex.vbox2019.ui.playerScreen;

import com.ralrirex.vbox2019.ui.base.BaseMvpPresenter;
import com.ralrirex.vbox2019.ui.base.BaseMvpView;

public interface PlayerScreenContractor {


    interface PlayerScreenPresenter<T extends BaseMvpView> extends BaseMvpPresenter<T> {

    }


    interface PlayerScreenView extends BaseMvpView {

    }


}
