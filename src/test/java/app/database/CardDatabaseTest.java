package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The swiper's database stores rows through its tables' classes and reads them back as those classes. */
@RunWith(RobolectricTestRunner.class)
public class CardDatabaseTest {

    @Test
    public void rowsAreStoredAndReadBackThroughTheirTables() {
        CardDatabase database = new CardDatabase(RuntimeEnvironment.getApplication());
        VersionRecord record = new VersionRecord();
        record.setClientName("swiper");
        record.setClientVersion("2.1");
        record.setSendspeed("1200");
        assertTrue(database.insert("TB_AISHUAVERSION", record) > 0);

        List<Object> rows = database.queryObjects("TB_AISHUAVERSION", Collections.singletonMap("clientName=", "swiper"));
        assertEquals(1, rows.size());
        VersionRecord read = (VersionRecord) rows.get(0);
        assertEquals("2.1", read.getClientVersion());
        assertEquals("1200", read.getSendspeed());
        assertEquals(0, database.queryObjects("TB_AISHUAVERSION", Collections.singletonMap("clientName=", "other")).size());

        // The phone table is seeded, and a model's row comes back as its parameters.
        database.initDefaults();
        List<FrameEncoder> all = database.query(null);
        assertTrue(all.size() > 0);
        String model = all.get(0).modelnumber;
        List<FrameEncoder> one = database.query(Collections.singletonMap("modelnumber=", model));
        assertTrue(one.size() >= 1);
        assertEquals(model, one.get(0).modelnumber);
    }
}
