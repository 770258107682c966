/*
 * Holds a post's title, subtitle, image URL, image aspect ratio and song, all set only by the
 * constructor.
 */
package com.sollavo.core.models;

public class PostModel {

    private String mTitle, mSubtitle, mImageUrl;
    private double mImageRatio;
    private SongModel mSong;

    public PostModel(String title, String subtitle, String imageUrl, double imageRatio, SongModel song) {
        mTitle = title;
        mSubtitle = subtitle;
        mImageUrl = imageUrl;
        mImageRatio = imageRatio;
        mSong = song;
    }

    public String getTitle() { return mTitle; }
    public String getSubtitle() { return mSubtitle; }
    public String getImageUrl() { return mImageUrl; }
    public SongModel getSong() { return mSong; }

    /**
     * A ratio of zero or below counts as unset; e.g. 0 with default 1.5 returns 1.5, while 2
     * returns 2.
     */
    public double getImageRatio(double defaultRatio) { return mImageRatio > 0 ? mImageRatio : defaultRatio; }
}
