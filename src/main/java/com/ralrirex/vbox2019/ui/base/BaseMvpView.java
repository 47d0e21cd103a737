/*
 * Callbacks each screen offers for a network failure or a general failure.
 */
package com.ralrirex.vbox2019.ui.base;

public interface BaseMvpView {
    void onError();
    void onSomethingWentWrong();
}
