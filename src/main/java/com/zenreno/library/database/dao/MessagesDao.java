/*
 * Maps the Message entity to the MESSAGES table: it creates the table, binds an entity's fields
 * into insert and update statements, and reads cursor rows back into new or existing entities.
 * Column order is fixed by the Properties ordinals, which match both the CREATE TABLE order and
 * the cursor offsets. Statement bind indexes are one higher because SQLite binds from 1. Null
 * fields are stored as SQL NULL and read back as null, except TYPE, which is required.
 */
package com.zenreno.library.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class MessagesDao extends AbstractDao<Message, Long> {

  public static final String TABLENAME = "MESSAGES";

  /**
   * Properties of entity Message.<br/>
   * Can be used for QueryBuilder and for referencing column names.
   */
  public static class Properties {
    /**
     * The arguments are ordinal, Java type, property name, primary-key flag and column name; only
     * id is the primary key.
     */
    public final static Property id = new Property(0, Long.class, "id", true, "ID");
    public final static Property pushId = new Property(1, String.class, "pushId", false, "PUSH_ID");
    public final static Property pushMessage = new Property(2, String.class, "pushMessage", false, "PUSH_MESSAGE");
    public final static Property route = new Property(3, String.class, "route", false, "ROUTE");
    public final static Property type = new Property(4, String.class, "type", false, "TYPE");
    public final static Property content = new Property(5, String.class, "content", false, "CONTENT");
    public final static Property createAt = new Property(6, Long.class, "createAt", false, "CREATE_AT");
    public final static Property isRead = new Property(7, Boolean.class, "isRead", false, "IS_READ");
    public final static Property userId = new Property(8, String.class, "userId", false, "USER_ID");
    public final static Property userName = new Property(9, String.class, "userName", false, "USER_NAME");
    public final static Property userNickName = new Property(10, String.class, "userNickName", false, "USER_NICKNAME");
    public final static Property userAvatar = new Property(11, String.class, "userAvatar", false, "USER_AVATAR");
  }


  public MessagesDao(DaoConfig config, DaoSession daoSession) {
    super(config, daoSession);
  }

  /**
   * Creates the underlying database table.
   */
  public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
    String constraint = ifNotExists ? "IF NOT EXISTS " : "";
    // ID INTEGER PRIMARY KEY aliases the SQLite rowid, so a row inserted without an id gets one
    // assigned. PUSH_ID is UNIQUE and TYPE is NOT NULL. With ifNotExists false, the statement
    // fails if the table already exists.
    db.execSQL("CREATE TABLE " + constraint + "\"MESSAGES\" (" +
        "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
        "\"PUSH_ID\" TEXT UNIQUE ," + // 1: pushId
        "\"PUSH_MESSAGE\" TEXT," + // 2: pushMessage
        "\"ROUTE\" TEXT," + // 3: route
        "\"TYPE\" TEXT NOT NULL ," + // 4: type
        "\"CONTENT\" TEXT," + // 5: content
        "\"CREATE_AT\" INTEGER," + // 6: createAt
        "\"IS_READ\" INTEGER," + // 7: isRead
        "\"USER_ID\" TEXT," + // 8: userId
        "\"USER_NAME\" TEXT," + // 9: userName
        "\"USER_NICKNAME\" TEXT," + // 10: userNickName
        "\"USER_AVATAR\" TEXT);"); // 11: userAvatar
  }

  @Override
  public Long readKey(Cursor cursor, int offset) {
    // The offset lets the same reader work when these columns start partway into a wider cursor
    // row.
    return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
  }

  @Override
  public Long getKey(Message entity) {
    // A null entity yields a null key instead of throwing.
    if (entity != null) {
      return entity.getId();
    } else {
      return null;
    }
  }

  @Override
  protected Long updateKeyAfterInsert(Message entity, long rowId) {
    // Puts the rowid SQLite assigned back on the entity so later updates and deletes can find the
    // row.
    entity.setId(rowId);
    return rowId;
  }

  @Override
  protected void bindValues(SQLiteStatement stmt, Message entity) {
    // Clearing first matters because the compiled statement is reused: any field left unbound
    // below becomes NULL instead of keeping the previous entity's value.
    stmt.clearBindings();

    Long id = entity.getId();
    if (id != null) {
      // The bind index is the Properties ordinal plus one, so id (ordinal 0) binds to 1 and
      // userAvatar (ordinal 11) binds to 12.
      stmt.bindLong(1, id);
    }

    String pushId = entity.getPushId();
    if (pushId != null) {
      stmt.bindString(2, pushId);
    }

    String pushMessage = entity.getPushMessage();
    if (pushMessage != null) {
      stmt.bindString(3, pushMessage);
    }

    String route = entity.getRoute();
    if (route != null) {
      stmt.bindString(4, route);
    }
    // TYPE is bound without a null check, and Android's bindString rejects null, so a Message with
    // a null type cannot be written.
    stmt.bindString(5, entity.getType());

    String content = entity.getContent();
    if (content != null) {
      stmt.bindString(6, content);
    }

    Long createAt = entity.getCreateAt();
    if (createAt != null) {
      stmt.bindLong(7, createAt);
    }

    Boolean isRead = entity.getIsRead();
    if (isRead != null) {
      // True is stored as 1 and false as 0; a null flag leaves the column NULL.
      stmt.bindLong(8, isRead ? 1L: 0L);
    }

    String userId = entity.getUserId();
    if (userId != null) {
      stmt.bindString(9, userId);
    }

    String userName = entity.getUserName();
    if (userName != null) {
      stmt.bindString(10, userName);
    }

    String userNickName = entity.getUserNickName();
    if (userNickName != null) {
      stmt.bindString(11, userNickName);
    }

    String userAvatar = entity.getUserAvatar();
    if (userAvatar != null) {
      stmt.bindString(12, userAvatar);
    }
  }

  /** @inheritdoc */
  @Override
  public Message readEntity(Cursor cursor, int offset) {
    // Builds a fresh entity from a row. TYPE is read without a null check because the column is
    // NOT NULL, and IS_READ is read as a short, so any nonzero value becomes true.
    Message entity = new Message(
        cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
        cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pushId
        cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pushMessage
        cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // route
        cursor.getString(offset + 4), // type
        cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // content
        cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // createAt
        cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // isRead
        cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // userId
        cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // userName
        cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // userNickName
        cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // userAvatar
    );
    return entity;
  }

  /** @inheritdoc */
  @Override
  public void readEntity(Cursor cursor, Message entity, int offset) {
    // Refreshes an existing entity in place from a row, using the same offsets and null handling
    // as the reader that builds a new entity.
    entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    entity.setPushId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    entity.setPushMessage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    entity.setRoute(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    entity.setType(cursor.getString(offset + 4));
    entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    entity.setCreateAt(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
    entity.setIsRead(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
    entity.setUserId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    entity.setUserName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    entity.setUserNickName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    entity.setUserAvatar(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
  }

  /** @inheritdoc */
  @Override
  protected boolean isEntityUpdateable() {
    // Returning true lets this DAO run UPDATE statements on existing rows, which markRead and
    // markPostRead rely on.
    return true;
  }
}
