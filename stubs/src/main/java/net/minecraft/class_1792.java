// Stand-in for Minecraft's Item and its Settings.
package net.minecraft;

public class class_1792 implements class_1935 {
	public class_1792(class_1793 settings) {}
	public class_1792 method_8389() { return this; }
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1271.method_22430(user.method_5998(hand)); }
	public static class class_1793 {
		/**
		 * Max count is ignored here, unlike Minecraft's settings.
		 */
		public class_1793 method_7889(int maxCount) { return this; }
	}
}
