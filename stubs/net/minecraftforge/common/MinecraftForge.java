// Stand-in for Forge's event bus: the static @SubscribeEvent methods of registered classes.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.ArrayList;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
    public static final MinecraftForge EVENT_BUS = new MinecraftForge();
    final ArrayList<Method> handlers = new ArrayList<>();
    public void register(Class<?> type) {
        for(Method m : type.getMethods()) if(m.isAnnotationPresent(SubscribeEvent.class)) handlers.add(m);
    }
    public void post(Object event) throws Exception {
        // Calls each matching handler in registration order, with none of Forge's priorities or
        // cancellation.
        for(Method m : handlers) if(m.getParameterTypes()[0].isInstance(event)) m.invoke(null, event);
    }
}
