package app.dialog;

import java.lang.reflect.Method;

/**
 * Fires a component's named user event: the public method of that name on the component's container
 * is called with the event's arguments. A container without such a method ignores the event.
 */
public final class EventDispatcher {

    public static void dispatch(Component source, String event, Object... args) {
        Object handler = source instanceof BaseComponent ? ((BaseComponent) source).getHandler() : null;
        if (handler == null) {
            return;
        }
        for (Method method : handler.getClass().getMethods()) {
            if (method.getName().equals(event) && method.getParameterCount() == args.length) {
                try {
                    method.invoke(handler, args);
                } catch (ReflectiveOperationException | IllegalArgumentException e) {
                    throw new IllegalStateException(event, e);
                }
                return;
            }
        }
    }
}
