// Stand-in for Mixin weaving: the game's stand-in runs the mods' @Inject handlers through this.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import net.fabricmc.loader.api.FabricLoader;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class MixinHandlers {
    /** Each handler gets the arguments it takes, then ci. */
    public static void run(Object target, String method, String at, CallbackInfo ci, Object... args) {
        try {
            for (JsonElement configName : FabricLoader.readJson("fabric.mod.json").getAsJsonArray("mixins")) {
                JsonObject config = FabricLoader.readJson(configName.getAsString());
                for (JsonElement name : config.getAsJsonArray("client")) {
                    Class<?> mixin = Class.forName(config.get("package").getAsString() + "." + name.getAsString());
                    ClassNode node = new ClassNode();
                    new ClassReader(mixin.getResourceAsStream(mixin.getSimpleName() + ".class")).accept(node, ClassReader.SKIP_CODE);
                    // @Mixin is kept only in the class file; its value lists the target classes.
                    if (node.invisibleAnnotations.stream().noneMatch(annotation -> annotation.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;")
                            && ((List<?>) annotation.values.get(1)).contains(Type.getType(target.getClass())))) continue;
                    for (Method handler : mixin.getDeclaredMethods()) {
                        Inject inject = handler.getAnnotation(Inject.class);
                        if (inject == null || !List.of(inject.method()).contains(method) || !inject.at()[0].value().equals(at)) continue;
                        Object[] handlerArgs = Arrays.copyOf(args, handler.getParameterCount());
                        handlerArgs[handlerArgs.length - 1] = ci;
                        handler.setAccessible(true);
                        // Each call makes a fresh mixin instance, while real Mixin merges handlers
                        // into the target class so they run on the target object itself.
                        handler.invoke(mixin.getDeclaredConstructor().newInstance(), handlerArgs);
                    }
                }
            }
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
