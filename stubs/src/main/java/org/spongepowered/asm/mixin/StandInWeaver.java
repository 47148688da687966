// Stand-in for Mixin's transformer: merges the mixins of each *.mixins.json into their targets' class files after compiling.
package org.spongepowered.asm.mixin;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

/**
 * Build step, run by Maven in process-classes: {@code StandInWeaver <classes dir>}. It reads every
 * {@code *.mixins.json} at the root of the classes dir. Each mixin listed under "mixins" or "client" is merged
 * into its target's class file, which is rewritten in place: the mixin's interfaces (or, for an accessor
 * interface, the interface itself), its fields with their initialisers, its methods, a call of each
 * {@code @Inject(at = @At("TAIL"))} handler before every return of the target method, and a getter for each
 * {@code @Accessor}. Names go through the config's refmap. A woven target gets a marker annotation and is
 * skipped when the weaver runs again.
 */
public final class StandInWeaver {
    static final String MIXIN = "Lorg/spongepowered/asm/mixin/Mixin;";
    static final String INJECT = "Lorg/spongepowered/asm/mixin/injection/Inject;";
    static final String ACCESSOR = "Lorg/spongepowered/asm/mixin/gen/Accessor;";
    static final String CALLBACK_INFO = "org/spongepowered/asm/mixin/injection/callback/CallbackInfo";
    static final String WOVEN = "Lorg/spongepowered/asm/mixin/StandInWeaver$Woven;";
    static final int API = Opcodes.ASM9;

    private final Path classes;
    private final Map<String, List<MixinInfo>> byTarget = new LinkedHashMap<>();

