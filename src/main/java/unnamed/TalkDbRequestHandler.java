/*
 * Runs local database work for chat messages (TalkMsgEntity) and contacts (ContactEntity).
 * handleRequest picks an operation by the request's integer key; read keys put their result into
 * the response, and write keys leave it untouched. The handler has its own DbManager built from
 * the LauncherApplication database config. Most read keys first sleep 200 ms on the calling
 * thread. Strings from the request pass through escapeSql before being placed inside quoted where
 * clauses.
 */
package unnamed;

import com.belnevia.sdk.android.AbsApplication;
import com.belnevia.sdk.db.DbManager;
import com.belnevia.sdk.model.entity.Request;
import com.belnevia.sdk.model.entity.Response;
import com.belnevia.wisedu.application.LauncherApplication;
import com.belnevia.wisedu.entity.TalkMsgEntity;

import java.util.List;

public class TalkDbRequestHandler extends RequestHandler {
    /**
     * Built in the constructor; the cast needs the application object to be a LauncherApplication,
     * otherwise it throws ClassCastException.
     */
    private DbManager mDbManager = null;

    public TalkDbRequestHandler(){
        mDbManager = DbManager.create(((LauncherApplication) AbsApplication.getInstance()).getDbConfig());
    }

    // Doubles single quotes so a value can be placed inside an SQL string literal.
    private static String escapeSql(Object value) {
        // Example: O'Brien becomes O''Brien; a null value becomes the text "null" through
        // String.valueOf.
        return String.valueOf(value).replace("'", "''");
    }

    @Override
    protected void handleRequest(Request request, Response response) {
        // Keys with no matching case, such as 10 to 15, fall through and leave the response unset.
        int key = request.getKey();
        switch (key) {
            case 1: {  //读取聊天记录
                try {
                    // Blocks the calling thread for 200 ms. If interrupted, the stack trace is
                    // printed and the query still runs, with the interrupt status cleared by
                    // sleep.
                    Thread.currentThread().sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Every stored message, highest messageId first.
                List<TalkMsgEntity> list = mDbManager.findAll(TalkMsgEntity.class, "messageId desc");
                response.setData(list);
                break;
            }
            case 2: {   //添加聊天
                // The request data must be a TalkMsgEntity, or the cast throws ClassCastException.
                TalkMsgEntity msg = (TalkMsgEntity) request.getData();
                mDbManager.saveDeep(msg);
                break;
            }
            case 3: {  //先清楚聊天信息，然后插入
                List<TalkMsgEntity> list = (List<TalkMsgEntity>) request.getData();
                // Deleting before saving means the table ends up holding only the given list.
                mDbManager.deleteAll(TalkMsgEntity.class);
                mDbManager.saveDeep(list, TalkMsgEntity.class);
                break;
            }
            case 4: {        //清空聊天信息
                mDbManager.deleteAll(TalkMsgEntity.class);
                break;
            }
            case 5: {  //根据messageId删除某条记录
                // The data's toString value is used as the messageId, compared as a quoted string.
                String messageId = request.getData().toString();
                mDbManager.deleteByWhere(TalkMsgEntity.class, " messageId = '" + escapeSql(messageId) + "'");
                break;
            }
            case 6: {  //插入联系人信息
                List<ContactEntity> list = (List<ContactEntity>) request.getData();
                // Same replace-all pattern as key 3, applied to the contact table.
                mDbManager.deleteAll(ContactEntity.class);
                mDbManager.saveDeep(list, ContactEntity.class);
                break;
            }
            case 7: {  //清除联系人信息
                mDbManager.deleteAll(ContactEntity.class);
                break;
            }
            case 8: {  //按单位普通查询
                try {
                    Thread.currentThread().sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Concatenating 0 gives isDepart = '0', so only rows with that flag are returned,
                // in px order.
                response.setData(mDbManager.findAllByWhere(ContactEntity.class
                        , " isDepart = '" + 0 + "'  order by px "));
                break;
            }
            case 9: {    //按单位查询
                try {
                    Thread.currentThread().sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Contacts whose parent_id equals the given value, in ascending px order.
                String ypeId = request.getData().toString();
                WiseduLogger.getInstance().logDebug("ypeId==" + ypeId);
                response.setData(mDbManager.findAllByWhere(ContactEntity.class, " parent_id = '" + escapeSql(ypeId) + "' ORDER BY px asc"));
                break;
            }
            case 17: {  //查询最新的updatetime
                try {
                    Thread.currentThread().sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Sorts every contact by update_time, newest first, only to read the first one.
                List<ContactEntity> list = mDbManager.findAll(ContactEntity.class, "update_time desc");
                if (list != null && list.size() > 0) {
                    ContactEntity contact = list.get(0);
                    response.setData(contact.getUpdate_time());
                } else {
                    // With no contacts the response holds Integer 0.
                    response.setData(0);
                }
                break;
            }
            case 18: {   //更新当前联系人的状态值
                ContactEntity contact = (ContactEntity) request.getData();
                // Saves the contact object from the request as given.
                mDbManager.saveDeep(contact);
                break;
            }
            case 19: {      //删除联系人
                ContactEntity contact = (ContactEntity) request.getData();
                // Deletes every contact sharing the given contact's ypid; the request data must be
                // a non-null ContactEntity.
                mDbManager.deleteByWhere(ContactEntity.class, " ypid = '" + escapeSql(contact.getYpid()) + "'");
                break;
            }
            case 16: {  // 按姓名 ，手机号 ms联系人查询
                try {
                    Thread.currentThread().sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                String searchKey = request.getData().toString();
                WiseduLogger.getInstance().logDebug("searchKey==" + searchKey);
                String escapedKey = escapeSql(searchKey);
                // Substring match on name or tel. Only quotes are escaped, so % or _ typed in the
                // key still act as LIKE wildcards; "13" matches any tel containing 13.
                response.setData(mDbManager.findAllByWhere(ContactEntity.class, " name like '%" + escapedKey + "%' or tel like '%" + escapedKey + "%'  order by px"));
                break;
            }
            case 20: {     //查询整个联系人列表
                try {
                    Thread.currentThread().sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // Contacts whose dep_char is not '#' come first, ordered by dep_char, and the '#'
                // group is appended at the end.
                List<ContactEntity> list = mDbManager.findAllByWhere(ContactEntity.class
                        , " isDepart = '" + 0 + "' and dep_char<>'#'  order by dep_char ");

                List<ContactEntity> list2 = mDbManager.findAllByWhere(ContactEntity.class,
                        " isDepart = '" + 0 +  "' and dep_char='#'  order by dep_char ");

                if (list2 != null && list2.size() > 0){
                    for (ContactEntity entity : list2){
                        // Appends to the first result list in place, so that list must be non-null
                        // and mutable when the '#' group is non-empty.
                        list.add(entity);
                    }
                }
                response.setData(list);
                break;
            }
            case 4096: {            //清除所有数据库
                // Drops the whole database, not just the chat and contact tables.
                mDbManager.dropDb();
                break;
            }

        }
    }
}
