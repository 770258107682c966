/*
 * Holds a song's title, artist and image URL, set only by the constructor and not checked for
 * null.
 */
package com.sollavo.core.models;

public class SongModel {

    private String mTitle, mArtist, mImageUrl;

    public SongModel(String title, String artist, String imageUrl) {
        mTitle = title;
        mArtist = artist;
        mImageUrl = imageUrl;
    }

    public String getTitle() { return mTitle; }
    public String getArtist() { return mArtist; }
    public String getImageUrl() { return mImageUrl; }
}
