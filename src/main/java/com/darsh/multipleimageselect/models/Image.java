/*
 * Holds one image's file path and whether it is currently selected.
 */
package com.darsh.multipleimageselect.models;

public class Image {
    public String path;
    public boolean selected;

    public Image(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }
}
