package com.example.mp_test.data.appDB;

import app.database.queries.DatabaseRef;

import t1.z_2;

/**
 * Abstract database that exposes one DAO through fileDao().
 */
public abstract class AppDB extends z_2 {
    public abstract DatabaseRef fileDao();
}
