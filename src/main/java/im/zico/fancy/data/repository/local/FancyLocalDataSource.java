/*
 * Keeps statuses and users in two in-memory maps and in a Room database, and exposes each read or
 * write as an RxJava Single or Observable. Home and mention timelines are stored as rows that hold
 * only a status rawid. Reads take the 20 latest rows and resolve each one to its full Status
 * through statusDao. Saving a timeline writes the statuses, then one timeline row and the author
 * for each status. Lookups by id try the memory maps before the database, and
 * removeOutDatedStatuses trims the tables once they pass set sizes.
 */
package im.zico.fancy.data.repository.local;

import android.support.annotation.NonNull;

import im.zico.fancy.api.model.Status;
import im.zico.fancy.api.model.User;
import im.zico.fancy.data.repository.local.db.FancyDatabase;
import im.zico.fancy.data.repository.local.db.HomeEntity;
import im.zico.fancy.data.repository.local.db.HomeEntityDao;
import im.zico.fancy.data.repository.local.db.MentionEntity;
import im.zico.fancy.data.repository.local.db.MentionEntityDao;
import im.zico.fancy.data.repository.local.db.StatusDao;
import im.zico.fancy.data.repository.local.db.UserDao;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class FancyLocalDataSource {

    /**
     * Shared by every method; each method fetches the DAO it needs from it on each run.
     */
    private FancyDatabase fancyDatabase;

    /**
     * Keyed by Status.id, not rawid, so it cannot be used for the rawid lookups that the database
     * tables use.
     */
    final Map<String, Status> mCachedStatuses;
    /**
     * Keyed by User.id; cacheUsers and cacheUser fill it and getUser reads it first.
     */
    final Map<String, User> mCachedUsers;

    public FancyLocalDataSource(FancyDatabase database) {
        fancyDatabase = database;

        mCachedStatuses = new LinkedHashMap();
        mCachedUsers = new LinkedHashMap();
    }

    // HomeTimeline
    // fake sqlite page
    public Single<List<Status>> getHomeTimeline() {
        // The query sits inside create, so it runs when the Single is subscribed to, on the
        // subscriber's scheduler, and not when this method is called.
        return Single.create((SingleEmitter<List<HomeEntity>> s) -> {
            // These rows set the order; the flatMap below fetches each rawid in turn, so 20 rows
            // yield a list of 20 statuses in the same order.
            List<HomeEntity> homeEntities = fancyDatabase.homeStatusDao().latest(20);
            s.onSuccess(homeEntities);
        }).flatMap(s -> Observable.fromIterable(s)
                .map(homeEntity -> homeEntity.rawid)
                .map(rawid -> fancyDatabase.statusDao().get(rawid))
                .toList()
        );
    }

    /**
     * The statuses are inserted first so that the HomeEntity rows written next point at stored
     * statuses; the same list is emitted back.
     */
    public Single<List<Status>> saveHomeTimeline(@NonNull List<Status> data) {
        return Single.just(data).map(statuses -> {
            StatusDao statusDao = fancyDatabase.statusDao();
            statusDao.insert(statuses);

            HomeEntityDao homeEntityDao = fancyDatabase.homeStatusDao();
            UserDao userDao = fancyDatabase.userDao();
            for (Status item : statuses) { // FIXME use a better way
                homeEntityDao.insert(new HomeEntity(item.rawid));  // insert fake item
                userDao.insert(item.user); // insert related user
            }
            return statuses;
        });
    }

    // MentionTimeline
    // fake sqlite page
    public Single<List<Status>> getMentionTimeline() {
        return Single.create((SingleEmitter<List<MentionEntity>> s) -> {
            List<MentionEntity> mentionEntities = fancyDatabase.mentionStatusDao().latest(20);
            s.onSuccess(mentionEntities);
        }).flatMap(s -> Observable.fromIterable(s)
                .map(mentionEntity -> mentionEntity.rawid)
                .map(rawid -> fancyDatabase.statusDao().get(rawid))
                .toList()
        );
    }

    /**
     * Emits the status of the mention row that first() returns, or an error when the table has
     * none, so callers must handle onError for the empty case.
     */
    public Single<Status> getLatestCachedMention() {
        return Single.create((SingleEmitter<MentionEntity> e) -> {
            MentionEntity item = fancyDatabase.mentionStatusDao().first();
            if(item != null) e.onSuccess(item);
            else e.onError(new Throwable("没有缓存提及"));
        }).map(mentionEntity -> {
            return fancyDatabase.statusDao().get(mentionEntity.rawid);
        });
    }

    /**
     * Same sequence as saveHomeTimeline, but it writes MentionEntity rows.
     */
    public Single<List<Status>> saveMentionTimeline(List<Status> data) {
        return Single.just(data).map(statuses -> {
            StatusDao statusDao = fancyDatabase.statusDao();
            statusDao.insert(statuses);

            MentionEntityDao mentionEntityDao = fancyDatabase.mentionStatusDao();
            UserDao userDao = fancyDatabase.userDao();
            for (Status item : statuses) {
                mentionEntityDao.insert(new MentionEntity(item.rawid)); // insert fake item
                userDao.insert(item.user); // insert related user
            }
            return statuses;
        });
    }

    /**
     * Deletes only the mention rows; the Status and User rows they pointed at stay stored.
     */
    public Single<Boolean> clearMentionTimeline() {
        return Single.create((SingleEmitter<Boolean> e) -> {
            MentionEntityDao mentionEntityDao = fancyDatabase.mentionStatusDao();
            mentionEntityDao.deleteAll();
            e.onSuccess(true);
        });
    }

    /**
     * Always fills the memory map by id; it writes to the database only when diskCache is true.
     */
    public Single<List<Status>> cacheStatus(List<Status> statuses, boolean diskCache) {
        return Single.create(emitter -> {
            for(Status status : statuses) {
                mCachedStatuses.put(status.id, status);
            }
            if(diskCache) { // save disk cache
                fancyDatabase.statusDao().insert(statuses);
            }
            emitter.onSuccess(statuses);
        });
    }

    public Single<Status> cacheStatus(Status status, boolean diskCache) {
        return Single.create(emitter -> {
            mCachedStatuses.put(status.id, status);
            if(diskCache) { // save disk cache
                fancyDatabase.statusDao().insert(status);
            }
            emitter.onSuccess(status);
        });
    }

    /**
     * Once a table passes its limit, it is cut back to half that limit. For example, 250 home rows
     * call deleteLastItems(150), which leaves 100; a count of exactly 200 is left alone. Statuses
     * use 800 and 400.
     */
    public Single<Boolean> removeOutDatedStatuses() {
        return Single.create((SingleEmitter<Boolean> e) -> {
            HomeEntityDao homeEntityDao = fancyDatabase.homeStatusDao();
            int count = homeEntityDao.count();
            if(count > 200) {
                homeEntityDao.deleteLastItems(count - 100);
            }
            MentionEntityDao mentionEntityDao = fancyDatabase.mentionStatusDao();
            count = mentionEntityDao.count();
            if(count > 200) {
                mentionEntityDao.deleteLastItems(count - 100);
            }
            StatusDao statusDao = fancyDatabase.statusDao();
            count = statusDao.count();
            if(count > 800) {
                statusDao.deleteLastItems(count - 400);
            }
            e.onSuccess(true);
        });
    }

    /**
     * The memory map is read now, at call time, but the database is read only on subscription; if
     * neither has the status, the Observable completes with no item.
     */
    public Observable<Status> getStatus(String id) {
        Status memStatus = mCachedStatuses.get(id);
        return memStatus != null ? Observable.just(memStatus) : Observable.create(emitter -> {
            Status status = fancyDatabase.statusDao().get(id);
            if(status != null) {
                emitter.onNext(status);
            } else {
                emitter.onComplete();
            }
        });
    }

    /**
     * The memory entry is dropped right away, even if nobody subscribes. The database deletes by
     * rawid run on subscription, and true is emitted whether or not the status was found.
     */
    public Single<Boolean> destroyStatus(String id) {
        mCachedStatuses.remove(id);
        return Single.create((SingleEmitter<Boolean> e) -> {
            Status status = fancyDatabase.statusDao().get(id);
            if(status != null) {
                fancyDatabase.statusDao().delete(status.rawid);
                fancyDatabase.homeStatusDao().delete(status.rawid);
                fancyDatabase.mentionStatusDao().delete(status.rawid);
            }
            e.onSuccess(true);
        });
    }

    /**
     * Uses the same two-level lookup as getStatus. On a database miss it completes with no item;
     * on a hit it emits the user and then completes.
     */
    public Observable<User> getUser(String userId) {
        User memUser = mCachedUsers.get(userId);
        return memUser != null ? Observable.just(memUser) :  Observable.create(e -> {
            User user = fancyDatabase.userDao().get(userId);
            if(user != null) {
                e.onNext(user);
            }
            e.onComplete();
        });
    }

    public Single<List<User>> cacheUsers(List<User> users){
        return Single.create(emitter -> {
            for(User user : users) {
                mCachedUsers.put(user.id, user);
            }
            // Unlike cacheStatus, users are always written to the database as well.
            fancyDatabase.userDao().insertAll(users);
            emitter.onSuccess(users);
        });
    }

    public Single<User> cacheUser(User user){
        return Single.create(emitter -> {
            mCachedUsers.put(user.id, user);
            fancyDatabase.userDao().insert(user);
            emitter.onSuccess(user);
        });
    }

    public Single<List<User>> getMentionRecommendUsers(String key) {
        return Single.create(e -> {
            // The key is wrapped in percent signs, so "ab" becomes "%ab%", a pattern meant to
            // match the key anywhere in the compared text.
            e.onSuccess(fancyDatabase.userDao().getMentionRecommendUsers("%" + key + "%"));
        });
    }

    /**
     * Clears the home, mention and user tables; Status rows and both memory maps are left as they
     * are.
     */
    public Observable<Boolean> logout() {
        return Observable.create(emitter -> {
            HomeEntityDao homeEntityDao = fancyDatabase.homeStatusDao();
            homeEntityDao.deleteAll();
            MentionEntityDao mentionEntityDao = fancyDatabase.mentionStatusDao();
            mentionEntityDao.deleteAll();
            UserDao userDao = fancyDatabase.userDao();
            userDao.deleteAll();

            emitter.onNext(true);
        });

    }
}
