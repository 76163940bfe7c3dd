/*
 * Robolectric test of the local home-timeline cache, with the database and data source built
 * through RepositoryModule. status builds a status whose id, text and user all derive from rawid,
 * so each field read back can be checked against it. Each test gets a fresh database in setUp, and
 * tearDown closes it.
 */
package im.zico.fancy.data.repository.local;

import static org.junit.Assert.assertEquals;

import im.zico.fancy.api.model.Status;
import im.zico.fancy.api.model.User;
import im.zico.fancy.data.repository.local.db.FancyDatabase;
import im.zico.fancy.di.RepositoryModule;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FancyLocalDataSourceTest {

    private FancyDatabase database;
    private FancyLocalDataSource local;

    @Before
    public void setUp() {
        database = new RepositoryModule().provideFancyDatabase(RuntimeEnvironment.getApplication());
        local = new RepositoryModule().provideFancyLocalDataSource(database);
    }

    @After
    public void tearDown() {
        database.close();
    }

    /**
     * Example: rawid 25 gives id s25, text "text 25" and user u1 named "name 1", since 25 % 3 is
     * 1; user ids repeat in a cycle of three.
     */
    static Status status(long rawid) {
        Status status = new Status();
        status.rawid = rawid;
        status.id = "s" + rawid;
        status.text = "text " + rawid;
        status.user = new User();
        status.user.id = "u" + (rawid % 3);
        status.user.name = "name " + rawid % 3;
        return status;
    }

    @Test
    public void homeTimelineReadsBackTheNewestPageInOrder() {
        List<Status> page = new ArrayList<>();
        for (long rawid = 1; rawid <= 25; rawid++) page.add(status(rawid));
        local.saveHomeTimeline(page).subscribeOn(Schedulers.io()).blockingGet();

        List<Status> cached = local.getHomeTimeline().subscribeOn(Schedulers.io()).blockingGet();

        // Of 25 saved statuses, 20 come back with s25 first and s6 last, newest by rawid first: 25
        // - 19 = 6.
        assertEquals(20, cached.size());
        assertEquals("s25", cached.get(0).id);
        assertEquals("s6", cached.get(19).id);
        assertEquals("u1", cached.get(0).user.id);
        assertEquals("text 25", cached.get(0).text);
    }
}
