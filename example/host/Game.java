package host;

import java.util.List;

/**
 * The stand-in game as the example drives it: an integrated server and a client in one process,
 * with one player. Each command returns the lines it prints; a wrong command throws
 * IllegalArgumentException with the reason.
 */
public interface Game {

	/** What the mod registered, read back from the stand-in's registries and tables. */
	List<String> registrations();

	/** The player places the designer block: on both sides the block is set, then the placed-by call runs. */
	List<String> place(int x, int y, int z);

	/** The player right-clicks the block: the use call runs on the client. */
	List<String> use(int x, int y, int z);

	/** The player holds 64 of item and puts them into design slot 0-63. */
	List<String> put(int slot, String item);

	/** Shift-clicks design slot 0-63 on the client's menu and on the server's. */
	List<String> shift(int slot);

	/** Presses the open screen's button with that label. */
	List<String> button(String label);

	/** Presses a key on the open screen, by GLFW code. */
	List<String> key(int code);

	/** Drags the mouse on the open screen. */
	List<String> drag(double x, double y, double dx, double dy);

	/** Draws the open screen: each texture, text and slot item it drew. */
	List<String> screen();

	/** The non-empty cells of the block entity on the server and on the client, then the rotated ones. */
	List<String> cells(int x, int y, int z);

	/** Runs the registered block-entity renderer on the client's block entity. */
	List<String> render(int x, int y, int z);

	/** Reloads the block entity on the server from its saved NBT and on the client from the initial chunk data. */
	List<String> reload(int x, int y, int z);
}
