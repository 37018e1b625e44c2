// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the IC card's track data (hex) the reader read, after its status byte.
package com.dorvovan.oaf.api.iccard;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.oaf.api.common.ResultEntity;

import java.util.Arrays;

public class IcTrackInfoEntity extends ResultEntity {
    private final String track;

    public IcTrackInfoEntity(byte[] data) {
        super(data);
        track = data == null || data.length < 1 ? "0000" : ByteUtils.byteArray2HexString(Arrays.copyOfRange(data, 1, data.length));
    }

    public String getTrack() {
        return track;
    }
}
