/*
 * Stores push messages in a SQLite table and answers read-state queries about comments and payment
 * orders. All instances share one static DaoMaster and DaoSession, which are opened on first use
 * under a class lock, so every instance works through the same database handle and session. Routes
 * are matched as exact strings built from a scheme plus a path. Marking or dismissing messages
 * also cancels the system notification whose id is the message's row id.
 */
package com.zenreno.library.database;

import android.content.Context;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.event.EventBus;

import com.zenreno.library.data.model.NotificationEvent;
import com.zenreno.library.data.model.PushMessage;
import com.zenreno.library.database.dao.DaoMaster;
import com.zenreno.library.database.dao.DaoOpenHelper;
import com.zenreno.library.database.dao.DaoSession;
import com.zenreno.library.database.dao.Message;
import com.zenreno.library.database.dao.MessagesDao;
import com.zenreno.library.util.NotificationUtils;

import java.util.List;

public class MessageStore {

  // 在本应用的多个线程中使用同一份持久数据
  private static DaoMaster daoMaster;
  private static DaoSession daoSession;
  private Context context;

  public MessageStore(Context context) {
    this.context = context;
  }

  /**
   * Called only from getDaoSession under its class lock. The context used to open the database is
   * that of whichever instance gets there first.
   */
  private DaoMaster getDaoMaster() {
    if (daoMaster == null) {
      DaoOpenHelper helper = new DatabaseHelper(this, context, "mmf_data.db", null);
      daoMaster = new DaoMaster(helper.getWritableDatabase());
    }
    return daoMaster;
  }

  private DaoSession getDaoSession() {
    // Every instance shares the static fields, so the first opening is locked on the class.
    synchronized (MessageStore.class) {
      if (daoSession == null) {
        if (daoMaster == null) {
          daoMaster = getDaoMaster();
        }
        daoSession = daoMaster.newSession();
      }
      return daoSession;
    }
  }

  /**
   * The two type conditions are ORed and then ANDed with the unread test, so this counts
   * (reply_comment or comment_on_post) AND IS_READ = 0. Rows whose IS_READ is NULL match neither
   * true nor false.
   */
  public synchronized long countUnreadComments() {
    QueryBuilder<Message> builder = getDaoSession().getMessagesDao().queryBuilder();
    builder.whereOr(
        MessagesDao.Properties.type.eq("reply_comment"),
        MessagesDao.Properties.type.eq("comment_on_post"));
    builder.where(MessagesDao.Properties.isRead.eq(false));
    return builder.buildCount().count();
  }

  /**
   * 存储PushMessage到数据库
   */
  public synchronized Message saveMessage(PushMessage pushMessage) {
    // PUSH_ID is UNIQUE, so if two saved messages carry the same non-null push id, the second
    // insert fails. The returned row id is copied onto the entity.
    Message msg = new Message(pushMessage);
    long id = getDaoSession().getMessagesDao().insert(msg);
    msg.setId(id);
    return msg;
  }

  public void markPostRead(Context context, String postId, String scheme) {
    String post_uri = scheme + "://posts/" + postId;
    QueryBuilder<Message> builder = getDaoSession().getMessagesDao().queryBuilder();
    builder.where(MessagesDao.Properties.route.eq(post_uri));
    List<Message> results = builder.list();

    if (results.size() > 0) {
      for (int i = 0; i < results.size(); ++i) {
        Message msg = results.get(i);
        msg.setIsRead(true);
        // The notification id is the row id narrowed to int.
        NotificationUtils.cancelNotification(context, msg.getId().intValue());
      }
      // All rows are updated in one transaction, and the read event is posted only when at least
      // one message matched.
      getDaoSession().getMessagesDao().updateInTx(results);
      EventBus.getDefault().post(new NotificationEvent(NotificationEvent.Type.readNotification));
    }
  }

  public void markRead(Message msg) {
    msg.setIsRead(true);
    getDaoSession().getMessagesDao().update(msg);
  }

  public boolean hasPendingPayment(String orderId, String scheme) {
    // Read and unread messages both count, so this stays true until dismissPaymentNotifications
    // deletes them.
    String order_uri = scheme + "://orders/" + orderId;
    QueryBuilder<Message> builder = getDaoSession().getMessagesDao().queryBuilder();
    builder.where(MessagesDao.Properties.type.eq("order_student_paying"));
    builder.where(MessagesDao.Properties.route.eq(order_uri));
    return (builder.buildCount().count() > 0);
  }

  public synchronized long countPendingPayments() {
    QueryBuilder<Message> builder = getDaoSession().getMessagesDao().queryBuilder();
    builder.where(MessagesDao.Properties.type.eq("order_student_paying"));
    builder.where(MessagesDao.Properties.isRead.eq(false));
    return builder.buildCount().count();
  }

  public void dismissPaymentNotifications(Context context, String orderId, String scheme) {
    String order_uri = scheme + "://orders/" + orderId;
    QueryBuilder<Message> builder = getDaoSession().getMessagesDao().queryBuilder();
    builder.where(MessagesDao.Properties.type.eq("order_student_paying"));
    builder.where(MessagesDao.Properties.route.eq(order_uri));
    List<Message> results = builder.build().list();
    for (Message msg : results) {
      NotificationUtils.cancelNotification(context, msg.getId().intValue());
    }
    // Rows are deleted in one transaction rather than marked read, after their notifications are
    // cancelled.
    getDaoSession().getMessagesDao().deleteInTx(results);
  }

  public List<Message> getCommentMessages() {
    QueryBuilder<Message> builder = getDaoSession().getMessagesDao().queryBuilder();
    builder.whereOr(
        MessagesDao.Properties.type.eq("comment_on_post"),
        MessagesDao.Properties.type.eq("reply_comment"));
    return builder.list();
  }
}
