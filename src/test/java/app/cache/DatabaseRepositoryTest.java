package app.cache;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.room.database.DBFactory;

import java.io.File;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notice and banner caches through the app's Room database (DBFactory and its DAOs). */
@RunWith(RobolectricTestRunner.class)
public class DatabaseRepositoryTest {
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    /** Room refuses the main thread, so the calls run as the app runs them, off it. */
    private <T> T off(Callable<T> call) throws Exception {
        return io.submit(call).get();
    }

    private static ResponseModel.NoticeList.ListBean notice(String id, String title) {
        ResponseModel.NoticeList.ListBean bean = new ResponseModel.NoticeList.ListBean();
        bean.id = id;
        bean.title = title;
        return bean;
    }

    @Test
    public void noticesAreStoredAndReadBack() throws Exception {
        DatabaseRepository repository = new DatabaseRepository(RuntimeEnvironment.getApplication());
        off(() -> repository.insertNotices(Arrays.asList(notice("n1", "维护公告"), notice("n2", "费率调整"))));
        off(() -> repository.insertNotice(notice("n3", "新功能")));
        List<ResponseModel.NoticeList.ListBean> notices = off(repository::getNotices);
        assertEquals(3, notices.size());
        assertEquals("费率调整", notices.get(1).getTitle());

        // A new list replaces the cached one.
        off(() -> repository.insertNotices(Arrays.asList(notice("n4", "只此一条"))));
        notices = off(repository::getNotices);
        assertEquals(1, notices.size());
        assertEquals("n4", notices.get(0).id);
    }

    @Test
    public void aDatabaseLeftByAnOlderVersionOpensAfterTheUpdate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File path = app.getDatabasePath(DBFactory.DATABASE_NAME);
        path.getParentFile().mkdirs();
        // what an install of the app's schema version 2 left behind
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(path, null);
        old.setVersion(2);
        old.close();

        DBFactory database = DBFactory.Companion.buildDatabase(app);
        try {
            assertEquals(0, off(() -> database.getNoticeDao().findAll()).size());
        } finally {
            database.close();
        }
    }
}
