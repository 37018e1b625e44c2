// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): who is told an upgrade's progress.
package com.dorvovan.oaf.api.terminal;

public interface IProcessEntity {
    void updateProgress(UpdateProgressEntity entity);
}
