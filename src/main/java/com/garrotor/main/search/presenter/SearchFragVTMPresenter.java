/*
 * Lists what the search screens ask of their model: loading search parameters, live streams,
 * feature banners and chat questions, posting and removing smiles by list position, applying a
 * filter page, and merging streams or a banner into a user list.
 */
package com.garrotor.main.search.presenter;

import com.garrotor.data.model.response.FeatureBanner;
import com.garrotor.data.model.response.LiveStream;
import com.garrotor.main.profile.pojo.User;

import java.util.List;

/**
 * Declared in Java: the search fragments read smilePos, isSmileLoaderVisible and setSmilePos as
 * properties, while SearchFragModel overrides them as functions.
 */
public interface SearchFragVTMPresenter {
    int getSmilePos();

    boolean isSmileLoaderVisible();

    int getSetSmilePos();

    void setSetSmilePos(int value);

    void getChatQuestions();

    List<User> addStreamsInGridSearch(List<User> searchList, List<LiveStream> streams, int insertPos);

    void getSearchParams();

    void getLiveStreamList();

    void getLiveStreamList(String tabId);

    void postSmiles(int pos, String userId);

    void deleteSmiles(int pos, String userId);

    /**
     * Takes the same filter fields as the filter screen's save call, plus page as a String and
     * tier as an int. Being Java, lat and lng carry no nullability, so Kotlin callers see platform
     * types.
     */
    void applyFilter(String sortBy, List<String> ethnicity, List<String> sport, List<String> inetrest,
                     List<String> language, String bodyType, String hasPhoto, String maritalStatus,
                     String drink, String smoke, String income, String ageArrive, String hasChildren,
                     String likeKidsInFuture, List<String> faith, String heightFrom, String heightTo,
                     String education, String keyword, String distance, String ageLow, String ageHigh,
                     String lat, String lng, String page, int tier);

    boolean isLastMessageRead(User user);

    void getFeatureBanner();

    List<User> addBannerInGridSearch(List<User> searchList, FeatureBanner banner);

    List<User> addBannerInVerticalSearch(List<User> searchList, FeatureBanner banner);
}
