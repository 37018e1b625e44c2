// Stand-in for the reader SDK's task switch (not served by any registry): set to cancel the
// operation a blocking Bluetooth call is waiting for.
package com.dorvafen.control;

public class TaskControl {
    public static volatile boolean cancelled;
}
