// Stand-in for Minecraft's BlockPos.
package net.minecraft;

public class class_2338 extends class_2382 {
	public class_2338(int x, int y, int z) { super(x, y, z); }
	public static class_2338 method_49637(double x, double y, double z) {
		return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}
	public class_2338 method_10084() { return new class_2338(method_10263(), method_10264() + 1, method_10260()); }
	public class_2338 method_10074() { return new class_2338(method_10263(), method_10264() - 1, method_10260()); }
	public class_2338 method_10089(int distance) { return new class_2338(method_10263() + distance, method_10264(), method_10260()); }
	public long method_10063() { return ((long) method_10263() & 0x3FFFFFFL) << 38 | ((long) method_10260() & 0x3FFFFFFL) << 12 | (method_10264() & 0xFFFL); }
	public static class_2338 method_10092(long packed) { return new class_2338((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38)); }
}
