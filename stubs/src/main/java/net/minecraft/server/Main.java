// Stand-in for Minecraft's server Main: starts a server with an overworld, ticks it a few times and stops; a class named as argument runs first.
package net.minecraft.server;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

public class Main {
	public static void main(String[] args) throws Exception {
		MinecraftServer server = new MinecraftServer();
		server.method_3823();
		System.out.println("Server started");
		if (args.length > 0) {
			Class.forName(args[0], true, Main.class.getClassLoader()).getMethod("main", String[].class)
					.invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
		}
		BooleanSupplier keepTicking = () -> true;
		for (int tick = 0; tick < 20; tick++) { server.method_3748(keepTicking); }
		System.out.println("Server ticked 20 times, stopping");
	}
}
