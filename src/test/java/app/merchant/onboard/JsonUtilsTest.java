package app.merchant.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

/** Merging request parameters: the second object's keys are added to the first, which keeps its own. */
public class JsonUtilsTest {

    @Test
    public void theFirstObjectKeepsItsParametersWhateverTheSecondHolds() {
        JSONObject params = new JSONObject();
        params.put("merName", "王五小店");
        assertEquals("王五小店", JsonUtils.merge(params, null).getString("merName"));

        JSONObject more = new JSONObject();
        more.put("merNo", "M0253");
        more.put("remark", null);
        JSONObject merged = JsonUtils.merge(params, more);
        assertEquals("王五小店", merged.getString("merName"));
        assertEquals("M0253", merged.getString("merNo"));
        assertNull(merged.get("remark"));
    }
}
