// Stand-in for the Newland ME3x SDK's EMV data package base (not served by any registry): the EMV
// tags a package class carries (its RELATIVE_TAGS).
package com.newland.mtype.module.common.emv;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class AbstractEmvPackage {
    public static Set<Integer> getRelativeTags(Class<?> cls) {
        Set<Integer> tags = new LinkedHashSet<>();
        try {
            for (int tag : (int[]) cls.getField("RELATIVE_TAGS").get(null)) {
                tags.add(tag);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(cls.getName() + " names no EMV tags", e);
        }
        return tags;
    }
}
