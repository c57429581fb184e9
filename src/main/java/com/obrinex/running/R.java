package com.obrinex.running;

public final class R {
	public static final class attr {
	}
	public static final class bool {
		public static final int isTablet = 0x7f050000;
	}
	public static final class drawable {
		public static final int runningwarrioricon = 0x7f020000;
	}
	public static final class id {
		public static final int add_relative = 0x7f060003;
		public static final int fbweviewid = 0x7f060000;
		public static final int google_relative = 0x7f060004;
		public static final int mygameview = 0x7f060002;
		public static final int relid = 0x7f060001;
	}
	public static final class layout {
		public static final int fbpage = 0x7f030000;
		public static final int main = 0x7f030001;
	}
	public static final class string {
		public static final int achievement_ghost_rider = 0x7f040004;
		public static final int achievement_kangaroo_king = 0x7f040005;
		public static final int achievement_quickerr_ = 0x7f040001;
		public static final int achievement_speed_demon = 0x7f040002;
		public static final int achievement_speedy_king = 0x7f040003;
		public static final int app_id = 0x7f040000;
		public static final int app_name = 0x7f040007;
		public static final int leaderboard_highest_scorers = 0x7f040006;
	}
}
