/*
 * Two states, show and hide, for the tab bar's visibility.
 */
package com.ralrirex.vbox2019.data.models.enums;

public enum TabBarEnum {
    show,
    hide
}