    /**
     * Mixin transforms each target as the JVM loads it, but here the class files are rewritten
     * once on disk.
     */
    public static void main(String[] args) throws IOException {
        StandInWeaver weaver = new StandInWeaver(Path.of(args[0]));
        List<String> configs = new ArrayList<>();
        try (Stream<Path> files = Files.list(weaver.classes)) {
            files.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".mixins.json")).sorted().forEach(configs::add);
        }
        for (String config : configs) {
            weaver.readConfig(config);
        }
        for (Map.Entry<String, List<MixinInfo>> e : weaver.byTarget.entrySet()) {
            weaver.weave(e.getKey(), e.getValue());
        }
    }

    StandInWeaver(Path classes) {
        this.classes = classes;
    }

    void readConfig(String name) throws IOException {
        JsonObject config = readJson(name);
        String pkg = config.get("package").getAsString();
        JsonObject mappings = readJson(config.get("refmap").getAsString()).getAsJsonObject("mappings");
        // Only these two sections are read, while Mixin also applies a "server" section on a
        // dedicated server.
        for (String section : new String[] {"mixins", "client"}) {
            for (JsonElement entry : config.getAsJsonArray(section)) {
                String mixin = (pkg + "." + entry.getAsString()).replace('.', '/');
                MixinInfo info = new MixinInfo(mixin, new ClassReader(Files.readAllBytes(classFile(mixin))), mappings.getAsJsonObject(mixin));
                for (String target : info.targets) {
                    byTarget.computeIfAbsent(target, k -> new ArrayList<>()).add(info);
                }
            }
        }
    }

    void weave(String target, List<MixinInfo> mixins) throws IOException {
        Path file = classFile(target);
        ClassReader reader = new ClassReader(Files.readAllBytes(file));
        boolean[] woven = {false};
        reader.accept(new ClassVisitor(API) {
            @Override
            public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
                woven[0] |= WOVEN.equals(desc);
                return null;
            }
        }, ClassReader.SKIP_CODE);
        if (woven[0]) {
            System.out.println("StandInWeaver: " + target + " already woven, skipped");
            return;
        }
        // Frames are computed anew.
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES);
        reader.accept(new Weaving(writer, target, mixins), ClassReader.SKIP_FRAMES);
        Files.write(file, writer.toByteArray());
        for (MixinInfo m : mixins) {
            System.out.println("StandInWeaver: wove " + m.name + " into " + target);
        }
    }

    private JsonObject readJson(String name) throws IOException {
        return JsonParser.parseString(Files.readString(classes.resolve(name))).getAsJsonObject();
    }

    private Path classFile(String internalName) {
        return classes.resolve(internalName + ".class");
    }

    /** Splits a refmap value ("name(desc)" or "name:desc") into name and desc. */
    static String[] splitRef(String ref) {
        int end = ref.indexOf('(') >= 0 ? ref.indexOf('(') : ref.indexOf(':');
        return new String[] {ref.substring(0, end), ref.substring(ref.charAt(end) == ':' ? end + 1 : end)};
    }

    /** Replaces the mixin class by the target in an internal name, descriptor or signature. */
    static String remap(String mixin, String target, String s) {
        return s == null ? null : s.equals(mixin) ? target : s.replace("L" + mixin + ";", "L" + target + ";");
    }

    /** What the weaver needs from one mixin class, read from its class file. */
    static final class MixinInfo {
        final String name;
        final ClassReader reader;
        final JsonObject refs;
        final List<String> targets = new ArrayList<>();
        final List<Object[]> fields = new ArrayList<>(); // access, name, desc, signature, constant value
        final List<MethodInfo> methods = new ArrayList<>();
        boolean isInterface;
        String[] interfaces;

        MixinInfo(String name, ClassReader reader, JsonObject refs) {
            this.name = name;
            this.reader = reader;
            this.refs = refs;
            Values mixin = new Values();
            reader.accept(new ClassVisitor(API) {
                @Override
                public void visit(int version, int access, String n, String sig, String superName, String[] itfs) {
                    isInterface = (access & Opcodes.ACC_INTERFACE) != 0;
                    interfaces = itfs;
                }

                @Override
                public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
                    return MIXIN.equals(desc) ? mixin : null;
                }

                @Override
                public FieldVisitor visitField(int access, String n, String desc, String sig, Object value) {
                    fields.add(new Object[] {access, n, desc, sig, value});
                    return null;
                }

                @Override
                public MethodVisitor visitMethod(int access, String n, String desc, String sig, String[] exceptions) {
                    MethodInfo m = new MethodInfo();
                    m.access = access;
                    m.name = n;
                    m.desc = desc;
                    m.signature = sig;
                    m.exceptions = exceptions;
                    methods.add(m);
                    return new MethodVisitor(API) {
                        @Override
                        public AnnotationVisitor visitAnnotation(String d, boolean visible) {
                            return INJECT.equals(d) ? (m.inject = new Values()) : ACCESSOR.equals(d) ? (m.accessor = new Values()) : null;
                        }
                    };
                }
            }, ClassReader.SKIP_CODE);
            for (Object t : mixin.list("value")) {
                targets.add(((Type) t).getInternalName());
            }
        }

        /** A name the mixin uses, mapped through the refmap. */
        String resolve(String ref) {
            return refs.get(ref).getAsString();
        }
    }

    static final class MethodInfo {
        int access;
        String name, desc, signature;
        String[] exceptions;
        Values inject, accessor;
    }

    /** Annotation values by name; array elements are flattened into the list. */
    static final class Values extends AnnotationVisitor {
        private final Map<String, List<Object>> map = new HashMap<>();
        private final Values parent;
        private final String arrayName;

        Values() {
            this(null, null);
        }

        private Values(Values parent, String arrayName) {
            super(API);
            this.parent = parent;
            this.arrayName = arrayName;
        }

        List<Object> list(String name) {
            return parent != null ? parent.list(arrayName) : map.computeIfAbsent(name, k -> new ArrayList<>());
        }

        @Override
        public void visit(String name, Object value) {
            list(name).add(value);
        }

        @Override
        public AnnotationVisitor visitArray(String name) {
            return new Values(this, name);
        }
    }

    /** One @Inject handler bound to the target method it is called from. */
    record Injection(MixinInfo mixin, MethodInfo handler, String name, String desc, boolean[] found) {
        boolean matches(String n, String d) {
            return name.equals(n) && desc.equals(d);
        }
    }

    /** Rewrites one target class: code is inserted on the way through, the mixins' members added at the end. */
    final class Weaving extends ClassVisitor {
        private final String target;
        private final List<MixinInfo> mixins;
        private final List<Injection> injections = new ArrayList<>();
        private final Map<String, String> targetFields = new HashMap<>();

        Weaving(ClassVisitor next, String target, List<MixinInfo> mixins) {
            super(API, next);
            this.target = target;
            this.mixins = mixins;
            for (MixinInfo mixin : mixins) {
                for (MethodInfo m : mixin.methods) {
                    if (m.inject != null) {
                        // The @At value is never read, so every handler is treated as TAIL, where
                        // Mixin also offers other injection points such as HEAD.
                        for (Object method : m.inject.list("method")) {
                            String[] ref = splitRef(mixin.resolve((String) method));
                            injections.add(new Injection(mixin, m, ref[0], ref[1], new boolean[1]));
                        }
                    }
                }
            }
        }

        private String map(MixinInfo mixin, String s) {
            return remap(mixin.name, target, s);
        }

        @Override
        public void visit(int version, int access, String name, String sig, String superName, String[] interfaces) {
            Set<String> all = new LinkedHashSet<>(List.of(interfaces));
            for (MixinInfo mixin : mixins) {
                all.addAll(mixin.isInterface ? List.of(mixin.name) : List.of(mixin.interfaces));
            }
            super.visit(version, access, name, sig, superName, all.toArray(new String[0]));
        }

        @Override
        public FieldVisitor visitField(int access, String name, String desc, String sig, Object value) {
            targetFields.put(name, desc);
            return super.visitField(access, name, desc, sig, value);
        }

        @Override
        public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exceptions) {
            MethodVisitor mv = super.visitMethod(access, name, desc, sig, exceptions);
            if (name.equals("<init>")) {
                mv = new InitInjector(mv);
            }
            List<Injection> here = new ArrayList<>();
            for (Injection inj : injections) {
                if (inj.matches(name, desc)) {
                    inj.found[0] = true;
                    here.add(inj);
                }
            }
            return here.isEmpty() ? mv : new TailInjector(mv, target, name, desc, here);
        }

        @Override
        public void visitEnd() {
            for (Injection inj : injections) {
                if (!inj.found[0]) {
                    throw new IllegalStateException("@Inject target " + inj.name + (inj.desc == null ? "" : inj.desc)
                            + " of " + inj.mixin.name + "." + inj.handler.name + " is not declared in " + target);
                }
            }
            for (MixinInfo mixin : mixins) {
                for (Object[] f : mixin.fields) {
                    cv.visitField((int) f[0], (String) f[1], map(mixin, (String) f[2]), map(mixin, (String) f[3]), f[4]).visitEnd();
                }
                for (MethodInfo m : mixin.methods) {
                    if (m.accessor != null) {
                        addGetter(mixin, m);
                    } else if (!m.name.equals("<init>")) {
                        copyMethod(mixin, m);
                    }
                }
            }
            cv.visitAnnotation(WOVEN, false).visitEnd();
            super.visitEnd();
        }

        private void addGetter(MixinInfo mixin, MethodInfo m) {
            // Only getters are made, while Mixin's @Accessor also makes a setter for a void method
            // that takes the field's value, and can take the field name from the method name when
            // no value is given.
            String[] ref = splitRef(mixin.resolve((String) m.accessor.list("value").get(0)));
            if (!ref[1].equals(targetFields.get(ref[0]))) {
                throw new IllegalStateException("@Accessor " + mixin.name + "." + m.name + ": no field " + ref[0] + ":" + ref[1] + " in " + target);
            }
            MethodVisitor mv = cv.visitMethod(Opcodes.ACC_PUBLIC, m.name, m.desc, m.signature, null);
            mv.visitCode();
            mv.visitVarInsn(Opcodes.ALOAD, 0);
            mv.visitFieldInsn(Opcodes.GETFIELD, target, ref[0], ref[1]);
            mv.visitInsn(Type.getReturnType(m.desc).getOpcode(Opcodes.IRETURN));
            mv.visitMaxs(0, 0);
            mv.visitEnd();
        }

        private void copyMethod(MixinInfo mixin, MethodInfo m) {
            MethodVisitor out = cv.visitMethod(m.access, m.name, map(mixin, m.desc), map(mixin, m.signature), m.exceptions);
            mixin.reader.accept(new ClassVisitor(API) {
                @Override
                public MethodVisitor visitMethod(int a, String n, String d, String s, String[] e) {
                    return n.equals(m.name) && d.equals(m.desc) ? new Remapper(out, mixin.name, target) : null;
                }
            }, ClassReader.SKIP_FRAMES);
        }

        /** Replays each mixin's field initialisers right after a target constructor's super(...) call. */
        final class InitInjector extends MethodVisitor {
            private boolean done;

            InitInjector(MethodVisitor mv) {
                super(API, mv);
            }

            @Override
            public void visitMethodInsn(int opcode, String owner, String name, String desc, boolean itf) {
                super.visitMethodInsn(opcode, owner, name, desc, itf);
                if (done || opcode != Opcodes.INVOKESPECIAL || !name.equals("<init>")) {
                    return;
                }
                done = true;
                for (MixinInfo mixin : mixins) {
                    mixin.reader.accept(new ClassVisitor(API) {
                        @Override
                        public MethodVisitor visitMethod(int a, String n, String d, String s, String[] e) {
                            return n.equals("<init>") && d.equals("()V") ? new InitialiserCopy(new Remapper(mv, mixin.name, target)) : null;
                        }
                    }, ClassReader.SKIP_FRAMES);
                }
            }
        }
    }

    /** Passes on a mixin constructor's code after its super() call, without its return and debug info. */
    static final class InitialiserCopy extends MethodVisitor {
        private final MethodVisitor out;

        InitialiserCopy(MethodVisitor out) {
            super(API, null); // silent until the super() call has gone by
            this.out = out;
        }

        @Override
        public void visitMethodInsn(int opcode, String owner, String name, String desc, boolean itf) {
            if (mv == null && opcode == Opcodes.INVOKESPECIAL && name.equals("<init>")) {
                mv = out;
            } else {
                super.visitMethodInsn(opcode, owner, name, desc, itf);
            }
        }

        @Override
        public void visitInsn(int opcode) {
            if (opcode != Opcodes.RETURN) {
                super.visitInsn(opcode);
            }
        }

        @Override public void visitLineNumber(int line, Label start) { }

        @Override public void visitLocalVariable(String name, String desc, String sig, Label start, Label end, int index) { }

        @Override public void visitMaxs(int maxStack, int maxLocals) { }

        @Override public void visitEnd() { }
    }

    /** Calls the @Inject handlers before every return of the target method. */
    static final class TailInjector extends MethodVisitor {
        private final String target, name, desc;
        private final List<Injection> injections;

        TailInjector(MethodVisitor mv, String target, String name, String desc, List<Injection> injections) {
            super(API, mv);
            this.target = target;
            this.name = name;
            this.desc = desc;
            this.injections = injections;
        }

        @Override
        public void visitInsn(int opcode) {
            // Every void RETURN gets the calls, where Mixin's TAIL places them only before the
            // method's last return.
            if (opcode == Opcodes.RETURN) {
                for (Injection inj : injections) {
                    callHandler(inj);
                }
            }
            super.visitInsn(opcode);
        }

        /** this.handler(args..., new CallbackInfo(name, false)). */
        private void callHandler(Injection inj) {
            super.visitVarInsn(Opcodes.ALOAD, 0);
            int slot = 1;
            // All of the target's arguments are always passed, while Mixin also accepts a handler
            // that declares only the CallbackInfo.
            for (Type arg : Type.getArgumentTypes(desc)) {
                super.visitVarInsn(arg.getOpcode(Opcodes.ILOAD), slot);
                slot += arg.getSize();
            }
            super.visitTypeInsn(Opcodes.NEW, CALLBACK_INFO);
            super.visitInsn(Opcodes.DUP);
            super.visitLdcInsn(name);
            // The callback is never cancellable here, while Mixin passes true when the @Inject is
            // declared cancellable.
            super.visitInsn(Opcodes.ICONST_0);
            super.visitMethodInsn(Opcodes.INVOKESPECIAL, CALLBACK_INFO, "<init>", "(Ljava/lang/String;Z)V", false);
            // Mixin gives merged handlers new unique names, but here each handler keeps the
            // mixin's name.
            super.visitMethodInsn(Opcodes.INVOKESPECIAL, target, inj.handler().name, remap(inj.mixin().name, target, inj.handler().desc), false);
        }
    }

    /** Passes method code on with the mixin class's field accesses and local variables pointed at the target. */
    static final class Remapper extends MethodVisitor {
        private final String mixin, target;

        Remapper(MethodVisitor mv, String mixin, String target) {
            super(API, mv);
            this.mixin = mixin;
            this.target = target;
        }

        private String map(String s) {
            return remap(mixin, target, s);
        }

        @Override
        public void visitFieldInsn(int opcode, String owner, String name, String desc) {
            super.visitFieldInsn(opcode, map(owner), name, map(desc));
        }

        @Override
        public void visitLocalVariable(String name, String desc, String sig, Label start, Label end, int index) {
            super.visitLocalVariable(name, map(desc), map(sig), start, end, index);
        }
    }
}
