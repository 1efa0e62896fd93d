package com.hihonor.lensscan;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int center = 2131362035;
        public static final int end = 2131362178;
        public static final int left = 2131362539;
        public static final int linear = 2131362548;
        public static final int right = 2131362768;
        public static final int start = 2131362879;

    }
}
