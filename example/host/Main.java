package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

/**
 * The example: plays the mod loader's part for one variant (fabric, quilt or forge), starts the
 * stand-in game, prints what the mod registered, then runs the player's commands from standard
 * input, one a line.
 */
public class Main {

	/** Plays the loader's part for the variant and starts the stand-in game for it. */
	public static Game start(String variant) throws Exception {
		// An unknown variant throws before any class is loaded. The static factory method has the
		// variant's name: forge, fabric or quilt.
		String game = variant.equals("forge") ? "host.ForgeGame" : "host.IntermediaryGame";
		if (!variant.matches("fabric|quilt|forge"))
			throw new IllegalArgumentException("unknown variant " + variant + ": fabric, quilt or forge");
		return (Game) Class.forName(game).getMethod(variant).invoke(null);
	}

	/** Runs one command line and returns what it printed. */
	public static List<String> run(Game game, String line) {
		// A blank line gives one empty word and ends as an unknown command.
		String[] w = line.trim().split("\\s+");
		try {
			switch (w[0]) {
			case "place": return game.place(i(w, 1), i(w, 2), i(w, 3));
			case "use": return game.use(i(w, 1), i(w, 2), i(w, 3));
			case "put": return game.put(i(w, 1), s(w, 2));
			case "shift": return game.shift(i(w, 1));
			// Button labels may hold spaces, so the label is the trimmed rest of the line after
			// the six letters of "button", not one split word.
			case "button": return game.button(line.trim().substring(6).trim());
			case "key": return game.key(i(w, 1));
			case "drag": return game.drag(d(w, 1), d(w, 2), d(w, 3), d(w, 4));
			case "screen": return game.screen();
			case "cells": return game.cells(i(w, 1), i(w, 2), i(w, 3));
			case "render": return game.render(i(w, 1), i(w, 2), i(w, 3));
			case "reload": return game.reload(i(w, 1), i(w, 2), i(w, 3));
			default: throw new IllegalArgumentException("unknown command " + w[0]);
			}
		} catch (IllegalArgumentException | IllegalStateException e) {
			return List.of("error: " + e.getMessage());
		}
	}

	private static String s(String[] w, int n) {
		if (w.length <= n)
			throw new IllegalArgumentException(w[0] + ": argument " + n + " is missing");
		return w[n];
	}

	private static int i(String[] w, int n) {
		try {
			// s throws a plain IllegalArgumentException, which the NumberFormatException catch
			// lets pass, so a missing argument keeps its own message.
			return Integer.parseInt(s(w, n));
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException(w[0] + ": argument " + n + " is not a whole number: " + w[n]);
		}
	}

	private static double d(String[] w, int n) {
		try {
			return Double.parseDouble(s(w, n));
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException(w[0] + ": argument " + n + " is not a number: " + w[n]);
		}
	}

	public static void main(String[] args) throws Exception {
		Game game = start(args.length > 0 ? args[0] : "fabric");
		game.registrations().forEach(System.out::println);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			// A comment line must start with # at column 0; an indented # line is run as a
			// command.
			if (line.isBlank() || line.startsWith("#"))
				continue;
			System.out.println("> " + line.trim());
			run(game, line).forEach(System.out::println);
		}
		System.exit(0);
	}
}
