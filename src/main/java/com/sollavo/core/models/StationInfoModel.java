/*
 * Wraps one int drawable resource ID, fixed at construction.
 */
package com.sollavo.core.models;

public class StationInfoModel {

    private int mLogoResourceId;

    public StationInfoModel(int logoResourceId) { mLogoResourceId = logoResourceId; }
    public int getLogoResourceId() { return mLogoResourceId; }
}
