/*
 * Holds one shared instance, created eagerly, that keeps the current station info and a set of
 * liked items; every caller of getInstance() reads and writes the same state.
 */
package com.sollavo.core.clients;

import com.sollavo.core.models.StationInfoModel;
import java.util.HashSet;

public class SollavoDataStore {

    private static final SollavoDataStore sInstance = new SollavoDataStore();
    /**
     * Membership goes by each item's equals and hashCode, so liking an item twice keeps one entry
     * and unliking an absent one does nothing.
     */
    private final HashSet<Object> mLikedItems = new HashSet<>();
    private StationInfoModel mCurrentStationInfo;

    public static SollavoDataStore getInstance() { return sInstance; }
    public StationInfoModel getCurrentStationInfo() { return mCurrentStationInfo; }
    public void setCurrentStationInfo(StationInfoModel stationInfo) { mCurrentStationInfo = stationInfo; }
    public boolean isLiked(Object item) { return mLikedItems.contains(item); }

    public void setLiked(Object item, boolean liked) {
        if (liked) mLikedItems.add(item);
        else mLikedItems.remove(item);
    }
}
