/*
 * Static builders that return a freshly made query, filter or options object on every call, each
 * preset with fixed values such as the Android platform, enabled users, online homepage posts or
 * the inbox folder. Callers may change the result without affecting later calls.
 */
package unnamed;

import com.belnevia.scc.api.open.message.OMessageQuery;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RequestFactory {
    /**
     * start becomes the offset and limit the page size; only enabled users on Android are
     * selected, with setUserRole(true). The singleton sets are immutable.
     */
    public static UserAppSearchFilter createUserQuery(long start, long limit) {
        UserAppSearchFilter query = new UserAppSearchFilter();
        query.setOffset(start);
        query.setUserStatus(Collections.singleton(EntityStatus.ENABLED));
        query.setOsTypes(Collections.singleton(OsType.Android));
        query.setLimit(limit);
        query.setUserRole(true);
        return query;
    }

    /**
     * Wraps the detail options from createDetailOptions in an AppDataConfig.
     */
    public static AppDataConfig createAppQuery() {
        IncludeOptions includeOptions = createDetailOptions();

        AppDataConfig dataConfig = new AppDataConfig();
        dataConfig.setAppDataOptions(includeOptions);

        return dataConfig;
    }

    public static IncludeOptions createDetailOptions() {
        IncludeOptions detailOptions = new IncludeOptions();
        detailOptions.setDetail(true);
        return detailOptions;
    }

    /**
     * Fixed first page: offset 0, limit 5, online posts placed on the homepage for Android.
     */
    public static PostListQuery createOnlinePageQuery() {
        PostListQuery onlinePageQuery = new PostListQuery();
        onlinePageQuery.setOffset(0);
        onlinePageQuery.setLimit(5);
        onlinePageQuery.setStatus(OnlineStatus2.ONLINE);
        onlinePageQuery.setLocation(LocationType.HOMEPAGE);
        onlinePageQuery.setPlatform(OsType.Android);
        return onlinePageQuery;
    }

    /**
     * Options with only setBase(true) applied.
     */
    public static ItemFilter createBaseOptions() {
        ItemFilter options = new ItemFilter();
        options.setBase(true);
        return options;
    }

    /**
     * synTime becomes the cursor, and offset and size page through the inbox.
     */
    public static OMessageQuery createInboxQuery(long synTime, int offset, int size) {
        OMessageQuery query = new OMessageQuery();
        query.setStatus(FolderType.INBOX);
        query.setCursor(synTime);
        query.setOffset(offset);
        query.setLimit(size);
        return query;
    }

    /**
     * No fields are set; the caller fills in the conditions.
     */
    public static MessageFilter createEmptyQuery() {
        MessageFilter query = new MessageFilter();

        return query;
    }

    public static Set<OsType> createAndroidPlatformSet() {
        // Unlike the singleton sets in createUserQuery, this HashSet is mutable, so callers may
        // add more platforms.
        Set<OsType> platformSet = new HashSet<OsType>(2);
        platformSet.add(OsType.Android);
        return platformSet;
    }
}
