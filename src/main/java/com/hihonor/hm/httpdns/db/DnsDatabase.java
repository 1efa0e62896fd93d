/*
 * Abstract Room database that exposes a single DNS data access object.
 */
package com.hihonor.hm.httpdns.db;

import androidx.room.RoomDatabase;

import unnamed.DnsDao;

public abstract class DnsDatabase extends RoomDatabase {

    public abstract DnsDao getDnsDao();
}
