// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): who is told an upgrade's progress and outcome.
package com.dorvovan.oaf.api.terminal;

public interface OnUpdateFirmwareListener {
    void onUpdatePosAppAndFirmware(OnUpdateFirmwareResultEnum result);

    void onUpdateCore(OnUpdateFirmwareResultEnum result);

    void onUpdateProcess(UpdateProgressEntity progress);
}
