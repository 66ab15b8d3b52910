/*
 * Holds a Timer and returns it from EntityHolder's getEntity.
 */
package co.pridevia.cooking.wrapper;

public class TimerHolder extends EntityHolder {
	public Timer timer;

	public TimerHolder(Timer timer) {
		this.timer = timer;
	}

	@Override
	public Entity getEntity() {
		return timer;
	}
}
