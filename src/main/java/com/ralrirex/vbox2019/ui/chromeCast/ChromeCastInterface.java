/*
 * Callbacks an activity implements to show or hide its cast view, start playback on the Cast
 * device, and react to a lost connection.
 */
package com.ralrirex.vbox2019.ui.chromeCast;

public interface ChromeCastInterface {

    public void showChromeView();
    public void hideChromeView();
    public void playVideoOnChromeCast();
    public void chromeCastDisconnected();
}
