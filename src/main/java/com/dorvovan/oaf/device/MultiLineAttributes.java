/*
 * Carries a multi-line display request: one timeout for the whole request plus an array of
 * per-line entries, each with a line number, show mode, direction and content text.
 */
package com.dorvovan.oaf.device;

public class MultiLineAttributes {

    public int timeout;
    public MultiLineAttribute[] attributes;

    public int getTimeout() {
        return timeout;
    }

    public MultiLineAttributes(int timeout, MultiLineAttribute[] attributes) {
        this.timeout = timeout;
        // The caller's array is stored by reference without a copy or null check, so later changes
        // to its elements show up here.
        this.attributes = attributes;
    }

    public MultiLineAttribute[] getAttributes() {
        return attributes;
    }

    /**
     * Immutable only by convention: the fields are public and can be reassigned directly, even
     * though only getters are provided.
     */
    public static class MultiLineAttribute {
        public int lineNumber;
        public int showModle;
        public int showDirect;
        public String content;

        public int getLineNumber() {
            return lineNumber;
        }

        public int getShowDirect() {
            return showDirect;
        }

        public int getShowModle() {
            return showModle;
        }

        public String getContent() {
            return content;
        }

        public MultiLineAttribute(int lineNumber, int showModle, int showDirect, String content) {
            this.lineNumber = lineNumber;
            this.showModle = showModle;
            this.showDirect = showDirect;
            this.content = content;
        }
    }
}
