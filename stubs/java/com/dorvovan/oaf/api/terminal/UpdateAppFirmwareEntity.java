// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): one firmware packet and its
// request state.
package com.dorvovan.oaf.api.terminal;

import com.dorvovan.oaf.device.UpdateAppFirmwareBean;

public class UpdateAppFirmwareEntity extends UpdateAppFirmwareBean {
    public UpdateAppFirmwareEntity(int requestState, byte[] content) {
        super(requestState, content);
    }
}
