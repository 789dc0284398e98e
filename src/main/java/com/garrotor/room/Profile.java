package com.garrotor.room;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One cached profile: the user id and the user serialized as JSON.
 */
@Entity(tableName = "profiles")
public class Profile {

    @PrimaryKey
    @NonNull
    public final String id;

    public final String profile;

    public Profile(@NonNull String id, String profile) {
        this.id = id;
        this.profile = profile;
    }

    public String getJsonData() {
        return profile;
    }
}
