package com.gallarix.resources;

public final class Permissions {
    public static final class JpushPermission {
        /**
         * Permission name for JPush messages, under the com.gallarix.bbh prefix.
         */
        public static final String JPUSH_MESSAGE = "com.gallarix.bbh.permission.JPUSH_MESSAGE";
    }
}
