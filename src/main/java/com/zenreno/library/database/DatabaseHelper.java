/*
 * Opens the message database through the version-1 schema helper, passing name and cursor factory
 * through, and keeps a reference to the MessageStore that created it.
 */
package com.zenreno.library.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zenreno.library.database.dao.DaoOpenHelper;

class DatabaseHelper extends DaoOpenHelper {
  final MessageStore store;

  public DatabaseHelper(MessageStore store, Context context, String name,
                        SQLiteDatabase.CursorFactory factory) {
    super(context, name, factory);
    this.store = store;
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }
}
