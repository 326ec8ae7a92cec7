// Stand-in for Forge's DeferredRegister: hooked onto a bus, it holds no entries.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    /**
     * Registry and modid are ignored here, unlike Forge.
     */
    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) {
        return new DeferredRegister<>();
    }

    public void register(IEventBus bus) {
        bus.register(this);
    }
}
