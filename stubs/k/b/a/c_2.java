package k.b.a;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for EventBus under its shrunk name: b = getDefault, j = register, l = unregister. Hands
 * on to the served EventBus, given an index that finds the methods marked with {@link l_2}.
 */
public class c_2 {

    private static final c_2 DEFAULT = new c_2();

    private final EventBus bus = EventBus.builder().addIndex(c_2::subscriberInfo).build();

    public static c_2 b() {
        return DEFAULT;
    }

    public void j(Object subscriber) {
        bus.register(subscriber);
    }

    public void l(Object subscriber) {
        bus.unregister(subscriber);
    }

    private static SimpleSubscriberInfo subscriberInfo(Class<?> type) {
        List<SubscriberMethodInfo> methods = new ArrayList<>();
        for (Method method : type.getDeclaredMethods()) {
            l_2 subscribe = method.getAnnotation(l_2.class);
            if (subscribe != null && method.getParameterCount() == 1) {
                methods.add(new SubscriberMethodInfo(method.getName(), method.getParameterTypes()[0],
                        subscribe.threadMode()));
            }
        }
        return methods.isEmpty() ? null
                : new SimpleSubscriberInfo(type, false, methods.toArray(new SubscriberMethodInfo[0]));
    }
}
