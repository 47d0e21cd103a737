/*
 * Four home-screen event kinds, covering the side menu, continue watching and error states.
 */
package com.ralrirex.vbox2019.data.models.enums;

public enum HomeEnums {
    sideMenu,
    continueWatching,
    noInternet,
    somethingWentWrong
}
