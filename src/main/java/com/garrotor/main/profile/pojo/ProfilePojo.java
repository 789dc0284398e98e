package com.garrotor.main.profile.pojo;

import java.io.Serializable;

/**
 * The signed-in user's profile response. Callers read it both as a property (user) and through the
 * getter, so it is a plain Java class.
 */
public class ProfilePojo implements Serializable {

    private final String message;
    private User user;

    public ProfilePojo(String message, User user) {
        this.message = message;
        this.user = user;
    }

    public String getMessage() {
        return message;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
