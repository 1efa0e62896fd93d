package com.hihonor.lensscan;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int center = 2013659156;
        public static final int end = 2013659170;
        public static final int left = 2013659268;
        public static final int linear = 2013659269;
        public static final int right = 2013659301;
        public static final int start = 2013659341;

    }
}
