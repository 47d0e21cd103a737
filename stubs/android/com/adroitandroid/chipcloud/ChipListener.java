// Stand-in for ChipCloud's ChipListener (com.adroitandroid:chipcloud), because the library is not
// served here. ChipCloud calls it with the chip's index in the labels array.
package com.adroitandroid.chipcloud;

public interface ChipListener {

    void chipSelected(int index);

    void chipDeselected(int index);
}
