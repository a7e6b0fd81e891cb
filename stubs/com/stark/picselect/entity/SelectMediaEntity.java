// Stand-in for the maker's picture-picker entity com.stark.picselect.entity.SelectMediaEntity (not served).
package com.stark.picselect.entity;

/** One image on the device and whether it is checked in the picker. */
public class SelectMediaEntity {
    private final String path;
    private boolean checked;

    public SelectMediaEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
