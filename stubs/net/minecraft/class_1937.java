/* Stand-in for the game, not the real thing: a world of block states and block entities, with its players. */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
	public final boolean field_9236;
	private final Map<class_2338, class_2680> states = new HashMap<>();
	private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
	private final List<class_1657> players = new ArrayList<>();

	public class_1937(boolean client) {
		field_9236 = client;
	}

	public boolean method_8608() {
		return field_9236;
	}

	public class_2680 method_8320(class_2338 pos) {
		return states.getOrDefault(pos, class_7923.field_41175.byRawId(0).method_9564());
	}

	public class_2586 method_8321(class_2338 pos) {
		return blockEntities.get(pos);
	}

	/** Sets the block; a new block with a block entity makes a fresh one, the same block keeps its own. */
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		// The flags are ignored, so no neighbour or client updates follow.
		class_2248 old = method_8320(pos).method_26204();
		states.put(pos, state);
		if (old != state.method_26204()) {
			blockEntities.remove(pos);
			if (state.method_26204() instanceof class_2343 block)
				putBlockEntity(block.method_10123(pos, state));
		}
		return true;
	}

	public void putBlockEntity(class_2586 blockEntity) {
		blockEntity.setWorld(this);
		blockEntities.put(blockEntity.method_11016(), blockEntity);
	}

	public boolean method_22340(class_2338 pos) {
		return true;
	}

	public Chunk method_22350(class_2338 pos) {
		return new Chunk();
	}

	public List<class_1657> method_18456() {
		return players;
	}

	public class Chunk {
		public class_2586 method_8321(class_2338 pos) {
			return blockEntities.get(pos);
		}
	}
}
