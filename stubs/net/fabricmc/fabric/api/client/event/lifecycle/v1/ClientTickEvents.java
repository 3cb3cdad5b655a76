// Stand-in for Fabric API's ClientTickEvents.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;

public final class ClientTickEvents {
    public static final Event END_CLIENT_TICK = new Event();

    /**
     * A plain handler list in this stub, unlike Fabric's Event, which has invoker() and phases.
     */
    public static class Event extends ArrayList<Consumer<Minecraft>> {
        public void register(Consumer<Minecraft> handler) { add(handler); }
    }
}
