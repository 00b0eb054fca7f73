package host;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * What the host reads of the mod's own objects, the same way for every variant: fields and
 * methods by name, the cells of a block entity, and the threads that the mod starts.
 */
public final class Peek {

	/**
	 * Threads inherit the group of the thread that starts them, so this group holds every thread
	 * the task starts, and their threads too.
	 */
	private static final ThreadGroup MOD_THREADS = new ThreadGroup("mod");

	private Peek() {
	}

	/**
	 * Runs task in the mod's thread group, then waits for it and for every thread it started, for
	 * 10 s at the most. A failure of the mod's code comes back as an IllegalStateException, the
	 * command's error.
	 */
	public static void run(Runnable task) {
		// A one-element array, so that the lambda can hand its failure back to this thread.
		RuntimeException[] failure = new RuntimeException[1];
		Thread thread = new Thread(MOD_THREADS, () -> {
			try {
				task.run();
			} catch (RuntimeException e) {
				failure[0] = e;
			}
		});
		thread.start();
		// One deadline for all the joins together, so the whole wait stays near 10 s however many
		// threads there are.
		long deadline = System.currentTimeMillis() + 10_000;
		try {
			Thread[] started = new Thread[16];
			// Repeats until no thread of the group is alive. Threads past the 16th, or started
			// during a join, are found on a later pass.
			for (int n; (n = MOD_THREADS.enumerate(started)) > 0;)
				for (int k = 0; k < n; k++) {
					// join(0) would wait forever, so the wait never drops below 1 ms once the
					// deadline has passed.
					started[k].join(Math.max(1, deadline - System.currentTimeMillis()));
					if (started[k].isAlive())
						throw new IllegalStateException("the mod's threads still run after 10 s");
				}
		} catch (InterruptedException e) {
			// Keeps the interrupt flag and stops waiting; a failure already recorded is still
			// thrown below.
			Thread.currentThread().interrupt();
		}
		// These two come back unchanged so that their own message is the command's error. Any
		// other failure is wrapped.
		if (failure[0] instanceof IllegalArgumentException || failure[0] instanceof IllegalStateException)
			throw failure[0];
		if (failure[0] != null)
			throw new IllegalStateException(failure[0].toString(), failure[0]);
	}

