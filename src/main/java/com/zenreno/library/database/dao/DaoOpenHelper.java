/*
 * Opens the database at schema version 1 and creates the MESSAGES table when the database is first
 * created. Subclasses supply the upgrade step.
 */
package com.zenreno.library.database.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public abstract class DaoOpenHelper extends SQLiteOpenHelper {
  public DaoOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
    super(context, name, factory, 1);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    Log.i("greenDAO", "Creating tables for schema version 1");
    DaoMaster.createAllTables(db, false);
  }


}
