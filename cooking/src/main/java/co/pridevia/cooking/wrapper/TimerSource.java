/*
 * Holds a Timer and returns it from EntityProvider's getEntity.
 */
package co.pridevia.cooking.wrapper;

public class TimerSource extends EntityProvider {
	public Timer timer;

	public TimerSource(Timer timer) {
		this.timer = timer;
	}

	@Override
	public Entity getEntity() {
		return timer;
	}
}
