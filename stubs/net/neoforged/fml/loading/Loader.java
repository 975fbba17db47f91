// Stand-in for NeoForge's loader and its Mixin service: weaves classes through a Java agent.
package net.neoforged.fml.loading;

import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.*;
import java.nio.file.*;
import java.security.*;
import java.util.*;
import java.util.stream.*;

import com.llamalad7.mixinextras.*;

import dev.simulated_team.simulated.*;

import net.bytebuddy.agent.*;
import net.neoforged.fml.common.*;

import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Loader extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
    private static final String MODS_TOML = "META-INF/neoforge.mods.toml";
    private static final ClassLoader CLASS_LOADER = Loader.class.getClassLoader();
    private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    private static IMixinTransformerFactory transformerFactory;
    private static Throwable failure;
    private static boolean loaded;

    public static void main(String[] args) throws Exception {
        load();
    }

    /** Loads the mod once; no game class loads before the transformer is installed. */
    public static synchronized void load() throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        String toml = new String(CLASS_LOADER.getResourceAsStream(MODS_TOML).readAllBytes());
        // The greedy pattern keeps only the last modId in the file, and the next line only the
        // last config, whereas NeoForge parses the whole TOML and loads every mod and mixin config
        // it lists.
        String modId = toml.replaceAll("(?s).*modId\\s*=\\s*\"([^\"]*)\".*", "$1");
        String config = toml.replaceAll("(?s).*config\\s*=\\s*\"([^\"]*)\".*", "$1");

        MixinBootstrap.init();
        Mixins.addConfiguration(config);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, Phase.INIT);
        gotoPhase.invoke(null, Phase.DEFAULT);
        IMixinTransformer transformer = transformerFactory.createTransformer();
        MixinExtrasBootstrap.init();
        ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                // Mixin and its libraries are left alone.
                if (loader == null || name == null || name.matches("(org/objectweb|org/spongepowered|com/llamalad7|com/google)/.*")) {
                    return null;
                }
                try {
                    return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable t) {
                    // The JVM drops what a transformer throws; findClass rethrows it.
                    failure = t;
                    return null;
                }
            }
        });

        // Loading the mod's classes selects the config, so audit sees its targets.
        List<Class<?>> mods = new ArrayList<>();
        try (Stream<Path> files = Files.walk(Path.of(CLASS_LOADER.getResource(MODS_TOML).toURI().resolve("..")))) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                if (node.visibleAnnotations != null && node.visibleAnnotations.stream()
                        .anyMatch(a -> a.desc.equals(Type.getDescriptor(Mod.class)) && a.values.get(1).equals(modId))) {
                    mods.add(Class.forName(node.name.replace('/', '.'), false, CLASS_LOADER));
                }
            }
        }
        MixinEnvironment.getCurrentEnvironment().audit();
        System.out.println("Applied mixin config " + config + ": audit passed");
        for (Class<?> mod : mods) {
            // Only a public no-argument constructor works here; NeoForge can also pass arguments
            // such as the mod's event bus or container to a mod's constructor.
            mod.getConstructor().newInstance();
            System.out.println("Constructed mod " + modId + " (" + mod.getName() + ")");
        }
        Simulated.initCompat();
    }

    @Override
    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory factory) {
            transformerFactory = factory;
        }
        super.offer(internal);
    }

    @Override
    public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
        Class<?> type = Class.forName(name, initialize, CLASS_LOADER);
        if (failure != null) {
            throw new IllegalStateException("Mixin failed", failure);
        }
        return type;
    }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) {
                throw new ClassNotFoundException(name);
            }
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, readerFlags);
            return node;
        }
    }

    // The rest of the service: this class provides classes, their bytes and global properties.
    @Override public String getName() { return "Loader"; }
    @Override public boolean isValid() { return true; }
    @Override public IClassProvider getClassProvider() { return this; }
    @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override public ITransformerProvider getTransformerProvider() { return null; }
    @Override public IClassTracker getClassTracker() { return null; }
    @Override public IMixinAuditTrail getAuditTrail() { return null; }
    @Override public Collection<String> getPlatformAgents() { return List.of(); }
    @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    @Override public InputStream getResourceAsStream(String name) { return CLASS_LOADER.getResourceAsStream(name); }
    @Override public URL[] getClassPath() { return new URL[0]; }
    @Override public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, false); }
    @Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }
    @Override public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
    @Override public ClassNode getClassNode(String name, boolean run) throws ClassNotFoundException, IOException { return getClassNode(name, run, 0); }
    @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
    @Override public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    @Override public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
    @SuppressWarnings("unchecked")
    @Override public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
    @Override public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(PROPERTIES.get(key), defaultValue); }

    private record Key(String name) implements IPropertyKey {
    }
}
