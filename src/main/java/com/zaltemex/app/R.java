package com.zaltemex.app;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int cover_dahsyatnya_herbalis = 2130968576;
        public static int cover_thibbul_qulub = 2130968577;
        public static int cover_warisan_rempah = 2130968578;
        public static int kunyit = 2130968585;
        public static int logo_t2 = 2130968586;
        public static int sakit_maag = 2130968600;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131230720;
        public static int ic_launcher_round = 2131230721;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131296257;
    }

    public static final class style {
        private style() {
        }

        public static int Theme_ZalteMex = 2131361802;
    }
}
