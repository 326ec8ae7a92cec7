// Stand-in for FML's mod loading: registers the @Mod.EventBusSubscriber classes for a Dist, then constructs the mod.
package net.minecraftforge.fml;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

public class ModLoader {
    public static void load(Class<?> modClass, Dist dist) throws Exception {
        String pkg = modClass.getPackageName();
        // Scans only the mod class's package and below; Forge scans the whole mod file.
        for (URL url : Collections.list(modClass.getClassLoader().getResources(pkg.replace('.', '/')))) {
            Path root = Path.of(url.toURI());
            List<Path> files;
            try (Stream<Path> walk = Files.walk(root)) {
                files = walk.filter(file -> file.toString().endsWith(".class")).toList();
            }
            for (Path file : files) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                Class<?> type = Class.forName(pkg + "." + name.substring(0, name.length() - 6), false, modClass.getClassLoader());
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && List.of(subscriber.value()).contains(dist)) MinecraftForge.EVENT_BUS.register(type);
            }
        }
        // Construction follows subscriber registration, whereas Forge builds the mod first.
        modClass.getConstructor().newInstance();
    }
}
