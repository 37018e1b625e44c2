/*
 * Locates the Communication implementation by class name through this class's own class loader and
 * hands out one cached instance of it, so callers depend only on the interface.
 */
package com.dorvovan.oaf;

import com.dorvovan.oaf.api.communication.Communication;

public class SdkProxy {
    public static com.dorvovan.oaf.api.communication.Communication communication;
    public static Class<?> loadClassOrNull(String className, String classError) {
        ClassLoader cl = SdkProxy.class.getClassLoader();
        Class<?> clazz = null;
        try {
            clazz = cl.loadClass(className);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }

        return clazz  != null ? clazz : null;
    }

    /**
     * The class is looked up on every call, and a missing class throws RuntimeException even when
     * an instance is already cached; if construction fails the error is printed, null is returned
     * and the next call tries again.
     */
    public static Communication getCommunication() {
        Class<?> clazz = loadClassOrNull("com.dorvovan.oaf.api.CommunicationImpl", null);

        if (clazz == null) {
            throw new RuntimeException("CommunicationImpl not implemented.");
        }

        if (communication == null) {
            try {
                communication = (Communication) clazz.newInstance();
            } catch (InstantiationException e1) {
                e1.printStackTrace();
            } catch (IllegalAccessException e1) {
                e1.printStackTrace();
            }

        }

        return communication;
    }
}
