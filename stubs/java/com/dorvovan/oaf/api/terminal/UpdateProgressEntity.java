// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): an upgrade's progress.
package com.dorvovan.oaf.api.terminal;

import com.dorvovan.oaf.device.UpdateProgress;

public class UpdateProgressEntity extends UpdateProgress {
}
