/*
 * Search-screen events; hideKeyboard is the only constant defined.
 */
package com.ralrirex.vbox2019.data.models.enums;

public enum SearchEnum {
    hideKeyboard
}
