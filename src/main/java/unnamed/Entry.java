package unnamed;

/**
 * One registered entry: the uid read from its token and the name of the last lifecycle call it
 * received (null before the first).
 */
public class Entry {
	private long uid;
	private String state;

	public void setUid(long uid) {
		this.uid = uid;
	}

	public long getUid() {
		return uid;
	}

	public String getState() {
		return state;
	}

	public void create() {
		state = "create";
	}

	public void start() {
		state = "start";
	}

	public void show() {
		state = "show";
	}

	public void hide() {
		state = "hide";
	}

	public void pause() {
		state = "pause";
	}

	public void resume() {
		state = "resume";
	}

	public void stop() {
		state = "stop";
	}

	public void restart() {
		state = "restart";
	}

	public void reload() {
		state = "reload";
	}

	public void attach() {
		state = "attach";
	}

	public void detach() {
		state = "detach";
	}

	public void render() {
		state = "render";
	}

	public void complete() {
		state = "complete";
	}

	public void cancel() {
		state = "cancel";
	}

	public void load() {
		state = "load";
	}

	public void dispose() {
		state = "dispose";
	}

	public void fail() {
		state = "fail";
	}
}
