/*
 * Abstract Room database whose only member supplies the DatabaseRef DAO.
 */
package com.example.mp_test.data.appDB;

import app.database.queries.DatabaseRef;

import androidx.room.RoomDatabase;

public abstract class AppDB extends RoomDatabase {
    public abstract DatabaseRef fileDao();
}
