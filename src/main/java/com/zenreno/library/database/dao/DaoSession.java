/*
 * Builds a session holding the one MessagesDao. The DAO gets its own copy of the registered
 * config, so its identity cache is not shared with other sessions.
 */
package com.zenreno.library.database.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {
  private final MessagesDao messagesDao;
  private final DaoConfig identityScope;

  public DaoSession(SQLiteDatabase db, IdentityScopeType identityScopeType, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
    super(db);

    identityScope = daoConfigMap.get(MessagesDao.class).clone();
    identityScope.initIdentityScope(identityScopeType);
    messagesDao = new MessagesDao(identityScope, this);
    // Registering by entity class lets session-level calls that take a Message find this DAO.
    registerDao(Message.class, messagesDao);
  }

  public MessagesDao getMessagesDao() {
    return messagesDao;
  }
}
