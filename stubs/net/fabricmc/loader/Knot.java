// Stand-in for Fabric Loader: weaves the mixins in, then calls the entrypoints. Run it once, first.
package net.fabricmc.loader;

import java.io.*;
import java.lang.instrument.*;
import java.security.*;
import java.util.*;

import com.google.gson.Gson;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Inject;

import static org.spongepowered.asm.util.Annotations.*;

public class Knot implements ClassFileTransformer, Opcodes {
    static final ClassLoader LOADER = Knot.class.getClassLoader();
    static final Map<String, ClassNode> MIXINS = new HashMap<>();

    public static void main(String[] args) throws Exception {
        Map<String, List<String>> mod = read("fabric.mod.json"), entrypoints = (Map) mod.get("entrypoints");
        for (String configName : mod.get("mixins")) {
            Map<String, ?> config = read(configName);
            for (Object name : (List<?>) config.get("mixins")) {
                ClassNode mixin = new ClassNode();
                new ClassReader(LOADER.getResourceAsStream((config.get("package") + "." + name).replace('.', '/') + ".class")).accept(mixin, 0);
                MIXINS.put(((List<Type>) getValue(getInvisible(mixin, Mixin.class))).get(0).getInternalName(), mixin);
            }
        }
        ByteBuddyAgent.install().addTransformer(new Knot());
        // Main and client entrypoints both run in one process here, while Fabric Loader runs the
        // client ones only on the client side.
        for (String main : entrypoints.get("main")) {
            ((ModInitializer) LOADER.loadClass(main).getConstructor().newInstance()).onInitialize();
        }
        for (String client : entrypoints.get("client")) {
            ((ClientModInitializer) LOADER.loadClass(client).getConstructor().newInstance()).onInitializeClient();
        }
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain domain, byte[] bytes) {
        ClassNode mixin = MIXINS.get(name), target = new ClassNode();
        if (mixin == null) {
            return null;
        }
        new ClassReader(bytes).accept(target, 0);
        for (MethodNode handler : mixin.methods) {
            List<String> methods = getValue(getVisible(handler, Inject.class), "method", true);
            for (MethodNode method : target.methods) {
                if (methods.contains(method.name)) {
                    // Each handler call goes at the very start of every named method, with the
                    // instance and a null in place of the callback info; Mixin itself follows the
                    // handler's @At point and passes a CallbackInfo object.
                    method.instructions.insert(new MethodInsnNode(INVOKESPECIAL, name, handler.name, handler.desc));
                    method.instructions.insert(new InsnNode(ACONST_NULL));
                    method.instructions.insert(new VarInsnNode(ALOAD, 0));
                }
            }
            if (!methods.isEmpty()) {
                handler.accept(target);
            }
        }
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES);
        target.accept(writer);
        return writer.toByteArray();
    }

    static <T> Map<String, T> read(String resource) {
        return new Gson().fromJson(new InputStreamReader(LOADER.getResourceAsStream(resource)), Map.class);
    }
}
