package com.dorvafen.a;

/**
 * DeviceController's working-key input; nothing implements DeviceController, so nothing reads it yet.
 */
public class WorkingKeyInput {
}
