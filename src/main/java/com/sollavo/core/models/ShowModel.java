/*
 * Holds a show's name, description and image URL, set only by the constructor and not checked for
 * null.
 */
package com.sollavo.core.models;

public class ShowModel {

    private String mName, mDescription, mImageUrl;

    public ShowModel(String name, String description, String imageUrl) {
        mName = name;
        mDescription = description;
        mImageUrl = imageUrl;
    }

    public String getName() { return mName; }
    public String getDescription() { return mDescription; }
    public String getImageUrl() { return mImageUrl; }
}
