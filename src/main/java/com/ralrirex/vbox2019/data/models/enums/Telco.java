/*
 * Three telecom operator constants; as enum values, each is a singleton.
 */
package com.ralrirex.vbox2019.data.models.enums;

public enum  Telco {

    zain,
    stc,
    mobily
}
