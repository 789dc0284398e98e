package com.garrotor.main.settingmodule.presenter;

/**
 * Declared in Java: FollowingFrag reads position as a property, while FollowFrgModel overrides
 * getPosition as a function.
 */
public interface FollowFrgVTMPresenter {
    int getPosition();

    void follow(String id, int pos);

    void unFollow(String id, int pos);

    void getFollowers(int page, int per_page);

    void getFollowing(int page, int per_page);
}
