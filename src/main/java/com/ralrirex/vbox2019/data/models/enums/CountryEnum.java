/*
 * Country codes; ksa is the only constant defined.
 */
package com.ralrirex.vbox2019.data.models.enums;

public enum CountryEnum {
    ksa
}
