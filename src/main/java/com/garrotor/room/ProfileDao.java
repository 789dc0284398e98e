package com.garrotor.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface ProfileDao {

    @Query("SELECT * FROM profiles WHERE id = :id")
    Profile findById(String id);

    @Query("SELECT EXISTS(SELECT 1 FROM profiles WHERE id = :id)")
    boolean isProfileCached(String id);

    /** A profile cached again replaces the older row. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(Profile... profiles);
}
