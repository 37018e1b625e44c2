// Stand-in for the XGD reader SDK's second API (vendor, not served): who is told an upgrade's progress.
package com.dorvovan.oaf.device;

public interface IProcess {
    void updateProgress(UpdateProgress progress);
}
