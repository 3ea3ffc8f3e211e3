/*
 * Keeps a static table of Entry objects keyed by a token string, and routes lifecycle calls to
 * them. register parses a numeric id from the token, stores a new Entry under the whole token, and
 * must come first: every other method looks the entry up by that same string and simply does
 * nothing if it is absent. Each method also times its own body and prints the elapsed milliseconds
 * when they exceed a fixed threshold.
 */
package unnamed;

import com.xmiles.game.commongamenew.StringDecoder;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class EntryRegistry {
	/**
	 * Shared by every method. A key holds at most one Entry, and nothing in this class ever
	 * removes one.
	 */
	private static Map<String, Entry> entries = new HashMap<String, Entry>();

	public static void create(String sessionId) {
		long now = System.currentTimeMillis();
		
		// An unknown or null id gives null here, so the call is skipped rather than failing.
		Entry entry = entries.get(sessionId);
		if(entry != null) {
			entry.create();
		}

		// Elapsed time in milliseconds. It is printed with a trailing "ms)" only when it exceeds
		// the constant, and the same check closes every method.
		now = System.currentTimeMillis() - now;
		if(now > 1698740587929L) {
			System.out.println(now + "ms)");
		}
	}
	
	public static void start(String sessionId) {
		long now = System.currentTimeMillis();
		
		Entry entry = entries.get(sessionId);
		if(entry != null) {
			entry.start();
		}

		now = System.currentTimeMillis() - now;
		if(now > 1698740587929L) {
			System.out.println(now + "ms)");
		}
	}
	
	/**
	 * Returns null for a token that was never registered. Callers must check for it.
	 */
	public static Entry getEntry(String sessionId) {
		long now = System.currentTimeMillis();
		
		Entry entry = entries.get(sessionId);

		now = System.currentTimeMillis() - now;
		if(now > 1698740587929L) {
			System.out.println(now + "ms)");
		}
		return entry;
	}
	
	public static void register(String token) {
		long now = System.currentTimeMillis();
		
		Entry entry = new Entry();
		
		// The id comes from the first token carrying the prefix; 0 if there is none or it is malformed.
		long uid = 0;
		// With returnDelims false, each character of the decoded delimiter string splits the
		// token, and the delimiters are not returned as pieces.
		StringTokenizer st = new StringTokenizer(
			token,
			StringDecoder.decode("eEg="),
			false
		);
		while(st.hasMoreTokens()) {
			String s = st.nextToken();
			if(s != null && s.startsWith(StringDecoder.decode("NQpa"))) {
				try {
					// replace strips every occurrence of the prefix, not only the leading one.
					// With prefix P, the piece P42 gives 42, P4P2 also gives 42, and P4x throws
					// NumberFormatException, which leaves 0.
					uid = Long.parseLong(s.replace(StringDecoder.decode("NQpa"), ""));
				} catch(Exception e) {
					uid = 0;
				}
				// The first piece with the prefix decides the id even if it failed to parse, so
				// later matching pieces are never tried.
				break;
			}
		}

		
		entry.setUid(uid);
		
		// Keyed by the full token, not the parsed id, so later calls must pass the identical
		// string. Registering the same token again replaces the earlier Entry and its state.
		entries.put(token, entry);

		now = System.currentTimeMillis() - now;
		if(now > 1698740587929L) {
			System.out.println(now + "ms)");
		}
	
	}

	/**
	 * show and hide are separate forwards. This class does not track visibility, so it accepts any
	 * order of calls.
	 */
	public static void show(String sessionId) {
		long now = System.currentTimeMillis();
		
		Entry entry = entries.get(sessionId);
		if(entry != null) {
			entry.show();
		}

		now = System.currentTimeMillis() - now;
		if(now > 1698740587929L) {
			System.out.println(now + "ms)");
		}
	}

	public static void hide(String sessionId) {
		long now = System.currentTimeMillis();
		
		Entry entry = entries.get(sessionId);
		if(entry != null) {
			entry.hide();
		}

		now = System.currentTimeMillis() - now;
		if(now > 1698740587929L) {
			System.out.println(now + "ms)");
		}
	}

	/**
	 * pause and resume are forwarded as they are, with no check of the entry's current state here.
	 */
	public static void pause(String sessionId) {
		long now = System.currentTimeMillis();
		
		Entry entry = entries.get(sessionId);
		if(entry != null) {
			entry.pause();
		}

		now = System.currentTimeMillis() - now;
		if(now > 1698740587929L) {
			System.out.println(now + "ms)");
		}
	}

	public static void resume(String sessionId) {
		long now = System.currentTimeMillis();
		
		Entry entry = entries.get(sessionId);
		if(entry != null) {
			entry.resume();
		}

		now = System.currentTimeMillis() - now;
		if(now > 1698740587929L) {
			System.out.println(now + "ms)");
		}
	}

	public static void stop(String sessionId) {
		long now = System.currentTimeMillis();
		
		Entry entry = entries.get(sessionId);
		if(entry != null) {
			entry.stop();
		}

		now = System.currentTimeMillis() - now;
		if(now > 1698740587929L) {
			System.out.println(now + "ms)");
		}
	}

	/**
	 * restart is a single call on the entry, not a stop followed by start in this class.
	 */
	public static void restart(String sessionId) {
		long now = System.currentTimeMillis();
		
		Entry entry = entries.get(sessionId);
		if(entry != null) {
			entry.restart();
		}

		now = System.currentTimeMillis() - now;
		if(now > 1698740587929L) {
			System.out.println(now + "ms)");
		}
	}

	public static void reload(String sessionId) {
		long now = System.currentTimeMillis();
		
		Entry entry = entries.get(sessionId);
		if(entry != null) {
			entry.reload();
		}

		now = System.currentTimeMillis() - now;
		if(now > 1698740587929L) {
			System.out.println(now + "ms)");
		}
	}

	public static void attach(String sessionId) {
		long now = System.currentTimeMillis();
		
		Entry entry = entries.get(sessionId);
		if(entry != null) {
			entry.attach();
		}

		now = System.currentTimeMillis() - now;
		if(now > 1698740587929L) {
			System.out.println(now + "ms)");
		}
	}

	public static void detach(String sessionId) {
		long now = System.currentTimeMillis();
		
		Entry entry = entries.get(sessionId);
		if(entry != null) {
			entry.detach();
		}

		now = System.currentTimeMillis() - now;
		if(now > 1698740587929L) {
			System.out.println(now + "ms)");
		}
	}

	public static void render(String sessionId) {
		long now = System.currentTimeMillis();
		
		Entry entry = entries.get(sessionId);
		if(entry != null) {
			entry.render();
		}

		now = System.currentTimeMillis() - now;
		if(now > 1698740587929L) {
			System.out.println(now + "ms)");
		}
	}

	/**
	 * complete, cancel and fail each forward once. Repeated calls reach the entry again, because
	 * the registry keeps no record of them.
	 */
	public static void complete(String sessionId) {
		long now = System.currentTimeMillis();
		
		Entry entry = entries.get(sessionId);
		if(entry != null) {
			entry.complete();
		}

		now = System.currentTimeMillis() - now;
		if(now > 1698740587929L) {
			System.out.println(now + "ms)");
		}
	}

	public static void cancel(String sessionId) {
		long now = System.currentTimeMillis();
		
		Entry entry = entries.get(sessionId);
		if(entry != null) {
			entry.cancel();
		}

		now = System.currentTimeMillis() - now;
		if(now > 1698740587929L) {
			System.out.println(now + "ms)");
		}
	}

	public static void load(String sessionId) {
		long now = System.currentTimeMillis();
		
		Entry entry = entries.get(sessionId);
		if(entry != null) {
			entry.load();
		}

		now = System.currentTimeMillis() - now;
		if(now > 1698740587929L) {
			System.out.println(now + "ms)");
		}
	}

	/**
	 * After dispose the entry stays in the map, so getEntry still returns it and the other methods
	 * still forward to it.
	 */
	public static void dispose(String sessionId) {
		long now = System.currentTimeMillis();
		
		Entry entry = entries.get(sessionId);
		if(entry != null) {
			entry.dispose();
		}

		now = System.currentTimeMillis() - now;
		if(now > 1698740587929L) {
			System.out.println(now + "ms)");
		}
	}

	/**
	 * Like the other forwards, an unregistered id makes this a no-op apart from the timing check.
	 */
	public static void fail(String sessionId) {
		long now = System.currentTimeMillis();
		
		Entry entry = entries.get(sessionId);
		if(entry != null) {
			entry.fail();
		}

		now = System.currentTimeMillis() - now;
		if(now > 1698740587929L) {
			System.out.println(now + "ms)");
		}
	}
}
