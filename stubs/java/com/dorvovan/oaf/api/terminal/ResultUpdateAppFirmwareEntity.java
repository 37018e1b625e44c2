// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the reader's answer to a firmware packet.
package com.dorvovan.oaf.api.terminal;

import com.dorvovan.oaf.device.ResultUpdateAppFirmware;

public class ResultUpdateAppFirmwareEntity extends ResultUpdateAppFirmware {
    public ResultUpdateAppFirmwareEntity(byte[] data) {
        super(data);
    }
}
