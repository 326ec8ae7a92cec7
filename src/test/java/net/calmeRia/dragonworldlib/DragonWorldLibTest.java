/*
 * Checks the mod's packaging: the mod loads for the client, mods.toml declares its mod id, and the
 * mixin config lists only ItemEntityRendererMixin for the client. That class must exist in the
 * configured package and carry an @Inject method.
 */
package net.calmeRia.dragonworldlib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.Inject;

class DragonWorldLibTest {
    private String resource(String name) throws Exception {
        // A missing resource makes getResourceAsStream return null, so the test fails here with a
        // NullPointerException.
        return new String(getClass().getResourceAsStream(name).readAllBytes());
    }

    @Test
    void loadsForTheClientWithItsModsTomlAndMixinConfig() throws Exception {
        TestMod.load();
        assertTrue(resource("/META-INF/mods.toml").contains("modId=\"" + DragonWorldLib.MODID + "\""));

        Map<?, ?> config = new Gson().fromJson(resource("/dragonworldlib.mixins.json"), Map.class);
        assertEquals(List.of("ItemEntityRendererMixin"), config.get("client"));
        Class<?> mixin = Class.forName(config.get("package") + ".ItemEntityRendererMixin");
        assertTrue(Stream.of(mixin.getDeclaredMethods()).anyMatch(method -> method.isAnnotationPresent(Inject.class)));
    }
}