	public static Object get(Object o, String name) {
		try {
			// Looks in the object's class and then its superclasses.
			return field(o.getClass(), name).get(o);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public static Object call(Object o, String name, Object... args) {
		// Takes the first method of that name and argument count, nearest class first. Argument
		// types are not checked, and among overloads with the same count the one picked follows
		// getDeclaredMethods' order, which is unspecified.
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
			for (Method m : c.getDeclaredMethods())
				if (m.getName().equals(name) && m.getParameterCount() == args.length) {
					try {
						m.setAccessible(true);
						return m.invoke(o, args);
					} catch (ReflectiveOperationException e) {
						// When the method itself threw, the cause is its exception.
						throw new IllegalStateException(name + " failed: " + e.getCause(), e);
					}
				}
		throw new IllegalStateException(o.getClass().getSimpleName() + " has no " + name);
	}

	private static Field field(Class<?> c, String name) throws NoSuchFieldException {
		for (; c != null; c = c.getSuperclass())
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		throw new NoSuchFieldException(name);
	}

	/** The menu slot of design slot 0-63: the menu holds the player's 36 slots first. */
	public static int designSlot(int slot) {
		if (slot < 0 || slot > 63)
			throw new IllegalArgumentException("design slot runs 0-63");
		// Design slot 5, for example, is menu slot 41.
		return 36 + slot;
	}

	/** After Esc or E: which of the screen and the menus on both sides are closed now. */
	public static List<String> closed(Object screen, Object clientMenu, Object serverMenu) {
		List<String> lines = new ArrayList<>();
		if (screen == null)
			lines.add("screen closed");
		if (clientMenu == null)
			lines.add("client menu closed");
		if (serverMenu == null)
			lines.add("server menu closed");
		return lines;
	}

	/** A copy of the block entity's rotations, or none where there is no block entity. */
	public static List<?> rotations(Object blockEntity) {
		return blockEntity == null ? List.of() : new ArrayList<>((List<?>) get(blockEntity, "rotate"));
	}

	/**
	 * "side: TileEntityDM with R rotations, N not at 0; saving works", or how saving fails: as the
	 * game thread finds the block entity, without waiting for the mod's threads.
	 */
	public static String blockEntity(String side, Object blockEntity, Runnable save) {
		if (blockEntity == null)
			return side + ": no block entity";
		// Counted before save runs, so the line shows the state that saving started from.
		List<?> rotate = rotations(blockEntity);
		String saving;
		try {
			save.run();
			saving = "saving works";
		} catch (RuntimeException e) {
			saving = "saving fails: " + e.getMessage();
		}
		return side + ": " + blockEntity.getClass().getSimpleName() + " with " + rotate.size() + " rotations, "
				+ rotate.stream().filter(r -> !r.equals(0)).count() + " not at 0; " + saving;
	}

	/** Adds "side cell N rotation R" for each rotation that changed. */
	public static void changes(List<String> lines, String side, List<?> before, List<?> after) {
		// Cells past the end of before count as changed. Cells that before has beyond the end of
		// after are not reported.
		for (int cell = 0; cell < after.size(); cell++)
			if (cell >= before.size() || !after.get(cell).equals(before.get(cell)))
				lines.add(side + " cell " + cell + " rotation " + after.get(cell));
	}

	/**
	 * The screen's window, then the cell under the server menu's first design slot, which sits at
	 * index firstSlot of its layer.
	 */
	public static List<String> window(Object screen, Object serverMenu, int firstSlot) {
		List<String> lines = new ArrayList<>();
		lines.add("window X=" + get(screen, "slotX") + " Z=" + get(screen, "slotZ") + " Y=" + get(screen, "slotY"));
		if (serverMenu != null)
			lines.add("server design slot 0: cell " + (256 * (Integer) get(serverMenu, "y") + firstSlot));
		return lines;
	}

	/**
	 * The non-empty cells of a TileEntityDM, "side layer L index I: ITEM, rotation R", then each
	 * cell whose rotation is not 0, "side cell N rotation R". itemId names a stack's item, or
	 * gives null for an empty stack. The block entity's layer is left as it was.
	 */
	public static List<String> cells(String side, Object blockEntity, Function<Object, String> itemId) {
		List<String> lines = new ArrayList<>();
		// Each read names its layer, so the floor is kept here and set back by setFloor below.
		int floor = (Integer) get(blockEntity, "floor");
		int rotations = rotations(blockEntity).size();
		for (int layer = 0; layer < 16; layer++)
			for (int index = 0; index < 256; index++) {
				String item = itemId.apply(call(blockEntity, "getStackInSlot", layer, index));
				// Layer 12 index 119, for example, is cell 12 * 256 + 119 = 3191.
				int cell = layer * 256 + index;
				if (item != null)
					lines.add(side + " layer " + layer + " index " + index + ": " + item + ", rotation "
							+ (cell < rotations ? call(blockEntity, "getRotate", cell) : "none"));
			}
		call(blockEntity, "setFloor", floor);
		if (lines.isEmpty())
			lines.add(side + ": no items");
		for (int cell = 0; cell < rotations; cell++) {
			int rotation = (Integer) call(blockEntity, "getRotate", cell);
			if (rotation != 0)
				lines.add(side + " cell " + cell + " rotation " + rotation);
		}
		return lines;
	}

	/**
	 * One item that the item renderer drew: "ITEM at x,y,z rotation qx,qy,qz,qw scale s", with the
	 * rotation of the pose with its scale taken out, its sign chosen so that w is positive.
	 */
	public static String drawn(String item, Matrix4f pose) {
		Vector3f t = pose.getTranslation(new Vector3f());
		// Unlike getNormalizedRotation, this method still gives the rotation when the pose holds a
		// scale.
		Quaternionf q = pose.getUnnormalizedRotation(new Quaternionf());
		float first = q.x != 0 ? q.x : q.y != 0 ? q.y : q.z;
		// q and -q are the same rotation. The sign is fixed so that each rotation prints one way:
		// w positive, or, when w is 0, the first non-zero of x, y and z.
		float sign = q.w < 0 || q.w == 0 && first < 0 ? -1 : 1;
		return String.format(Locale.ROOT, "%s at %.4f,%.4f,%.4f rotation %s,%s,%s,%s scale %.4f", item, t.x, t.y, t.z,
				f3(sign * q.x), f3(sign * q.y), f3(sign * q.z), f3(sign * q.w), pose.getScale(new Vector3f()).x);
	}

	private static String f3(float v) {
		String s = String.format(Locale.ROOT, "%.3f", v);
		// A tiny negative value would print as "-0.000"; it prints as "0.000" so that lines
		// compare equal.
		return s.equals("-0.000") ? "0.000" : s;
	}
}
