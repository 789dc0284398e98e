/*
 * Contract for a recommended-users presenter: loads recommendations, keeps a selected user, and
 * sends or rejects smiles by list position and user id.
 */
package com.garrotor.main.visitssmiles.smiles.presenter;

import com.garrotor.main.profile.pojo.User;

public interface RecommendedFragPresenter {
    User getSelectedUser();

    void setSelectedUser(User selectedUser);

    void getRecommendedUsers();

    User getCurrentSelectedUser();

    void postSmiles(int pos, String userId, String recommendationSource);

    void rejectSmiles(int pos, String userId);

    boolean isLastMessageRead(User user);

    void rejectRecommendedUser(User user);
}
