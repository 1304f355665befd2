// Stand-in for the event bus bundled with Rong IMKit. The app only posts to it and registers no
// subscriber on it, so a post reaches no one, as it would with the real bus.
package io.rong.eventbus;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
    }
}
