/*
 * Declares AgentBridge as a DeviceTask specialization with no members of its own.
 */
package app.audio.agent;

import device.api.DeviceTask;

public interface AgentBridge<T,V,D> extends DeviceTask<T, V, D> {
}
