package com.torrofen.devicelibrary.utils;

import java.util.Observable;

/**
 * Process-wide observable that publishes the current listener list to its observers.
 */
public class DataChange extends Observable {

    public static DataChange instance;

    public static synchronized DataChange getInstance() {
        if (instance == null) {
            instance = new DataChange();
        }
        return instance;
    }

    public void notifyDataChange(Object data) {
        setChanged();
        notifyObservers(data);
    }
}
