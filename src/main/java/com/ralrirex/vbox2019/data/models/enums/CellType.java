/*
 * Cell layout kinds, parsed by constant name from the view_type field.
 */
package com.ralrirex.vbox2019.data.models.enums;

public enum CellType {
    landscape_detail,
    full_cell,
    portrait_detail,
    square_two_lines,
    landscape,
    portrait,
    square_detail
}
