/*
 * Registers the Message DAO for schema version 1, creates its table, and opens sessions over the
 * master's database and DAO configs.
 */
package com.zenreno.library.database.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
  /**
   * Creates underlying database table using DAOs.
   */
  public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
    MessagesDao.createTable(db, ifNotExists);
  }

  public DaoMaster(SQLiteDatabase db) {
    super(db, 1);
    registerDaoClass(MessagesDao.class);
  }

  public DaoSession newSession() {
    // Session scope caches entities by key, so repeated loads of a row return the same Message
    // object.
    return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
  }

  public DaoSession newSession(IdentityScopeType type) {
    return new DaoSession(db, type, daoConfigMap);
  }
}
